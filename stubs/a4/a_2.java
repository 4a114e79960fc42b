// Stand-in for an R8-merged holder under its shrunk name: e holds one object (a popup, a text layout cache,
// the draw context of a draw transform); z translates that draw transform (nothing is drawn here).
package a4;

public class a_2 {
    public Object e;

    public a_2(int kind, Object held) {
        this(held);
    }

    public a_2(Object held) {
        this.e = held;
    }

    public void z(float left, float top) {
    }
}
