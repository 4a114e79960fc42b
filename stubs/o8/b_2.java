// Stand-in for org.slf4j.IMarkerFactory under its shrunk name (slf4j-api is served).
package o8;

public interface b_2 extends org.slf4j.IMarkerFactory {
}
