package context;

import android.content.Context;

/** The application context, set once when the app starts. */
public final class Holder {
    public static Context context;

    private Holder() {
    }

    public static void init(Context app) {
        context = app.getApplicationContext();
    }
}
