// Stand-in for Compose text's LineHeightStyle.Alignment under its shrunk name: a is Center (0.5).
package z2;

public final class f_2 {
    public static final float a = 0.5f;
}
