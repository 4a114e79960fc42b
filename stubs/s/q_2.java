// Stand-in for Compose foundation's Clickable file class under its shrunk name: a is TapIndicationDelay, the
// platform's tap timeout.
package s;

public final class q_2 {
    public static final long a = android.view.ViewConfiguration.getTapTimeout();

    private q_2() {
    }
}
