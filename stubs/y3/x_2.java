// Stand-in for androidx.emoji2 EmojiSpan under its shrunk name (Google Maven only): marks an emoji
// in a text with its metadata; nothing is drawn here.
package y3;

public class x_2 {
    public final w_2 metadata;

    public x_2(w_2 metadata) {
        this.metadata = metadata;
    }
}
