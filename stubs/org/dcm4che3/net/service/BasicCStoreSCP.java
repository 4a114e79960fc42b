// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.service.BasicCStoreSCP: answers each
// C-STORE-RQ after store(...) has taken the data set; a DicomServiceException gives its status,
// any other failure 0x0110 (processing failure).
package org.dcm4che3.net.service;

import java.io.IOException;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.VR;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.Commands;
import org.dcm4che3.net.PDVInputStream;
import org.dcm4che3.net.Status;
import org.dcm4che3.net.pdu.PresentationContext;

/**
 * Answers each C-STORE-RQ with Success unless store throws; then a DicomServiceException's status,
 * else 0x0110, plus the message cut to 64 characters.
 */
public class BasicCStoreSCP implements DicomService {
    private final String[] sopClasses;

    public BasicCStoreSCP(String... sopClasses) {
        this.sopClasses = sopClasses;
    }

    @Override
    public String[] getSOPClasses() {
        return sopClasses;
    }

    @Override
    public void onDimseRQ(Association as, PresentationContext pc, int cmdField, Attributes rq, PDVInputStream data) throws IOException {
        if (cmdField != Commands.C_STORE_RQ) {
            as.writeDimseRSP(pc, Commands.mkRSP(rq, Status.UnrecognizedOperation));
            return;
        }
        Attributes rsp = Commands.mkRSP(rq, Status.Success);
        try {
            store(as, pc, rq, data, rsp);
        } catch (DicomServiceException e) {
            fail(rsp, e.getStatus(), e);
        } catch (Exception e) {
            fail(rsp, Status.ProcessingFailure, e);
        }
        as.writeDimseRSP(pc, rsp);
    }

    private static void fail(Attributes rsp, int status, Exception e) {
        rsp.setInt(Commands.STATUS, VR.US, status);
        String msg = e.getMessage();
        if (msg != null) rsp.setString(Commands.ERROR_COMMENT, VR.LO, msg.length() > 64 ? msg.substring(0, 64) : msg);
    }

    protected void store(Association as, PresentationContext pc, Attributes rq, PDVInputStream data, Attributes rsp) throws IOException {
    }
}
