// Stand-in for Compose foundation's OverscrollConfigurationKt under its shrunk name: a is
// LocalOverscrollConfiguration.
package s;

public final class x0_2 {
    public static final v0.c2 a = new v0.c2(() -> new w0_2(o1.g0_2.d(0xFF666666L)));
}
