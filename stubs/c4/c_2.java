// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner (the one the tree keeps in
// app/compose/locals), which setContent provides.
package c4;

public final class c_2 {
    public static final v0.w_2 a = app.compose.locals.ViewLifecycleLocals.LocalLifecycleOwner;

    private c_2() {
    }
}
