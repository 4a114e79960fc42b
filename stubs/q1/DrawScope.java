// Stand-in for Compose graphics' DrawScope under its real name (see d_2): nothing is drawn here.
package q1;

public interface DrawScope extends d_2 {
    default long getSize() {
        return f();
    }

    default float toPx(float dp) {
        return x(dp);
    }

    static void drawLine$default(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    static void drawCircle$default(DrawScope scope, long color, float radius, long center, Object style, int mask) {
    }
}
