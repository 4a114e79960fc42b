// Stand-in for org.slf4j.ILoggerFactory under its shrunk name (slf4j-api is served).
package o8;

public interface a_2 extends org.slf4j.ILoggerFactory {
}
