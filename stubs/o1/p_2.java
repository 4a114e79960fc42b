// Stand-in for Compose graphics' Canvas under its shrunk name: n save, d clipRect. Nothing is drawn here (no
// draw block runs), so none is made.
package o1;

public interface p_2 {
    void n();

    void d(float left, float top, float right, float bottom, int clipOp);
}
