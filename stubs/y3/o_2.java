// Stand-in for androidx.emoji2 EmojiCompat's process callback under its shrunk name (Google Maven
// only): b handles one emoji found in the text, a gives the result.
package y3;

public interface o_2 {
    Object a();

    boolean b(CharSequence text, int start, int end, w_2 metadata);
}
