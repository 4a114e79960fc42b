// Stand-in for androidx.emoji2 DefaultGlyphChecker under its shrunk name (Google Maven only): a the
// paint asked whether it has a glyph, b a per-thread builder for the text checked.
package y3;

import android.text.TextPaint;

public class c_2 implements f_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final TextPaint a = new TextPaint();
}
