// Stand-in for Material3's LocalColorScheme under a name the code uses (see q0.o1_2).
package material;

public final class LocalSchemeColors {
    public static final v0.c2 CURRENT = q0.o1_2.a;
}
