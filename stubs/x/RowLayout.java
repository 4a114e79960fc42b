// Stand-in for Compose foundation's rowMeasurePolicy under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package x;

public final class RowLayout {
    public static x.s0_2 a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
}
