// Stand-in for Compose foundation's ColumnScope under a name the code uses (a type only).
package x;

public interface ColumnScope {
}
