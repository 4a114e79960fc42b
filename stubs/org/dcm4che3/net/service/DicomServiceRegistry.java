// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.service.DicomServiceRegistry: hands each
// incoming DIMSE request to the service registered for its SOP class, else to a "*" service,
// else answers "SOP class not supported" (0x0122).
package org.dcm4che3.net.service;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.Commands;
import org.dcm4che3.net.DimseRQHandler;
import org.dcm4che3.net.PDVInputStream;
import org.dcm4che3.net.Status;
import org.dcm4che3.net.pdu.PresentationContext;

public class DicomServiceRegistry implements DimseRQHandler {
    private final Map<String, DicomService> services = new ConcurrentHashMap<>();

    public void addDicomService(DicomService service) {
        for (String cuid : service.getSOPClasses()) services.put(cuid, service);
    }

    @Override
    public void onDimseRQ(Association as, PresentationContext pc, int cmdField, Attributes cmd, PDVInputStream data) throws IOException {
        String cuid = cmd.getString(Commands.AFFECTED_SOP_CLASS_UID);
        DicomService service = cuid != null ? services.get(cuid) : null;
        if (service == null) service = services.get("*");
        if (service == null) {
            as.writeDimseRSP(pc, Commands.mkRSP(cmd, Status.SOPclassNotSupported));
            return;
        }
        service.onDimseRQ(as, pc, cmdField, cmd, data);
    }
}
