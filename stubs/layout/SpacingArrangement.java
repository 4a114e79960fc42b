// Stand-in for Compose foundation's Arrangement under a name the code uses (a type only).
package layout;

public interface SpacingArrangement {
}
