// Stand-in for Compose foundation's column MeasurePolicy under its shrunk name.
package x;

public interface t_2 extends d2.g0_2 {
}
