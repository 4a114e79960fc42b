// Stand-in for androidx.emoji2 EmojiProcessor.ProcessorSm under its shrunk name (Google Maven only):
// the walk through the trie; a its state (1 default, 2 walking), c the current node, d the node
// of the last emoji found, e the last code point, f the depth.
package y3;

public class q_2 {
    public int a = 1;
    public final t_2 root;
    public t_2 c;
    public t_2 d;
    public int e;
    public int f;

    public q_2(t_2 root) {
        this.root = root;
        this.c = root;
    }

    /** reset */
    public int a() {
        a = 1;
        c = root;
        f = 0;
        return 1;
    }

    /** A single code point is an emoji when its metadata says so or VS16 (U+FE0F) followed it. */
    public boolean b() {
        return c.b.isDefaultEmoji() || e == 0xFE0F;
    }
}
