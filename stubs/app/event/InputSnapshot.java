// Stand-in for Compose UI's InternalPointerEvent under the name app.event.InputSnapshot: the changes
// by pointer id and the platform event they came from (c.o_2 is the same under its shrunk name).
package app.event;

public class InputSnapshot extends c.o_2 {
    public final app.collection.LongSparseMap changes;
    public final Object event;

    public InputSnapshot(app.collection.LongSparseMap changes, Object event) {
        super(changes);
        this.changes = changes;
        this.event = event;
    }
}
