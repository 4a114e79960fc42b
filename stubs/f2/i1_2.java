// Stand-in for a Compose UI node type under its shrunk name (a lambda holds one).
package f2;

public interface i1_2 {
}
