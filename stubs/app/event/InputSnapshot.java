// Stand-in for Compose UI's InternalPointerEvent under the name app.event.InputSnapshot: the changes
// by pointer id, kept by c.o_2 (the same under its shrunk name); nothing reads the platform event.
package app.event;

public class InputSnapshot extends c.o_2 {
    public InputSnapshot(app.collection.LongSparseMap changes, Object event) {
        super(changes);
    }
}
