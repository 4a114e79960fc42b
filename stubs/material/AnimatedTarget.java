// Stand-in for Compose animation's transition target state under a name the code uses: getValue is the
// target (no animation runs).
package material;

public interface AnimatedTarget {
    Object getValue();
}
