// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.service.DicomService: a DIMSE service
// provider for a set of SOP classes ("*" = any), registered in a DicomServiceRegistry.
package org.dcm4che3.net.service;

import org.dcm4che3.net.DimseRQHandler;

public interface DicomService extends DimseRQHandler {
    String[] getSOPClasses();
}
