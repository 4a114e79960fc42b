// Stand-in for Compose foundation's PaddingValues under its shrunk name.
package x;

public interface k0 {
}
