// Stand-in for core-splashscreen's SplashScreen.KeepOnScreenCondition under its shrunk name: b() is
// shouldKeepOnScreen(). The tree's copy of the splash (app.splash) reads a condition as a DrawGate.
package p3;

public interface d_2 extends app.splash.DrawGate {
    boolean b();

    @Override
    default boolean isReady() {
        return b();
    }
}
