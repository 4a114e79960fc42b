// Stand-in for Compose UI's InternalPointerEvent under the name app.event.InputSnapshot: the changes
// by pointer id and the platform event they came from.
package app.event;

public class InputSnapshot {
    public final app.collection.LongSparseMap changes;
    public final Object event;

    public InputSnapshot(app.collection.LongSparseMap changes, Object event) {
        this.changes = changes;
        this.event = event;
    }
}
