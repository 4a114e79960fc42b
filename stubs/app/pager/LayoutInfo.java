// Stand-in for Compose foundation's LazyLayoutItemProvider under the name the code uses (the members called).
package app.pager;

public interface LayoutInfo {
    int itemCount();
}
