// Stand-in for Compose graphics' DrawContext under its shrunk name: n the size, i the canvas, b the transform.
// Nothing is drawn here, so none is made.
package x5;

public abstract class h_2 {
    public a4.a_2 b;

    public abstract long n();

    public abstract o1.p_2 i();
}
