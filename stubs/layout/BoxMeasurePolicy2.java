// Stand-in for Compose foundation's row/column/box measure policies under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package layout;

public final class BoxMeasurePolicy2 {
    public static x.s0_2 columnMeasure(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
    public static x.s0_2 measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
    public static x.s0_2 rowMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
}
