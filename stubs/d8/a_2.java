// Stand-in for an R8-merged static bucket under its shrunk name; o is kotlin.io's
// InputStream.copyTo(out, bufferSize), handing on to kotlin-stdlib, F its readText; H, G and e are the Compose
// stand-in's rememberSaveable, rememberLauncherForActivityResult and NavBackStackEntry.LocalOwnersProvider.
package d8;

import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    public static long o(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** kotlin.io's InputStream.reader().readText() in UTF-8; the stream is read to its end. */
    public static String F(InputStream in) throws java.io.IOException {
        return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** rememberSaveable */
    public static Object H(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return saveable.Remembers.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }

    /** rememberLauncherForActivityResult */
    public static c.l_2 G(Object contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer) {
        return launch.Launcher.remember(contract, onResult, composer);
    }

    /** NavBackStackEntry.LocalOwnersProvider: the entry's content; its view models live in the activity's store here. */
    public static void e(g4.k_2 entry, e1.c_2 holder, Object content, androidx.compose.runtime.Composer composer, int changed) {
        holder.a(entry.id, (kotlin.jvm.functions.Function2) content, composer, 0);
    }
    /** a material icon the code builds once and caches here */
    public static t1.f_2 c_3;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 g;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 v;

    /** Icons.Filled.Fullscreen (a plain placeholder) */
    public static vector.VectorIcon y() {
        return t1.f_2.placeholder("Filled.Fullscreen");
    }

    /** Icons.Filled.ZoomIn (a plain placeholder) */
    public static vector.VectorIcon t() {
        return t1.f_2.placeholder("Filled.ZoomIn");
    }

    /** Icons.Filled.Window (a plain placeholder) */
    public static vector.VectorIcon v() {
        return t1.f_2.placeholder("Filled.Window");
    }

    /** ContextCompat.checkSelfPermission */
    public static int n(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
