// Stand-in for Compose UI's WindowInfo under the shrunk name the code uses: a is isWindowFocused.
package app.frame;

public interface w2_2 {
    boolean a();
}
