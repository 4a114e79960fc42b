// Stand-in for dcm4che's org.dcm4che3.data.UID (dcm4che is served by no registry here): the UIDs of
// PS3.6 annex A that the app and the stand-in use.
package org.dcm4che3.data;

public final class UID {
    private UID() {
    }

    public static final String Verification = "1.2.840.10008.1.1";
    public static final String ImplicitVRLittleEndian = "1.2.840.10008.1.2";
    public static final String ExplicitVRLittleEndian = "1.2.840.10008.1.2.1";
    public static final String DeflatedExplicitVRLittleEndian = "1.2.840.10008.1.2.1.99";
    public static final String ExplicitVRBigEndian = "1.2.840.10008.1.2.2";
}
