// Stand-in for Compose graphics' vector defaults under its shrunk name: a is the default path fill type
// (PathFillType.NonZero).
package t1;

public final class g0_2 {
    public static final int a = 0;
}
