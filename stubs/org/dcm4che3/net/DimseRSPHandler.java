// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.DimseRSPHandler: receives the responses to
// one DIMSE request (by message ID), the close of its association, and sends its C-CANCEL-RQ.
package org.dcm4che3.net;

import java.io.IOException;

import org.dcm4che3.data.Attributes;

public class DimseRSPHandler {
    private final int msgId;
    private volatile int pcid;

    public DimseRSPHandler(int msgId) {
        this.msgId = msgId;
    }

    public final int getMessageID() { return msgId; }

    final void setPCID(int pcid) { this.pcid = pcid; }

    /** Sends a C-CANCEL-RQ for this request (DICOM PS3.7 9.3.2.3). */
    public void cancel(Association as) throws IOException {
        as.cancel(pcid, msgId);
    }

    public void onDimseRSP(Association as, Attributes cmd, Attributes data) {
    }

    public void onClose(Association as) {
    }
}
