// Stand-in for Compose foundation's RoundedCornerShape under its shrunk name: the four corner sizes
// (nothing is drawn, so a shape is only kept).
package d0;

public class d_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }
}
