// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.pdu.AAssociateRJ: an A-ASSOCIATE-RJ
// (DICOM PS3.8 9.3.4) as the exception a refused association carries. Written from the callers
// and the standard.
package org.dcm4che3.net.pdu;

import java.io.IOException;

public class AAssociateRJ extends IOException {
    public static final int RESULT_REJECTED_PERMANENT = 1;
    public static final int RESULT_REJECTED_TRANSIENT = 2;
    public static final int SOURCE_SERVICE_USER = 1;
    public static final int SOURCE_SERVICE_PROVIDER_ACSE = 2;
    public static final int SOURCE_SERVICE_PROVIDER_PRES = 3;
    public static final int REASON_NO_REASON_GIVEN = 1;
    public static final int REASON_APP_CTX_NAME_NOT_SUPPORTED = 2;
    public static final int REASON_CALLING_AET_NOT_RECOGNIZED = 3;
    public static final int REASON_CALLED_AET_NOT_RECOGNIZED = 7;
    public static final int REASON_PROTOCOL_VERSION_NOT_SUPPORTED = 2;

    private final int result;
    private final int source;
    private final int reason;

    public AAssociateRJ(int result, int source, int reason) {
        super("A-ASSOCIATE-RJ[result: " + result + ", source: " + source + ", reason: " + reason + "]");
        this.result = result;
        this.source = source;
        this.reason = reason;
    }

    public int getResult() { return result; }
    public int getSource() { return source; }
    public int getReason() { return reason; }

    @Override
    public String toString() { return getMessage(); }
}
