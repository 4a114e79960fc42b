// Stand-in for dcm4che's org.dcm4che3.io.DicomInputStream (dcm4che is served by no registry here):
// reads the preamble, the file meta information and a data set (PS3.10 7.1, PS3.5 7): explicit and
// implicit VR, little and big endian, deflated data sets, defined and undefined lengths, sequence
// items and encapsulated fragments. It can stop at the top-level Pixel Data header, and counts the
// bytes read from the stream it wraps, so getPosition() is the file offset of what follows.
package org.dcm4che3.io;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.ElementDictionary;
import org.dcm4che3.data.Fragments;
import org.dcm4che3.data.Sequence;
import org.dcm4che3.data.Tag;
import org.dcm4che3.data.UID;
import org.dcm4che3.data.VR;

public class DicomInputStream extends FilterInputStream {
    /** Bulk data (pixel data, O* values) is always read into the data set. */
    public enum IncludeBulkData { YES }

    private long pos;
    private String tsuid;
    private boolean explicitVR;
    private boolean bigEndian;
    private boolean hasFileMeta;
    private boolean fileMetaRead;
    private Attributes fileMeta;
    private int tag;
    private VR vr;
    private long length;
    private int level;
    private final byte[] buf = new byte[8];

    public DicomInputStream(File file) throws IOException {
        this(new FileInputStream(file));
    }

    /** Finds the preamble and file meta, or guesses the transfer syntax from the first element. */
    public DicomInputStream(InputStream in) throws IOException {
        super(in.markSupported() ? in : new BufferedInputStream(in));
        byte[] head = new byte[132];
        this.in.mark(132);
        int n = this.in.readNBytes(head, 0, 132);
        if (n == 132 && head[128] == 'D' && head[129] == 'I' && head[130] == 'C' && head[131] == 'M') {
            pos = 132;
            hasFileMeta = true;
            setTransferSyntax(UID.ExplicitVRLittleEndian);
            return;
        }
        this.in.reset();
        if (n < 8) {
            throw new EOFException("Not a DICOM stream");
        }
        bigEndian = head[0] == 0 && head[1] != 0;
        int group = bigEndian ? (head[0] & 0xFF) << 8 | head[1] & 0xFF : (head[1] & 0xFF) << 8 | head[0] & 0xFF;
        if ((group & 1) != 0 || group > 0x7FE0) {
            throw new IOException("Not a DICOM stream");
        }
        explicitVR = VR.valueOf((head[4] & 0xFF) << 8 | head[5] & 0xFF) != null;
        hasFileMeta = group == 2;
        tsuid = bigEndian ? UID.ExplicitVRBigEndian
                : explicitVR ? UID.ExplicitVRLittleEndian : UID.ImplicitVRLittleEndian;
    }

    /** A stream of a bare data set in the given transfer syntax, such as a DIMSE message. */
    public DicomInputStream(InputStream in, String tsuid) throws IOException {
        super(in);
        fileMetaRead = true;
        setTransferSyntax(tsuid);
    }

    private void setTransferSyntax(String uid) {
        tsuid = uid;
        explicitVR = !UID.ImplicitVRLittleEndian.equals(uid);
        bigEndian = UID.ExplicitVRBigEndian.equals(uid);
        if (UID.DeflatedExplicitVRLittleEndian.equals(uid)) {
            in = new InflaterInputStream(in, new Inflater(true));
        }
    }

    public String getTransferSyntax() {
        return tsuid;
    }

    public void setIncludeBulkData(IncludeBulkData includeBulkData) {
    }

    public long getPosition() {
        return pos;
    }

    /** Tag of the last element header read. */
    public int tag() {
        return tag;
    }

    /** Nesting depth of the last element header read: 0 in the top-level data set. */
    public int level() {
        return level;
    }

    /** Value length of the last element header read; -1 when undefined. */
    public long length() {
        return length;
    }

    public Attributes getFileMetaInformation() throws IOException {
        return readFileMetaInformation();
    }

    /** The group 0002 elements, or null when the stream has none; then switches to their syntax. */
    public Attributes readFileMetaInformation() throws IOException {
        if (fileMetaRead) {
            return fileMeta;
        }
        fileMetaRead = true;
        if (!hasFileMeta) {
            return null;
        }
        Attributes fmi = new Attributes();
        while (true) {
            in.mark(2);
            int lo = in.read();
            int hi = in.read();
            in.reset();
            if (lo != 2 || hi != 0 || !readHeader()) {
                break;
            }
            readValue(fmi);
        }
        fileMeta = fmi;
        String uid = fmi.getString(Tag.TransferSyntaxUID);
        if (uid == null) {
            throw new IOException("Missing Transfer Syntax UID in the file meta information");
        }
        setTransferSyntax(uid);
        return fmi;
    }

    public Attributes readDataset() throws IOException {
        return readDataset(-1);
    }

    /** Reads up to and including the header of the top-level Pixel Data, whose value follows. */
    public Attributes readDatasetUntilPixelData() throws IOException {
        return readDataset(Tag.PixelData);
    }

