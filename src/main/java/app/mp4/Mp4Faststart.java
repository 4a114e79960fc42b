package app.mp4;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import u4.g_2;

import v6.d0_2;
import v6.m_2;

/**
 * Rewrites an MP4 (ISO BMFF) file into the "fast start" layout, where the movie metadata box
 * ("moov") is written right before the media data box ("mdat").
 * <p>
 * - "free" and "skip" boxes are dropped
 * - "udta" and "meta" boxes are dropped from inside the "moov" box
 * - the chunk offsets in the "stco" and "co64" boxes are shifted to the new position of the
 * "mdat" data
 */
public abstract class Mp4Faststart {
    /**
     * Types of the container boxes (boxes that only hold other boxes). All other boxes are
     * treated as leaf boxes.
     */
    public static final Set<String> containerBoxTypes = d0_2.k(new String[]{"moov", "trak", "mdia",
            "minf",
            "stbl", "edts", "dinf", "mvex"});

    /**
     * Box types ("udta", "meta") that are left out of the rebuilt "moov" box.
     */
    public static final Set<String> userDataBoxTypes = d0_2.k(new String[]{"udta", "meta"});

    /**
     * Padding box types ("free", "skip") that are left out of the output.
     */
    public static final Set<String> paddingBoxTypes = d0_2.k(new String[]{"free", "skip"});

    /**
     * Output order is the boxes before the first mdat, then the rebuilt moov, then mdat and the
     * boxes after it. Padding boxes are dropped everywhere.
     */
    public static void process(File input, OutputStream output) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(input, "r");

