// Stand-in for Compose UI's PointerInputEventData under the name app.pointer.PointerData: one
// pointer of a platform event (positions are packed Offsets).
package app.pointer;

import java.util.List;

public class PointerData {
    public long id;
    public long uptime;
    public long screenPosition;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public List historical;
    public long scrollDelta;
    public long originalPosition;
}
