// Stand-in for androidx.emoji2 MetadataRepo.Node under the name app.emoji.EmojiNode (the root node,
// with its capacity); y3.t_2 is the full class.
package app.emoji;

public class EmojiNode extends y3.t_2 {
    public EmojiNode(int capacity) {
        super(capacity);
    }
}
