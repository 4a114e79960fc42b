// Stand-in for Compose foundation's LazyLayoutItemProvider under the name the code uses (see a0.f0_2):
// itemCount is its item count b.
package app.pager;

public interface LayoutInfo extends a0.f0_2 {
    default int itemCount() {
        return b();
    }
}
