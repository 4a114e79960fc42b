// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.DimseRQHandler: receives the DIMSE requests
// that arrive on an association (the device's service registry). cmdField is (0000,0100).
package org.dcm4che3.net;

import java.io.IOException;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.pdu.PresentationContext;

public interface DimseRQHandler {
    void onDimseRQ(Association as, PresentationContext pc, int cmdField, Attributes cmd, PDVInputStream data) throws IOException;
}
