// Stand-in for Compose foundation's ColumnScope under a name the code uses (a type only).
package layout;

public interface ColumnScope {
}
