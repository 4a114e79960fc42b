// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.IncompatibleConnectionException: the local
// and remote connections cannot talk to each other (one with TLS, one without).
package org.dcm4che3.net;

public class IncompatibleConnectionException extends Exception {
    public IncompatibleConnectionException(String message) {
        super(message);
    }
}
