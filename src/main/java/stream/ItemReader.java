package stream;

import content.ContentReader;
import dicom.pixel.Fragment;
import i7.u_2;
import u6.h_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads the items of encapsulated `Pixel Data` (PS3.5 A.4). */
public abstract class ItemReader {
    /**
     * Reads the 8-byte item header at position (which stays where it is): the tag and the value
     * length, both little endian; null when fewer than 8 bytes are left.
     */
    public static h_2 readItemHeader(u_2 position, ContentReader source, byte[] header) throws IOException {
        int filled = 0;
        while (filled < 8) {
            int read = source.read(filled, 8 - filled, position.d + filled, header);
            if (read < 0) {
                return null;
            }
            filled += read;
        }
        int tag = (header[1] & 0xFF) << 24 | (header[0] & 0xFF) << 16 | (header[3] & 0xFF) << 8 | header[2] & 0xFF;
        long length = (header[4] & 0xFFL) | (header[5] & 0xFFL) << 8 | (header[6] & 0xFFL) << 16 | (header[7] & 0xFFL) << 24;
        return new h_2(Integer.valueOf(tag), Long.valueOf(length));
    }

    /**
     * Groups fragments into frames by an offset table: frame i holds the fragments whose item
     * starts at or after offsets[i] and before offsets[i + 1], offsets counted from the first
     * fragment's item.
     */
    public static List groupByOffsets(List fragments, List fragmentOffsets, long[] offsets) {
        ArrayList groups = new ArrayList();
        for (int frame = 0; frame < offsets.length; frame++) {
            long start = offsets[frame];
            long end = frame + 1 < offsets.length ? offsets[frame + 1] : Long.MAX_VALUE;
            ArrayList group = new ArrayList();
            for (int i = 0; i < fragments.size(); i++) {
                long offset = (Long) fragmentOffsets.get(i);
                if (offset >= start && offset < end) {
                    group.add((Fragment) fragments.get(i));
                }
            }
            groups.add(group);
        }
        return groups;
    }
}
