// Stand-in for org.slf4j.spi.SLF4JServiceProvider under its shrunk name (slf4j-api is served).
package r8;

public interface b_2 extends org.slf4j.spi.SLF4JServiceProvider {
}
