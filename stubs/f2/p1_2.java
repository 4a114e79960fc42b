// Stand-in for a Compose UI Modifier.Node kind interface under its shrunk name (the code tests nodes for it).
package f2;

public interface p1_2 {
}
