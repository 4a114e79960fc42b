// Stand-in for Compose UI's Alignment.Vertical under its shrunk name.
package h1;

public interface h_2 {
}
