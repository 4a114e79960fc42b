// Stand-in for Compose UI's PointerInputData under the name app.pointer.PreviousPointer: the last
// pressed state of a pointer.
package app.pointer;

public class PreviousPointer {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PreviousPointer(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
