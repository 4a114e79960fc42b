// Stand-in for dcm4che's org.dcm4che3.data.Attributes (dcm4che is served by no registry here): a DICOM
// data set (PS3.5 7), its elements in tag order, each with its VR. Text values are kept as decoded
// strings, binary values as little-endian bytes, sequences as Sequence, encapsulated data as Fragments.
package org.dcm4che3.data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.TreeMap;

public class Attributes {
    private static final class Element {
        final VR vr;
        final Object value;

        Element(VR vr, Object value) {
            this.vr = vr;
            this.value = value;
        }
    }

    private final TreeMap<Integer, Element> elements = new TreeMap<>(Integer::compareUnsigned);
    private Attributes parent;

    public Attributes() {
    }

    void setParent(Attributes parent) {
        this.parent = parent;
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public boolean contains(int tag) {
        return elements.containsKey(tag);
    }

    public int[] tags() {
        int[] tags = new int[elements.size()];
        int i = 0;
        for (int tag : elements.keySet()) {
            tags[i++] = tag;
        }
        return tags;
    }

    public VR getVR(int tag) {
        Element e = elements.get(tag);
        return e != null ? e.vr : null;
    }

    /** The raw value: a String, a little-endian byte[], a Sequence, Fragments, or null. */
    public Object getValue(int tag) {
        Element e = elements.get(tag);
        // An element set by setNull gives null here, as an absent tag does; dcm4che keeps
        // Value.NULL for it. So here only contains(tag) tells an empty element from a missing one.
        return e != null ? e.value : null;
    }

    /** The creator of a private element (gggg,xxyy): the value of (gggg,00xx). */
    public String getPrivateCreator(int tag) {
        int element = tag & 0xFFFF;
        if ((tag & 0x10000) == 0 || element < 0x1000) {
            return null;
        }
        return getString((tag & 0xFFFF0000) | (element >>> 8), null);
    }

    public SpecificCharacterSet getSpecificCharacterSet() {
        String[] codes = getStrings(Tag.SpecificCharacterSet);
        if (codes != null) {
            return SpecificCharacterSet.valueOf(codes);
        }
        return parent != null ? parent.getSpecificCharacterSet() : SpecificCharacterSet.DEFAULT;
    }

    public byte[] getBytes(int tag) {
        Element e = elements.get(tag);
        if (e == null || e.value == null) {
            return e == null ? null : new byte[0];
        }
        if (e.value instanceof byte[]) {
            return (byte[]) e.value;
        }
        if (e.value instanceof String) {
            return e.vr.numBytes() > 0 ? toBinary(e.vr, (String) e.value)
                    : getSpecificCharacterSet().encode((String) e.value);
        }
        throw new UnsupportedOperationException("VR " + e.vr + " of " + Integer.toHexString(tag));
    }

    public String getString(int tag) {
        return getString(tag, null);
    }

    public String getString(int tag, String defVal) {
        String[] values = getStrings(tag);
        return values != null && values.length > 0 && !values[0].isEmpty() ? values[0] : defVal;
    }

    /** All values, trimmed; null when absent, empty when the value is empty. */
    public String[] getStrings(int tag) {
        Element e = elements.get(tag);
        if (e == null) {
            return null;
        }
        if (e.value == null) {
            return new String[0];
        }
        if (e.value instanceof String) {
            String s = (String) e.value;
            if (s.isEmpty()) {
                return new String[0];
            }
            String[] values = e.vr.isSingleValued() ? new String[] {s} : s.split("\\\\", -1);
            for (int i = 0; i < values.length; i++) {
                values[i] = trim(e.vr, values[i]);
            }
            return values;
        }
        if (e.value instanceof byte[] && e.vr.numBytes() > 0 && e.vr != VR.OW) {
            ByteBuffer bb = ByteBuffer.wrap((byte[]) e.value).order(ByteOrder.LITTLE_ENDIAN);
            String[] values = new String[bb.remaining() / e.vr.numBytes()];
            for (int i = 0; i < values.length; i++) {
                values[i] = binaryToString(e.vr, bb);
            }
            return values;
        }
        return null;
    }

    public int getInt(int tag, int defVal) {
        Element e = elements.get(tag);
        if (e != null && e.value instanceof byte[] && e.vr.numBytes() > 0) {
            byte[] b = (byte[]) e.value;
            if (b.length < e.vr.numBytes()) {
                return defVal;
            }
            ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
            switch (e.vr) {
                case US: case OW: return bb.getShort() & 0xFFFF;
                case SS: return bb.getShort();
                case FL: case OF: return (int) bb.getFloat();
                case FD: case OD: return (int) bb.getDouble();
                case SV: case UV: case OV: return (int) bb.getLong();
                default: return bb.getInt();
            }
        }
        String s = getString(tag, null);
        if (s == null) {
            return defVal;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return (int) Double.parseDouble(s);
        }
    }

    public double getDouble(int tag, double defVal) {
        Element e = elements.get(tag);
        if (e != null && e.value instanceof byte[]) {
            if (e.vr == VR.FD || e.vr == VR.OD || e.vr == VR.FL || e.vr == VR.OF) {
                byte[] b = (byte[]) e.value;
                if (b.length < e.vr.numBytes()) {
                    return defVal;
                }
                ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
                return e.vr.numBytes() == 8 ? bb.getDouble() : bb.getFloat();
            }
            return e.vr.numBytes() > 0 ? getInt(tag, 0) : defVal;
        }
        String s = getString(tag, null);
        return s != null ? Double.parseDouble(s) : defVal;
    }

    public Sequence getSequence(int tag) {
        Object value = getValue(tag);
        return value instanceof Sequence ? (Sequence) value : null;
    }

    /** The first item of a sequence. */
    public Attributes getNestedDataset(int tag) {
        Sequence sq = getSequence(tag);
        return sq != null && !sq.isEmpty() ? sq.get(0) : null;
    }

    public Sequence newSequence(int tag, int initialCapacity) {
        Sequence sq = new Sequence(this, initialCapacity);
        elements.put(tag, new Element(VR.SQ, sq));
        return sq;
    }

    public Object setValue(int tag, VR vr, Object value) {
        Element old = elements.put(tag, new Element(vr, value));
        return old != null ? old.value : null;
    }

    public Object setNull(int tag, VR vr) {
        return setValue(tag, vr, null);
    }

    public Object setString(int tag, VR vr, String... values) {
        return setValue(tag, vr, values == null || values.length == 0 ? null : String.join("\\", values));
    }

    public Object setInt(int tag, VR vr, int... values) {
        if (vr.numBytes() == 0) {
            String[] s = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                s[i] = Integer.toString(values[i]);
            }
            return setString(tag, vr, s);
        }
        ByteBuffer bb = ByteBuffer.allocate(values.length * vr.numBytes()).order(ByteOrder.LITTLE_ENDIAN);
        for (int v : values) {
            putBinary(vr, bb, v);
        }
        return setValue(tag, vr, bb.array());
    }

