// Stand-in for Compose foundation's rowMeasurePolicy under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package layout;

public final class RowLayout {
    public static x.s0_2 rowMeasure(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
    public static x.s0_2 rowMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
}
