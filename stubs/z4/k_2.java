// Stand-in for androidx.window's WindowLayoutChangeCallbackWrapper under its shrunk name: a the
// activity, b the consumer told of a new layout, c the last layout it got.
package z4;

import android.app.Activity;
import java.util.function.Consumer;

public final class k_2 {
    public final Activity a;
    public final Consumer<w4.j_2> b;
    public w4.j_2 c;

    public k_2(Activity activity, Consumer<w4.j_2> consumer) {
        this.a = activity;
        this.b = consumer;
    }
}
