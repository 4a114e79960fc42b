// Stand-in for androidx.core's NotificationManagerCompat under its shrunk name h3.d_2 (see
// androidx.core.app.NotificationManagerCompat).
package h3;

public final class d_2 extends androidx.core.app.NotificationManagerCompat {
    public d_2(android.content.Context context) {
        super(context);
    }
}
