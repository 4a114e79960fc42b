// Stand-in for Compose UI's Android composition locals: LocalConfiguration (a), LocalContext (b),
// LocalView (f); setContent provides them.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final v0.c2 a = new v0.c2(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final v0.c2 b = new v0.c2(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final v0.c2 f = new v0.c2(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    /** LocalInspectionMode: never in a preview here. */
    public static final v0.c2 inspectionMode = new v0.c2(() -> false);

    private AndroidCompositionLocals_androidKt() {
    }

    public static ProvidableCompositionLocal getLocalConfiguration() {
        return a;
    }

    public static ProvidableCompositionLocal getLocalLifecycleOwner() {
        return c4.c_2.a;
    }
}