        try {
            // Collect boxes, find "ftyp", "moov" and "mdat" boxes.
            List<BoxInfo> boxes = readBoxes(raf);
            BoxInfo ftyp = (BoxInfo) m_2.H(boxes);
            if (!"ftyp".equals(ftyp != null ? ftyp.type : null)) {
                throw new Mp4FormatException("No ftyp box", 0);
            }
            // The only "moov" box; null if there is none or more than one
            BoxInfo moovBox = null;
            int moovCount = 0;
            Iterator iterator = boxes.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((BoxInfo) next).type.equals("moov")) {
                    // A second moov clears the match, so two or more moov boxes fail the same way
                    // as none.
                    if (moovCount != 0) {
                        moovBox = null;
                        break;
                    }
                    moovCount = 1;
                    moovBox = (BoxInfo) next;
                }
            }
            if (moovBox == null) {
                throw new Mp4FormatException("Expected exactly one moov box", 0);
            }

            long moovSize = moovBox.size;
            // Starts at -1 and counts every box up to and including the first mdat, so it ends at
            // that box's index. For ftyp, moov, mdat it becomes 2.
            int mdatBoxIndex = -1;
            iterator = boxes.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    mdatBoxIndex = -1;
                    break;
                }
                if (((BoxInfo) iterator.next()).type.equals("mdat")) {
                    mdatBoxIndex++;
                    break;
                }
                mdatBoxIndex++;
            }
            if (mdatBoxIndex < 0) {
                throw new Mp4FormatException("No mdat box", 0);
            }

            // Caps moov at 64 MiB so the array allocation and the int casts below stay in range.
            if (moovSize > 67108864) {
                throw new Mp4FormatException("moov too large: " + moovSize);
            }

            // The "moov" box, rebuilt without its user-data boxes
            byte[] moovData = new byte[(int) moovSize];
            raf.seek(moovBox.offset);
            raf.readFully(moovData);

            // Dropping udta and meta can shrink moov, so later steps use moovData.length, not
            // moovSize.
            moovData = rebuildContainer(0, moovData, moovData.length);

            // Boxes before "mdat", except "moov" and padding boxes
            List<BoxInfo> before = new ArrayList<>();
            for (BoxInfo box : boxes.subList(0, mdatBoxIndex)) {
                if (!(box == moovBox || paddingBoxTypes.contains(box.type))) {
                    before.add(box);
                }
            }

            // Boxes from "mdat" on, except "moov" and padding boxes
            List<BoxInfo> after = new ArrayList<>();
            for (BoxInfo box : boxes.subList(mdatBoxIndex, boxes.size())) {
                if (!(box == moovBox || paddingBoxTypes.contains(box.type))) {
                    after.add(box);
                }
            }

            // Shift of the "mdat" data: its new offset minus its old offset
            long mdatOffset = boxes.get(mdatBoxIndex).offset;
            long diff = 0;
            for (BoxInfo box : before) {
                diff += box.size;
            }
            // The new mdat offset is the size of the kept boxes before it plus the rebuilt moov.
            // Example: ftyp 32, moov 1200 at 32, mdat at 1232, and a rebuilt moov of 1000 give
            // diff = 32 + 1000 - 1232 = -200.
            diff += moovData.length - mdatOffset;

            // The result of this check is not used
            if (boxes.indexOf(moovBox) < mdatBoxIndex && moovData.length == moovSize && !boxes.isEmpty()) {
                boxes.size();
                for (Object o : boxes) {
                    if (paddingBoxTypes.contains(((BoxInfo) o).type)) {
                        break;
                    }
                }
            }

            // This must run on the rebuilt data once diff is known. The walk starts at the moov
            // header, which is itself a container.
            adjustChunkOffsets(0, (int) moovData.length, diff, moovData);

            // Output: the boxes before "mdat", then the rebuilt "moov" box, then the rest
            WritableByteChannel outChannel = Channels.newChannel(output);
            FileChannel inChannel = raf.getChannel();

            // Writes follow exactly the order diff was computed for.
            for (BoxInfo box : before) {
                copyBox(inChannel, outChannel, box);
            }
            outChannel.write(ByteBuffer.wrap(moovData));

            // "mdat" and the boxes after it
            for (BoxInfo box : after) {
                copyBox(inChannel, outChannel, box);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Closes the file after a failure
                f.a_2.i(raf, e);
            }
        }
        raf.close();
    }

    public static final void copyBox(FileChannel from, WritableByteChannel to, BoxInfo box)
            throws IOException {
        long position = box.offset;
        long end = box.offset + box.size;
        // transferTo may move fewer bytes than asked, hence the loop. A count of 0 means the file
        // ended inside the box, so it throws instead of looping forever.
        while (position < end) {
            long count = (long) from.transferTo(position, end - position, to);
            if (count <= 0) {
                throw new IOException("Unexpected end of file");
            }
            position += count;
        }
    }

    /**
     * Writes an unsigned 32-bit int to index in byte-array
     */
    public static void writeUint32(byte[] array, int index, long value) {
        // Only the low 32 bits of value are written, big-endian, and higher bits are dropped.
        array[index] = (byte) (value >>> 24);
        array[index + 1] = (byte) (value >>> 16);
        array[index + 2] = (byte) (value >>> 8);
        array[index + 3] = (byte) value;
    }

    /**
     * Returns a copy of the box at offset with the given size. Container boxes are rebuilt from
     * their children, leaving out the "udta" and "meta" boxes.
     */
    public static byte[] rebuildContainer(int offset, byte[] original, int size)
            throws Mp4FormatException {
        String type = new String(original, offset + 4, 4, q7.a_2.c);
        if (!containerBoxTypes.contains(type)) {
            g_2.d(offset + size, original.length);
            return Arrays.copyOfRange(original, offset, offset + size);
        }
        List<byte[]> boxes = new ArrayList<>();
        // Children start after the 8-byte header. Fewer than 8 leftover bytes at the end are left
        // out of the copy.
        int processed = offset + 8;
        int end = offset + size;
        while (processed + 8 <= end) {
            // size now holds the child's size, while end keeps the container's end. Sizes 0 and 1,
            // and sizes above 2^31-1 that cast negative, fail the check below.
            size = (int) readUint32(processed, original);
            if (size < 8 || processed + size > end) {
                throw new Mp4FormatException("Corrupt box inside ".concat(type));
            }
            String childType = new String(original, processed + 4, 4, q7.a_2.c);
            if (!userDataBoxTypes.contains(childType)) {
                // Recursion removes udta and meta at any depth of nested containers.
                boxes.add(rebuildContainer(processed, original, size));
            }
            processed += size;
        }
        int totalSize = 8;
        for (byte[] box : boxes) {
            totalSize += box.length;
        }
        byte[] newBox = new byte[totalSize];
        writeUint32(newBox, 0, totalSize);
        System.arraycopy(original, offset + 4, newBox, 4, 4);
        int index = 8;
        for (byte[] box : boxes) {
            System.arraycopy(box, 0, newBox, index, box.length);
            index += box.length;
        }
        return newBox;
    }

    /**
     * Recursively finds the "stco" and "co64" boxes between offset and end and adds diff to
     * their chunk offsets.
     *
     * @param offset Offset of the first box.
     * @param end    Offset right after the last box.
     * @param diff   Amount added to each chunk offset.
     * @param data   The "moov" box data.
     */
    public static void adjustChunkOffsets(int offset, int end, long diff, byte[] data)
            throws Mp4FormatException {
        while (offset + 8 <= end) {
            long boxSize = readUint32(offset, data);
            String type = new String(data, offset + 4, 4, q7.a_2.c);
            if (boxSize < 8 || boxSize > end - offset) {
                throw new Mp4FormatException("Corrupt box " + type + " at " + offset);
            }
            int nextBox = (int) boxSize;
            if (containerBoxTypes.contains(type)) {
                adjustChunkOffsets(offset + 8, offset + nextBox, diff, data);
            } else if (type.equals("stco")) {
                int entries = readEntryCount(offset, nextBox, 4, type, data);
                for (int i = 0; i < entries; i++) {
                    int index = offset + 16 + 4 * i;
                    // Entries start at box + 16, after the header, version/flags and entry count.
                    // Example: 1232 with diff -200 becomes 1032. Results outside 32 bits throw
                    // instead of wrapping.
                    long value = readUint32(index, data) + diff;
                    if (value < 0 || value > 4294967295L) {
                        throw new Mp4FormatException("Chunk offset out of 32-bit range", 0);
                    }
                    writeUint32(data, index, value);
                }
            } else if (type.equals("co64")) {
                int entries = readEntryCount(offset, nextBox, 8, type, data);
                for (int i = 0; i < entries; i++) {
                    int index = offset + 16 + 8 * i;
                    // Each 64-bit entry is read as two unsigned 32-bit halves, high word first.
                    long value = (readUint32(index, data) << 32) | (readUint32(index + 4, data));
                    value += diff;
                    writeUint32(data, index, value >>> 32);
                    writeUint32(data, index + 4, value & 0xffffffffL);
                }
            }
            offset += nextBox;
        }
    }

    private static int readEntryCount(int offset, int boxSize, int entrySize, String type,
            byte[] data) throws Mp4FormatException {
        // The box needs 16 bytes to hold its header, version/flags and entry count.
        if (boxSize < 16) {
            throw new Mp4FormatException("Corrupt box " + type + " at " + offset);
        }
        long entries = readUint32(offset + 12, data);
        // The count may not exceed what fits after byte 16, so the entry loops stay inside the
        // box. For example, a 40-byte stco holds at most 6 entries.
        if (entries > (boxSize - 16) / entrySize) {
            throw new Mp4FormatException("Corrupt box " + type + " at " + offset);
        }
        return (int) entries;
    }

    /**
     * Returns the top-level boxes (type + offset + size) of an ISO BMFF file.
     */
    public static ArrayList<BoxInfo> readBoxes(RandomAccessFile raf) throws IOException {
        final long fileSize = raf.length();

        final ArrayList<BoxInfo> files = new ArrayList<>();
        long offset = 0;
        final long maxOffset = fileSize;
        final byte[] scratch = new byte[16];
        while (offset + 8 <= maxOffset) {
            raf.seek(offset);
            raf.readFully(scratch, 0, 8);
            // Box headers are big-endian
            long boxSize = readUint32(0, scratch);
            String boxType = new String(scratch, 4, 4, q7.a_2.c);
            int headerSize = 8;
            if (boxSize == 1) {
                // "large header":
                raf.readFully(scratch, 8, 8);
                // The real size is the 64-bit value after the type, and the header is then 16
                // bytes.
                boxSize = (readUint32(8, scratch) << 32) | readUint32(12, scratch);
                headerSize = 16;
            } else if (boxSize == 0) {
                // Size 0: the box extends to the end of the file
                boxSize = maxOffset - offset;
            }
            // This rejects sizes 2 to 7, large sizes below 16 or negative as long, and boxes that
            // run past the end of the file.
            if (boxSize < headerSize || offset + boxSize > maxOffset) {
                throw new Mp4FormatException("Corrupt box " + boxType + " at " + offset);
            }
            files.add(new BoxInfo(boxType, offset, boxSize));
            offset += boxSize;
        }
        // The loop stops with fewer than 8 bytes left, and any such 1 to 7 bytes are an error. An
        // empty file returns an empty list.
        if (offset != maxOffset) {
            throw new Mp4FormatException("Trailing bytes after the last box", 0);
        }
        return files;
    }

    public static long readUint32(int offset, byte[] data) {
        // Masking each byte stops sign extension, so the result is always 0 to 4294967295.
        return ((long) data[offset] & 0xffL) << 24
                | ((long) data[offset + 1] & 0xffL) << 16
                | ((long) data[offset + 2] & 0xffL) << 8
                | ((long) data[offset + 3] & 0xffL);
    }
}
