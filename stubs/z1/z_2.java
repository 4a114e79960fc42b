// Stand-in for Compose UI's PointerInputScope under its shrunk name: y the size (width in the high 32 bits),
// a the touch slop, F0 awaitPointerEventScope (no pointer reaches the stand-in, so its block never gets an
// event and is not started). The Kotlin code's PointerInputScope is this scope (size is y).
package z1;

public abstract class z_2 implements a3.b_2, androidx.compose.ui.input.pointer.PointerInputScope {
    public long y;

    public abstract float a();

    public Object F0(Object block) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public long getSize() {
        return y;
    }
}
