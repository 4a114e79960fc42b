// Stand-in for Compose UI's Alignment.Horizontal under its shrunk name.
package h1;

public interface g_2 {
}
