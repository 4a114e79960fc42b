// Stand-in for androidx.window's WindowMetricsCalculator companion (Google Maven only) under the name the code uses.
package app.window2;

public final class MetricsCalculator {
    public static final MetricsCalculator companion = new MetricsCalculator();

    private MetricsCalculator() {
    }
}
