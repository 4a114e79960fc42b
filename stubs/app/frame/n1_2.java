// Stand-in for Compose UI's ProvideCommonCompositionLocals / ProvideAndroidCompositionLocals under their
// shrunk name: setContent already provides the locals that the code reads, so the content runs as it is.
// The code also reads LocalLayoutDirection (l) under this name (see g2.n1_2).
package app.frame;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class n1_2 {
    public static final v0.c2 l = g2.n1_2.l;

    private n1_2() {
    }

    public static void a(y_2 owner, d1_2 uriHandler, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    public static void a(f2.i1_2 owner, d1_2 uriHandler, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
