// Stand-in for org.slf4j.spi.MDCAdapter under its shrunk name (slf4j-api is served).
package r8;

public interface a_2 extends org.slf4j.spi.MDCAdapter {
}
