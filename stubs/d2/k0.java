// Stand-in for Compose UI's ContentScale under its shrunk name (kept, nothing is laid out).
package d2;

public interface k0 {
}
