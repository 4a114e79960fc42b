// Stand-in for androidx.core's NotificationManagerCompat (Google Maven only): whether the user lets the
// app post notifications, handing on to the platform's NotificationManager (a, as the shrunk name h3.d_2's
// callers read it).
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final NotificationManager a;

    protected NotificationManagerCompat(Context context) {
        this.a = context.getSystemService(NotificationManager.class);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return a == null || a.areNotificationsEnabled();
    }
}
