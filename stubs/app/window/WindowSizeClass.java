// Stand-in for material3's WindowSizeClass (Google Maven only) under the name the code uses: a width class a
// and a height class b (the tree's app/window holds the two classes).
package app.window;

public final class WindowSizeClass {
    public final WindowWidthSizeClass a;
    public final WindowHeightSizeClass b;

    public WindowSizeClass(WindowWidthSizeClass width, WindowHeightSizeClass height) {
        this.a = width;
        this.b = height;
    }
}
