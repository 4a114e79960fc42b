// Stand-in for Compose foundation's columnMeasurePolicy under a name the code uses (see x.r0_2, x.s_2, x.p_2).
package layout;

public final class ColumnLayout {
    public static x.s0_2 columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
}
