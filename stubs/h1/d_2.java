// Stand-in for Compose UI's Alignment (2D) interface under its shrunk name (see i).
package h1;

public interface d_2 {
}
