// Stand-in for androidx.window's WindowMetricsCalculatorCompat (Google Maven only): the current window's
// bounds from the display metrics, without insets.
package app.window2;

public final class MetricsCalculatorCompat {
    public static final MetricsCalculatorCompat instance = new MetricsCalculatorCompat();

    /** The current window's metrics: its bounds and the bounds alone as the WindowMetrics. */
    public static final class Metrics {
        public final app.bounds.Bounds bounds;

        Metrics(app.bounds.Bounds bounds) {
            this.bounds = bounds;
        }
    }

    public Metrics computeCurrentWindowMetrics(android.content.Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Metrics(new app.bounds.Bounds(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
