// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.service.DicomServiceException: a failure
// of a service provider, answered to the requestor with its DIMSE status.
package org.dcm4che3.net.service;

import java.io.IOException;

public class DicomServiceException extends IOException {
    private final int status;

    public DicomServiceException(int status) {
        this.status = status;
    }

    public DicomServiceException(int status, String message) {
        super(message);
        this.status = status;
    }

    public DicomServiceException(int status, Throwable cause) {
        super(cause);
        this.status = status;
    }

    public int getStatus() { return status; }
}
