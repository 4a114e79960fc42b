// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.pdu.AAbort: an A-ABORT (DICOM PS3.8 9.3.8),
// received or sent, as the exception an aborted association carries. Written from the callers
// and the standard.
package org.dcm4che3.net.pdu;

import java.io.IOException;

public class AAbort extends IOException {
    public static final int UL_SERVICE_USER = 0;
    public static final int UL_SERVICE_PROVIDER = 2;
    public static final int REASON_NOT_SPECIFIED = 0;
    public static final int UNRECOGNIZED_PDU = 1;
    public static final int UNEXPECTED_PDU = 2;
    public static final int INVALID_PDU_PARAMETER_VALUE = 6;

    private final int source;
    private final int reason;

    public AAbort(int source, int reason) {
        super("A-ABORT[source: " + source + ", reason: " + reason + "]");
        this.source = source;
        this.reason = reason;
    }

    public AAbort() {
        this(UL_SERVICE_USER, REASON_NOT_SPECIFIED);
    }

    public int getSource() { return source; }
    public int getReason() { return reason; }

    @Override
    public String toString() { return getMessage(); }
}
