// Stand-in for a Material3 component token under its shrunk name: a is a disabled-content opacity.
package u0;

public final class k_2 {
    public static final float a = 0.38f;
}