    public Object setBytes(int tag, VR vr, byte[] value) {
        return setValue(tag, vr, value);
    }

    public Object remove(int tag) {
        Element old = elements.remove(tag);
        return old != null ? old.value : null;
    }

    /** Copies every element of other, sequences item by item. */
    public boolean addAll(Attributes other) {
        for (Map.Entry<Integer, Element> entry : other.elements.entrySet()) {
            Element e = entry.getValue();
            if (e.value instanceof Sequence) {
                Sequence sq = newSequence(entry.getKey(), ((Sequence) e.value).size());
                for (Attributes item : (Sequence) e.value) {
                    Attributes copy = new Attributes();
                    copy.addAll(item);
                    sq.add(copy);
                }
            } else {
                elements.put(entry.getKey(), e);
            }
        }
        return !other.isEmpty();
    }

    public static Attributes createFileMetaInformation(String iuid, String cuid, String tsuid) {
        Attributes fmi = new Attributes();
        fmi.setBytes(Tag.FileMetaInformationVersion, VR.OB, new byte[] {0, 1});
        fmi.setString(Tag.MediaStorageSOPClassUID, VR.UI, cuid);
        fmi.setString(Tag.MediaStorageSOPInstanceUID, VR.UI, iuid);
        fmi.setString(Tag.TransferSyntaxUID, VR.UI, tsuid);
        // The implementation class UID and version name are fixed strings here, while dcm4che's
        // createFileMetaInformation takes them from its Implementation class.
        fmi.setString(Tag.ImplementationClassUID, VR.UI, "1.2.40.0.13.1.3");
        fmi.setString(Tag.ImplementationVersionName, VR.SH, "dcm4che-stub");
        return fmi;
    }

    /** Text leading and trailing padding (PS3.5 6.2): only trailing for the long texts, NUL for UI. */
    private static String trim(VR vr, String s) {
        int end = s.length();
        while (end > 0 && (s.charAt(end - 1) == ' ' || s.charAt(end - 1) == '\0')) {
            end--;
        }
        int start = 0;
        if (vr != VR.LT && vr != VR.ST && vr != VR.UT) {
            while (start < end && s.charAt(start) == ' ') {
                start++;
            }
        }
        return s.substring(start, end);
    }

    private static String binaryToString(VR vr, ByteBuffer bb) {
        switch (vr) {
            case US: return Integer.toString(bb.getShort() & 0xFFFF);
            case SS: return Short.toString(bb.getShort());
            case UL: return Long.toString(bb.getInt() & 0xFFFFFFFFL);
            case FL: case OF: return Float.toString(bb.getFloat());
            case FD: case OD: return Double.toString(bb.getDouble());
            case UV: case OV: return Long.toUnsignedString(bb.getLong());
            case SV: return Long.toString(bb.getLong());
            case AT: return String.format("%04X%04X", bb.getShort() & 0xFFFF, bb.getShort() & 0xFFFF);
            default: return Integer.toString(bb.getInt());
        }
    }

    private static void putBinary(VR vr, ByteBuffer bb, double v) {
        switch (vr.numBytes()) {
            case 2: bb.putShort((short) v); break;
            case 8:
                if (vr == VR.FD || vr == VR.OD) bb.putDouble(v); else bb.putLong((long) v);
                break;
            default:
                if (vr == VR.FL || vr == VR.OF) bb.putFloat((float) v);
                else if (vr == VR.AT) bb.putShort((short) ((long) v >>> 16)).putShort((short) v);
                else bb.putInt((int) (long) v);
        }
    }

    /** Binary value of text numbers; AT values as 8 hex digits. */
    static byte[] toBinary(VR vr, String value) {
        String[] parts = value.isEmpty() ? new String[0] : value.split("\\\\");
        ByteBuffer bb = ByteBuffer.allocate(parts.length * vr.numBytes()).order(ByteOrder.LITTLE_ENDIAN);
        for (String part : parts) {
            String s = part.trim();
            putBinary(vr, bb, vr == VR.AT ? Long.parseLong(s, 16) : Double.parseDouble(s));
        }
        return bb.array();
    }
}
