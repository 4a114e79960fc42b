// Stand-in for Compose graphics' default path fill type (PathFillType.NonZero) under a name the code uses.
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = t1.g0_2.a;
    public static final int fillType = t1.g0_2.a;
}
