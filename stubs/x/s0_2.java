// Stand-in for Compose foundation's row/column MeasurePolicy under its shrunk name: the arrangement and
// alignment it was made with (nothing is measured).
package x;

public class s0_2 implements t_2, layout.ColumnMeasure, layout.RowMeasure, layout.RowPolicy, layout.ColumnPolicy, layout.ColumnMeasurePolicy, x.ColumnMeasure, x.RowMeasure, app.measure.MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public s0_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
