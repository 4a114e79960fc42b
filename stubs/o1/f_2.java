// Stand-in for Compose graphics' ImageBitmap (AndroidImageBitmap) under its shrunk name: it wraps an Android Bitmap.
package o1;

public class f_2 {
    public final android.graphics.Bitmap a;

    public f_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
