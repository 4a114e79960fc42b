// Stand-in for Compose UI's LocalDensity under the name the code uses (see g2.n1_2).
package app.frame;

public final class DensityLocalKey {
    public static final v0.c2 localDensity = g2.n1_2.f;
}
