// Stand-in for org.slf4j.Logger under its shrunk name (slf4j-api is served).
package o8;

public interface c_2 extends org.slf4j.Logger {
}
