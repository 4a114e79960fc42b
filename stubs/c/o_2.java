// Stand-in for Compose UI's InternalPointerEvent under its shrunk name: c the changes by pointer id
// (app.event.InputSnapshot is the same under another name). R8 merged Compose foundation's selection layout
// into the same name: d the current selectable's info, e() its cross status (1 crossed), b whether the start
// handle is moving.
package c;

public class o_2 {
    public Object c;
    public Object d;
    public int cross;
    public boolean b;

    public o_2(Object changes) {
        this.c = changes;
    }

    public int e() {
        return cross;
    }
}
