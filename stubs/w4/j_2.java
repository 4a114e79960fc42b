// Stand-in for androidx.window's WindowLayoutInfo under its shrunk name: the display features of a
// window (app.window2 holds the tree's folding features).
package w4;

import java.util.List;

public final class j_2 {
    public final List<Object> displayFeatures;

    public j_2(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && displayFeatures.equals(((j_2) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }
}
