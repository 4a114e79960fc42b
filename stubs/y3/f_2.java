// Stand-in for androidx.emoji2 EmojiCompat.GlyphChecker under its shrunk name (Google Maven only).
package y3;

public interface f_2 {
}
