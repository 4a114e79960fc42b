// Stand-in for androidx.emoji2 EmojiCompat under the name app.emoji.EmojiRegistry; y3.i is the full class.
package app.emoji;

public class EmojiRegistry extends y3.i {
    public static EmojiRegistry get() {
        return (EmojiRegistry) y3.i.a();
    }

    public int getLoadState() {
        return b();
    }
}
