// Stand-in for Compose graphics' vector PathNode: the base of the path commands an ImageVector keeps.
package t1;

public abstract class PathNode {
}
