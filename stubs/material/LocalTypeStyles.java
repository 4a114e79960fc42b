// Stand-in for Material3's LocalTypography under a name the code uses (see q0.c9).
package material;

public final class LocalTypeStyles {
    public static final v0.c2 CURRENT = q0.c9.a;
}
