// Stand-in for Compose foundation's ScrollableState under its shrunk name (a type only: nothing scrolls here).
package app.flow;

public interface e1_2 {
}
