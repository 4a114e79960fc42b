// Stand-in for Compose UI's DialogProperties under its shrunk name: its flags (kept; a dialog composes its
// content inline here).
package e3;

public class q_2 {
    public final int flags;

    public q_2(int mask) {
        this.flags = mask;
    }
}