    private Attributes readDataset(int stopTag) throws IOException {
        readFileMetaInformation();
        Attributes attrs = new Attributes();
        readItem(attrs, -1, stopTag);
        return attrs;
    }

    private void readItem(Attributes attrs, long len, int stopTag) throws IOException {
        long end = pos + len;
        while (len < 0 || pos < end) {
            if (!readHeader() || tag == Tag.ItemDelimitationItem) {
                return;
            }
            if (tag == stopTag && level == 0) {
                return;
            }
            readValue(attrs);
        }
    }

    /** Reads a tag, VR and length; false at the end of the stream. */
    private boolean readHeader() throws IOException {
        int n = readNBytes(buf, 0, 4);
        if (n == 0) {
            tag = -1;
            return false;
        }
        if (n < 4) {
            throw new EOFException();
        }
        tag = uint16(0) << 16 | uint16(2);
        if ((tag >>> 16) == 0xFFFE) {
            vr = null;
            length = readLength(4);
            return true;
        }
        if (!explicitVR) {
            vr = ElementDictionary.vrOf(tag, null);
            length = readLength(4);
            return true;
        }
        readFully(buf, 0, 2);
        vr = VR.valueOf((buf[0] & 0xFF) << 8 | buf[1] & 0xFF);
        if (vr == null) {
            throw new IOException(String.format("Unrecognized VR code %02X%02X for %08X at %d", buf[0], buf[1], tag, pos));
        }
        if (vr.headerLength() == 12) {
            readFully(buf, 0, 2);
            length = readLength(4);
        } else {
            length = readLength(2);
        }
        return true;
    }

    private long readLength(int n) throws IOException {
        readFully(buf, 0, n);
        long value = n == 2 ? uint16(0) : (long) uint16(bigEndian ? 0 : 2) << 16 | uint16(bigEndian ? 2 : 0);
        return value == 0xFFFFFFFFL ? -1 : value;
    }

    private int uint16(int off) {
        return bigEndian ? (buf[off] & 0xFF) << 8 | buf[off + 1] & 0xFF : (buf[off + 1] & 0xFF) << 8 | buf[off] & 0xFF;
    }

    private void readValue(Attributes attrs) throws IOException {
        int elementTag = tag;
        VR elementVR = vr;
        if (elementVR == VR.SQ || length < 0 && elementTag != Tag.PixelData) {
            readSequence(attrs, elementTag, length, elementVR == VR.UN);
            return;
        }
        if (length < 0) {
            Fragments fragments = new Fragments();
            while (readHeader() && tag == Tag.Item) {
                fragments.add(readBytes(length));
            }
            attrs.setValue(elementTag, elementVR, fragments);
            return;
        }
        byte[] value = readBytes(length);
        if (elementVR.isStringType()) {
            String s = elementVR.useSpecificCharacterSet() ? attrs.getSpecificCharacterSet().decode(value)
                    : new String(value, java.nio.charset.StandardCharsets.ISO_8859_1);
            attrs.setValue(elementTag, elementVR, s);
            return;
        }
        int unit = elementVR.numBytes();
        if (bigEndian && unit > 1) {
            for (int i = 0; i + unit <= value.length; i += unit) {
                for (int j = 0; j < unit / 2; j++) {
                    byte t = value[i + j];
                    value[i + j] = value[i + unit - 1 - j];
                    value[i + unit - 1 - j] = t;
                }
            }
        }
        attrs.setValue(elementTag, elementVR, value);
    }

    /** Sequence items; an UN of undefined length holds implicit VR little endian items (PS3.5 6.2.2). */
    private void readSequence(Attributes attrs, int sqTag, long len, boolean implicitLE) throws IOException {
        boolean explicit = explicitVR;
        boolean big = bigEndian;
        if (implicitLE) {
            explicitVR = false;
            bigEndian = false;
        }
        Sequence sq = attrs.newSequence(sqTag, 4);
        long end = pos + len;
        while (len < 0 || pos < end) {
            if (!readHeader()) {
                throw new EOFException();
            }
            if (tag == Tag.SequenceDelimitationItem) {
                break;
            }
            if (tag != Tag.Item) {
                throw new IOException(String.format("Unexpected %08X in sequence %08X", tag, sqTag));
            }
            Attributes item = new Attributes();
            sq.add(item);
            level++;
            readItem(item, length, -1);
            level--;
        }
        explicitVR = explicit;
        bigEndian = big;
    }

    private byte[] readBytes(long len) throws IOException {
        if (len > Integer.MAX_VALUE - 8) {
            throw new IOException("Value too long: " + len);
        }
        byte[] b = readNBytes((int) len);
        if (b.length < len) {
            throw new EOFException();
        }
        return b;
    }

    private void readFully(byte[] b, int off, int len) throws IOException {
        if (readNBytes(b, off, len) < len) {
            throw new EOFException();
        }
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b >= 0) {
            pos++;
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        if (n > 0) {
            pos += n;
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = in.skip(n);
        pos += skipped;
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
