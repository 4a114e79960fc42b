// Stand-in for Compose UI's SuspendPointerInputElement (pointerInput): keeps its keys and block; no pointer
// reaches the stand-in.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement implements ui.UiModifier {
    public final Object key1;
    public final Object key2;
    public final Object block;

    public SuspendPointerInputElement(Object key1, Object key2, Object block, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.block = block;
    }
}
