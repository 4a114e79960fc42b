// Stand-in for Compose UI's PointerInputChange under its shrunk name: c the position, g the previous
// position (packed offsets), d and h whether it is and was pressed; a consumes it, b says whether it is consumed.
package z1;

public class q_2 {
    public long c;
    public boolean d;
    public long g;
    public boolean h;
    public boolean consumed;

    public void a() {
        consumed = true;
    }

    public boolean b() {
        return consumed;
    }
}
