// Stand-in for Compose foundation's Interaction under its shrunk name.
package w;

public interface h_2 {
}
