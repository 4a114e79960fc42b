// Stand-in for emoji2's TypefaceEmojiRasterizer under an invented name: c its cache bits (the low two the
// glyph's known state, 4 the exclusion mark).
package spans;

public class SpanContext {
    public int c;
}
