// Stand-in for androidx.emoji2 TypefaceEmojiRasterizer under its shrunk name (Google Maven only):
// the index-th item of a metadata list; c holds its cached flags (the glyph check in the low two
// bits, the exclusion in bit 4); b gives its MetadataItem table.
package y3;

import app.metadata.MetadataTable;

public class w_2 {
    public int c;
    public final MetadataTable list;
    public final int index;

    public w_2() {
        this(null, 0);
    }

    public w_2(MetadataTable list, int index) {
        this.list = list;
        this.index = index;
    }

    public MetadataTable b() {
        return list.list(index);
    }

    /** MetadataItem.codepoints(i) (slot 16) */
    public int getCodepointAt(int i) {
        MetadataTable item = b();
        return item.offset(16) != 0 ? item.buffer.getInt(item.vector(16) + i * 4) : 0;
    }

    /** MetadataItem.emojiStyle (slot 6): shown as emoji by default */
    public boolean isDefaultEmoji() {
        MetadataTable item = b();
        int o = item.offset(6);
        return o != 0 && item.buffer.get(o + item.position) != 0;
    }
}
