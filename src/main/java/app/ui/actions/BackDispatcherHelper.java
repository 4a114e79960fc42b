/*
 * Returns a given activity's OnBackInvokedDispatcher through one shared instance built in the
 * static block. The activity and the result are each passed with a label to i7.k_2.f and i7.k_2.e
 * respectively.
 */
package app.ui.actions;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherHelper {
    public static final BackDispatcherHelper instance;

    public final OnBackInvokedDispatcher resolveBackDispatcher(Activity activity) {
        i7.k_2.f("activity", activity);
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        i7.k_2.e("activity.getOnBackInvokedDispatcher()", dispatcher);
        return dispatcher;
    }


    static {
        instance = new BackDispatcherHelper();
    }


}
