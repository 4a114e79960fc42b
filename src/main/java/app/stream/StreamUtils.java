package app.stream;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.ui.ItemListContent;
import leaf.Leaf;

/**
 * R8-merged static helpers: the app's segmented selector, and the library calls merged with it
 * (Compose's resources of the composition's context, rememberSaveable in its value and state
 * forms, the Edit icon, FilterChip, SegmentedButton, kotlin.io's copyTo), which hand on to the
 * Compose stand-in and kotlin-stdlib.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static Resources resources(Object composer) {
        Context context = (Context) ((Composer) composer).k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources();
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        return saveable.Remembers.rememberSaveable(inputs, saver, (kotlin.jvm.functions.Function0) init, (Composer) composer, changed, defaults);
    }

    /** rememberSaveable's state form: init makes the MutableState that is remembered. */
    public static Object rememberSaved(Object[] inputs, Object stateSaver, Object init, Object composer, int changed, int defaults) {
        return rememberSaveable(inputs, null, init, composer, changed, defaults);
    }

    /** Icons.Filled.Edit (a plain placeholder) */
    public static vector.VectorIcon getEditIcon() {
        return t1.f_2.placeholder("Filled.Edit");
    }

    public static long copyStream(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** FilterChip(selected, onClick, label = Text(label), modifier) */
    public static void chip(int changed, Object modifier, Object onClick, String label, Object composer, boolean selected) {
        Composer c = (Composer) composer;
        Leaf.node(c, Leaf.click(modifier, onClick), () -> Leaf.text(c, null, label));
    }

    /** SegmentedButton(selected, onClick, label = Text(label), modifier) in a segmented row. */
    public static void segmentItem(int changed, Object modifier, Object onClick, String label, Object composer, boolean selected) {
        chip(changed, modifier, onClick, label, composer, selected);
    }

    /** A segmented button row with one button per item, labelled by labelFor; picking one hands it to onSelect. */
    public static void segmentedSelector(List items, Object selected, Object onSelect, Object labelFor, Object modifier, Object composer,
            int changed, int defaults) {
        Composer c = (Composer) composer;
        ItemListContent content = new ItemListContent(items, selected, (app.functions.TriCallback) labelFor, changed, (app.functions.Callback) onSelect);
        Leaf.node(c, Leaf.same(modifier), () -> content.invoke(null, composer, 0));
    }
}
