// Stand-in for dcm4che's org.dcm4che3.data.VR (dcm4che is served by no registry here): the DICOM
// value representations of PS3.5 6.2, with what the stand-in's reader and writer need.
package org.dcm4che3.data;

public enum VR {
    AE, AS, AT, CS, DA, DS, DT, FD, FL, IS, LO, LT, OB, OD, OF, OL, OV, OW, PN, SH, SL, SQ, SS, ST, SV,
    TM, UC, UI, UL, UN, UR, US, UT, UV;

    /** The two characters as a big-endian 16-bit number, as they stand in an explicit VR header. */
    public int code() {
        return name().charAt(0) << 8 | name().charAt(1);
    }

    public static VR valueOf(int code) {
        for (VR vr : values()) {
            if (vr.code() == code) {
                return vr;
            }
        }
        return null;
    }

    /** 12 for the VRs with a 4-byte length in explicit VR (PS3.5 7.1.2), else 8. */
    public int headerLength() {
        switch (this) {
            case OB: case OD: case OF: case OL: case OV: case OW: case SQ: case SV: case UC: case UN:
            case UR: case UT: case UV:
                return 12;
            default:
                return 8;
        }
    }

    /** Bytes of one binary value; 0 for text, sequences and byte streams. */
    public int numBytes() {
        switch (this) {
            case US: case SS: case OW:
                return 2;
            case UL: case SL: case FL: case AT: case OF: case OL:
                return 4;
            case FD: case SV: case UV: case OD: case OV:
                return 8;
            default:
                return 0;
        }
    }

    /** Text values, backslash-separated unless single-valued. */
    public boolean isStringType() {
        return numBytes() == 0 && this != OB && this != UN && this != SQ;
    }

    /** Text that is decoded with the Specific Character Set (PS3.5 6.1.2.3). */
    public boolean useSpecificCharacterSet() {
        return this == SH || this == LO || this == ST || this == LT || this == UT || this == PN || this == UC;
    }

    /** Single-valued text whose backslash is a plain character. */
    public boolean isSingleValued() {
        return this == LT || this == ST || this == UT || this == UR;
    }

    /** Padding byte to an even length. */
    public int paddingByte() {
        return this == UI || this == OB || this == UN ? 0 : ' ';
    }
}
