/*
 * Writes and reads keyed blocks in an Android Parcel, where each block starts with an int size and
 * an int key. beginBlock writes these headers and fills in the size of the block before it.
 * seekKey walks the headers onward from readOffset. indented returns a child writer over the same
 * parcel that shares the start, end and key tables.
 */
package app.parcel;

import app.text.StringFormat;

import android.os.Parcel;
import android.util.SparseIntArray;

import o.f_2;

public final class ParcelBlockWriter extends ParcelWriter {
    public final Parcel parcel;
    public final String indent;
    public final int start;
    public final int limit;
    public final SparseIntArray blockStarts = new SparseIntArray();
    public int readOffset;
    public int openBlock = -1;
    public int currentKey = -1;

    /**
     * @param parcel the parcel that we write to and read from
     */
    public ParcelBlockWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f_2(0), new f_2(0), new f_2(0));
    }

    public ParcelBlockWriter(Parcel parcel, int start, int limit, String indent, f_2 eStarts, f_2 eEnds, f_2 eKeys) {
        super(eStarts, eEnds, eKeys);
        this.parcel = parcel;
        this.readOffset = this.start = start;
        this.limit = limit;
        this.indent = indent;
    }

    @Override
    public boolean seekKey(int key) {
        // Each pass reads the header at readOffset and jumps ahead by its size, which is counted
        // from the block's own start. Keys are compared as decimal strings: with currentKey 10 and
        // key 9, "10" sorts before "9", so the scan goes on.
        while (readOffset < limit) {
            if (currentKey == key) return true;
            else if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) break;

            int p0 = readOffset;
            parcel.setDataPosition(p0);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            readOffset = p0 + size;
        }
        return currentKey == key;
    }

    @Override
    public void beginBlock(int key) {
        // Before a new block opens, the open block's size slot gets the distance from its start; a
        // block started at 100 with the position now at 140 gets 40.
        if (openBlock >= 0) {
            int start = blockStarts.get(openBlock);
            int p0 = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(p0 - start);
            parcel.setDataPosition(p0);
        }
        openBlock = key;
        blockStarts.put(key, parcel.dataPosition());
        // A zero placeholder holds the size until the next beginBlock writes it.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public ParcelBlockWriter indented() {
        int position = parcel.dataPosition();
        // The child's limit is readOffset once reading has moved, else the parent's limit.
        return new ParcelBlockWriter(parcel, position, readOffset == start ? limit : readOffset, StringFormat.concatIndent(indent, "  ", new StringBuilder()), starts, ends, keys);
    }
}
