// Stand-in for Compose foundation's row/column MeasurePolicy under a name the code uses (a type only).
package layout;

public interface ColumnMeasure extends d2.g0_2 {
    static x.s0_2 measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new x.s0_2(arrangement, alignment);
    }
}
