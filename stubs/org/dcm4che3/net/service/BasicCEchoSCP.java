// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.service.BasicCEchoSCP: answers C-ECHO-RQ on
// the Verification SOP class with Success.
package org.dcm4che3.net.service;

import java.io.IOException;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.Commands;
import org.dcm4che3.net.PDVInputStream;
import org.dcm4che3.net.Status;
import org.dcm4che3.net.pdu.PresentationContext;

public class BasicCEchoSCP implements DicomService {

    @Override
    public String[] getSOPClasses() {
        // This stub serves only the Verification SOP class, where dcm4che3's BasicCEchoSCP can
        // also be built for other SOP class UIDs.
        return new String[]{"1.2.840.10008.1.1"};
    }

    @Override
    public void onDimseRQ(Association as, PresentationContext pc, int cmdField, Attributes cmd, PDVInputStream data) throws IOException {
        as.writeDimseRSP(pc, Commands.mkRSP(cmd, cmdField == Commands.C_ECHO_RQ ? Status.Success : Status.UnrecognizedOperation));
    }
}
