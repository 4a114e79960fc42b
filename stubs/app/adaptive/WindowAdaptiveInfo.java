// Stand-in for material3-adaptive's WindowAdaptiveInfo (Google Maven only): a is the size class, b the posture.
package app.adaptive;

public final class WindowAdaptiveInfo {
    public final app.window.WindowSizeClass a;
    public final Posture b;

    public WindowAdaptiveInfo(app.window.WindowSizeClass windowSizeClass, Posture windowPosture) {
        this.a = windowSizeClass;
        this.b = windowPosture;
    }
}
