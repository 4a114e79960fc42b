// Stand-in for Compose UI's BitmapPainter under its shrunk name: the bitmap, its size (packed) and g the
// filter quality.
package s1;

public class a_2 extends b_2 {
    public final o1.f_2 bitmap;
    public final long size;
    public int g;

    public a_2(o1.f_2 bitmap, long size) {
        this.bitmap = bitmap;
        this.size = size;
    }
}
