package app.ui2;

import app.dateinput.w8;
import app.viewer.playback.PlaybackSpeed;

/** A composable body with one captured value; kind selects the body. Kind 10 is a speed menu entry's label. */
public final class ContentLambda implements h7.e_2 {
    private final int kind;
    private final Object value;

    public ContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        v0.o_2 comp = (v0.o_2) composer;
        switch (kind) {
            default:
                if ((((Number) changedFlags).intValue() & 3) == 2 && comp.y()) {
                    comp.M();
                } else {
                    w8.b(((PlaybackSpeed) value).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
                }
                return u6.p_2.a;
        }
    }
}
