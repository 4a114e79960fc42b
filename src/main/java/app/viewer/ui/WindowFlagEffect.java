/*
 * Effect body that finds the Activity hosting a view by following base contexts through
 * ContextWrapper layers. It builds an r.f2_2 from that activity's window and the view. Depending
 * on keepScreenOn, it then calls either w and q or x on that object's e field. The object it
 * returns holds the r.f2_2, which is null when no activity or window was found.
 */
package app.viewer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

public final class WindowFlagEffect implements h7.c_2 {
    public final View view;

    public WindowFlagEffect(View view, boolean keepScreenOn) {
        this.view = view;
        this.keepScreenOn = keepScreenOn;
    }

    public final boolean keepScreenOn;

    @Override
    public final Object h(Object obj) {
        v0.d0_2 effectScope = (v0.d0_2) obj;
        i7.k_2.f("$this$DisposableEffect", effectScope);
        View view = this.view;
        Context context = view.getContext();
        i7.k_2.e("getContext(...)", context);
        Activity activity = null;
        // walk up the wrapper chain to the hosting activity
        while (true) {
            // A context that is not a ContextWrapper ends the search with no activity; an Activity
            // is itself a ContextWrapper, so it is caught by the second check.
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        r.f2_2 compositeDelegate = null;
        // Without an activity or window, compositeDelegate stays null and every call below is
        // skipped.
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            compositeDelegate = new r.f2_2(window, view);
        }
        // true calls w and then q on the same object; false calls only x.
        if (keepScreenOn) {
            if (compositeDelegate != null) {
                ((m0.d_2) compositeDelegate.e).w();
            }
            if (compositeDelegate != null) {
                ((m0.d_2) compositeDelegate.e).q();
            }
        } else if (compositeDelegate != null) {
            ((m0.d_2) compositeDelegate.e).x();
        }
        // The returned object keeps compositeDelegate, including a null one.
        return new a0.y_2(11, compositeDelegate);
    }
}
