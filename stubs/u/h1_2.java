// Stand-in for Compose foundation's ScrollScope under its shrunk name (a type only: nothing scrolls here).
package u;

public interface h1_2 {
}
