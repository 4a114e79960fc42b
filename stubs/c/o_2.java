// Stand-in for Compose UI's InternalPointerEvent under its shrunk name: c the changes by pointer id
// (app.event.InputSnapshot is the same under another name).
package c;

public class o_2 {
    public Object c;

    public o_2(Object changes) {
        this.c = changes;
    }
}
