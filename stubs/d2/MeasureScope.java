// Stand-in for Compose UI's MeasureScope under its real name (see i0_2): a density.
package d2;

public abstract class MeasureScope extends a3.Density implements i0_2 {
    protected MeasureScope(float density) {
        super(density);
    }
}
