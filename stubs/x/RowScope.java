// Stand-in for Compose foundation's RowScope under a name the code uses (a type only).
package x;

public interface RowScope {
}
