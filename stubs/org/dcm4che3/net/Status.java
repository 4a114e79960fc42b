// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.Status: DIMSE status codes (DICOM PS3.7
// Annex C). Written from the callers and the standard.
package org.dcm4che3.net;

public class Status {
    public static final int Success = 0x0000;
    public static final int Pending = 0xFF00;
    public static final int PendingWarning = 0xFF01;
    public static final int Cancel = 0xFE00;
    public static final int ProcessingFailure = 0x0110;
    public static final int SOPclassNotSupported = 0x0122;
    public static final int UnrecognizedOperation = 0x0211;

    public static boolean isPending(int status) {
        return (status & 0xFF00) == Pending;
    }
}
