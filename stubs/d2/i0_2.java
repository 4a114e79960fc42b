// Stand-in for Compose UI's MeasureScope under its shrunk name: S is layout(width, height, alignmentLines,
// placementBlock), which keeps the size and the block (nothing is placed).
package d2;

public interface i0_2 extends a3.b_2 {
    default Object[] S(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new Object[] {width, height, placementBlock};
    }
}
