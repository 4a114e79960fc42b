// Stand-in for Compose foundation's row/column MeasurePolicy under a name the code uses (a type only).
package layout;

public interface ColumnPolicy extends d2.g0_2 {
}
