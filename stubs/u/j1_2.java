// Stand-in for Compose foundation's ScrollingLogic under its shrunk name: h the nested scroll source in use, f a
// packed offset or velocity along the scroll axis, c a delta in the scroll direction (never reversed here), g a
// delta as an offset along the axis, a a scroll by an offset giving what was consumed (nothing scrolls here, so
// nothing is consumed). app.flow.j1_2 is the same under another name.
package u;

public class j1_2 {
    public Object h;
    public boolean vertical = true;

    public float f(long value) {
        return vertical ? n1.c_2.f(value) : n1.c_2.e(value);
    }

    public float c(float delta) {
        return delta;
    }

    public long g(float delta) {
        return vertical ? n1.c_2.pack(0f, delta) : n1.c_2.pack(delta, 0f);
    }

    public static long a(j1_2 logic, Object source, long delta, int kind) {
        return 0L;
    }
}
