// Stand-in for Compose UI's MeasurePolicy under its shrunk name: a node keeps it; nothing is measured.
package d2;

public interface g0_2 {
}
