// Stand-in for androidx.core ResourcesCompat.FontCallback under its shrunk name (Google Maven
// only): a is told that a font failed to load (with the reason), b of the font loaded.
package h8;

public abstract class b_2 {
    public void a(int reason) {
    }

    public void b(android.graphics.Typeface typeface) {
    }
}
