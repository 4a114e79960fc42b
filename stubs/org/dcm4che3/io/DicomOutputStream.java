// Stand-in for dcm4che's org.dcm4che3.io.DicomOutputStream (dcm4che is served by no registry here):
// writes a preamble and file meta information (PS3.10 7.1), data sets in explicit or implicit VR,
// little or big endian, deflated, sequences and items of undefined length (PS3.5 7), and encapsulated
// fragments.
package org.dcm4che3.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.Fragments;
import org.dcm4che3.data.Sequence;
import org.dcm4che3.data.Tag;
import org.dcm4che3.data.UID;
import org.dcm4che3.data.VR;

public class DicomOutputStream extends FilterOutputStream {
    private boolean explicitVR;
    private boolean bigEndian;
    private boolean deflated;

    /** A file: the 128-byte preamble and "DICM" are written at once. */
    public DicomOutputStream(File file) throws IOException {
        this(new FileOutputStream(file), UID.ExplicitVRLittleEndian);
        // The preamble and DICM are written as soon as the file is opened, even if no file meta
        // information follows. dcm4che writes them only in writeFileMetaInformation, so there a
        // data set written with a null file meta has no preamble. A stream opened on an
        // OutputStream gets a preamble in dcm4che's writeFileMetaInformation but none in this
        // stub.
        write(new byte[128]);
        write("DICM".getBytes(StandardCharsets.US_ASCII));
    }

    public DicomOutputStream(OutputStream out, String tsuid) {
        super(out);
        setTransferSyntax(tsuid);
    }

    private void setTransferSyntax(String tsuid) {
        explicitVR = !UID.ImplicitVRLittleEndian.equals(tsuid);
        bigEndian = UID.ExplicitVRBigEndian.equals(tsuid);
        deflated = UID.DeflatedExplicitVRLittleEndian.equals(tsuid);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    /** Group 0002 in explicit VR little endian, then switches to its Transfer Syntax UID. */
    public void writeFileMetaInformation(Attributes fmi) throws IOException {
        setTransferSyntax(UID.ExplicitVRLittleEndian);
        writeGroup(fmi, Tag.FileMetaInformationGroupLength);
        setTransferSyntax(fmi.getString(Tag.TransferSyntaxUID));
    }

    public void writeDataset(Attributes fmi, Attributes dataset) throws IOException {
        if (fmi != null) {
            writeFileMetaInformation(fmi);
        }
        if (!deflated) {
            writeAttributes(dataset);
            return;
        }
        OutputStream plain = out;
        DeflaterOutputStream deflater = new DeflaterOutputStream(plain, new Deflater(Deflater.DEFAULT_COMPRESSION, true));
        out = deflater;
        writeAttributes(dataset);
        deflater.finish();
        out = plain;
    }

    /** A group led by its group length element, which is computed here. */
    private void writeGroup(Attributes attrs, int lengthTag) throws IOException {
        Attributes rest = new Attributes();
        rest.addAll(attrs);
        rest.remove(lengthTag);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DicomOutputStream body = new DicomOutputStream(bytes, explicitVR ? UID.ExplicitVRLittleEndian : UID.ImplicitVRLittleEndian);
        body.writeAttributes(rest);
        Attributes length = new Attributes();
        length.setInt(lengthTag, VR.UL, bytes.size());
        writeAttributes(length);
        bytes.writeTo(out);
    }

    public void writeAttributes(Attributes attrs) throws IOException {
        for (int tag : attrs.tags()) {
            VR vr = attrs.getVR(tag);
            Object value = attrs.getValue(tag);
            if (value instanceof Sequence) {
                writeHeader(tag, vr, -1);
                for (Attributes item : (Sequence) value) {
                    writeHeader(Tag.Item, null, -1);
                    writeAttributes(item);
                    writeHeader(Tag.ItemDelimitationItem, null, 0);
                }
                writeHeader(Tag.SequenceDelimitationItem, null, 0);
            } else if (value instanceof Fragments) {
                writeHeader(tag, vr, -1);
                for (byte[] fragment : (Fragments) value) {
                    writeHeader(Tag.Item, null, fragment.length);
                    write(fragment);
                }
                writeHeader(Tag.SequenceDelimitationItem, null, 0);
            } else {
                byte[] b = value == null ? new byte[0] : encodedValue(attrs, tag, vr);
                int padded = b.length + (b.length & 1);
                writeHeader(tag, vr, padded);
                write(b);
                if (padded > b.length) {
                    write(vr.paddingByte());
                }
            }
        }
    }

    private byte[] encodedValue(Attributes attrs, int tag, VR vr) {
        byte[] b = attrs.getBytes(tag);
        if (vr.numBytes() == 0 && attrs.getValue(tag) instanceof String && !vr.useSpecificCharacterSet()) {
            b = ((String) attrs.getValue(tag)).getBytes(StandardCharsets.ISO_8859_1);
        }
        int unit = vr.numBytes();
        if (bigEndian && unit > 1) {
            b = b.clone();
            for (int i = 0; i + unit <= b.length; i += unit) {
                for (int j = 0; j < unit / 2; j++) {
                    byte t = b[i + j];
                    b[i + j] = b[i + unit - 1 - j];
                    b[i + unit - 1 - j] = t;
                }
            }
        }
        return b;
    }

    private void writeHeader(int tag, VR vr, long len) throws IOException {
        writeShort(tag >>> 16);
        writeShort(tag & 0xFFFF);
        if (vr != null && explicitVR) {
            write(vr.code() >>> 8);
            write(vr.code() & 0xFF);
            if (vr.headerLength() == 12) {
                writeShort(0);
                writeInt(len);
            } else {
                writeShort((int) len);
            }
        } else {
            writeInt(len);
        }
    }

    private void writeShort(int v) throws IOException {
        if (bigEndian) {
            write(v >>> 8);
            write(v);
        } else {
            write(v);
            write(v >>> 8);
        }
    }

    private void writeInt(long v) throws IOException {
        if (bigEndian) {
            writeShort((int) (v >>> 16) & 0xFFFF);
            writeShort((int) v & 0xFFFF);
        } else {
            writeShort((int) v & 0xFFFF);
            writeShort((int) (v >>> 16) & 0xFFFF);
        }
    }
}
