// Stand-in for androidx.emoji2's flatbuffer tables (MetadataList, MetadataItem) under the names
// app.metadata.MetadataTable and, as y3.w_2.b() gives it, the shrunk a/g/d: a table at position in
// buffer, read through its vtable (FlatBuffers binary format).
package app.metadata;

import java.nio.ByteBuffer;

public class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of the field in vtable slot vtableOffset from the table start, or 0 when absent. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    public int a(int vtableOffset) {
        return offset(vtableOffset);
    }

    public ByteBuffer getG() {
        return buffer;
    }

    public int getD() {
        return position;
    }

    /** The start of the elements of the vector field in slot vtableOffset (after its length). */
    public int vector(int vtableOffset) {
        int o = offset(vtableOffset) + position;
        return o + buffer.getInt(o) + 4;
    }

    /** The index-th table of the MetadataList's item vector (slot 6). */
    public MetadataTable list(int index) {
        int element = vector(6) + index * 4;
        return new MetadataTable(buffer, element + buffer.getInt(element));
    }
}
