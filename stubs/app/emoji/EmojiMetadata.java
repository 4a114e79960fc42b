// Stand-in for androidx.emoji2 TypefaceEmojiRasterizer under the name app.emoji.EmojiMetadata: the
// index-th item of a metadata repository's list (the StreamMapper of kind 4 keeps it in curves);
// y3.w_2 is the full class.
package app.emoji;

import app.metadata.MetadataTable;
import app.stream.StreamMapper;

public class EmojiMetadata extends y3.w_2 {
    public EmojiMetadata(StreamMapper repo, int index) {
        super((MetadataTable) repo.curves, index);
    }

    public MetadataTable item() {
        return b();
    }
}
