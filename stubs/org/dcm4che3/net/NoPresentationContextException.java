// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.NoPresentationContextException: no
// accepted presentation context for the SOP class / transfer syntax of a request.
package org.dcm4che3.net;

import java.io.IOException;

public class NoPresentationContextException extends IOException {
    public NoPresentationContextException(String message) {
        super(message);
    }
}
