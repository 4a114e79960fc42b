// Stand-in for emoji2's EmojiProcessCallback under an invented name: b handles a matched emoji's span of the
// text (with its rasterizer, spans.SpanContext) and says whether to go on; a gives the result.
package offsets;

public interface SpanMatcher {
    boolean b(CharSequence text, int start, int end, spans.SpanContext rasterizer);

    Object a();
}
