// Stand-in for androidx.tracing's TraceCompat (Google Maven only) under the name tracing.TraceCompat: isEnabled
// hands on to the platform's android.os.Trace.
package tracing;

public final class TraceCompat {
    private TraceCompat() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
