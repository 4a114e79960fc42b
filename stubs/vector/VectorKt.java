// Stand-in for Compose graphics' default path fill type (PathFillType.NonZero) under a name the code uses.
package vector;

public final class VectorKt {
    public static final int DefaultFillType = t1.g0_2.a;
}
