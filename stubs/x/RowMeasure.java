// Stand-in for Compose foundation's row/column MeasurePolicy under a name the code uses (a type only).
package x;

public interface RowMeasure extends d2.g0_2 {
}
