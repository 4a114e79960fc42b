// Stand-in for Compose UI's Alignment under its real name in the shrunk package (see b_2).
package h1;

public interface Alignment extends b_2 {
}
