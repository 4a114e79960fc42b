// Stand-in for androidx.emoji2 TypefaceEmojiRasterizer under its shrunk name (Google Maven only):
// c holds its cached flags (the glyph check in the low two bits).
package y3;

public class w_2 {
    public int c;
}
