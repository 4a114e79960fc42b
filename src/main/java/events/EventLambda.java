/*
 * Turns a certificate into PEM text and returns a copy of the given server with that text set as
 * its trusted certificate.
 */
package events;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import app.dicom.report.PacsServer;

/** Kind 10 gives the server the imported certificate to trust, stored as PEM text. */
public final class EventLambda implements h7.c_2 {
    public final int kind;
    public final Object value;

    public EventLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object server) {
        String pem;
        try {
            // The DER bytes are written as base64 in 64-character lines split by newlines. For
            // example, a 1000-byte certificate gives 1336 characters on 21 lines between the BEGIN
            // and END lines.
            pem = "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(((X509Certificate) this.value).getEncoded())
                    + "\n-----END CERTIFICATE-----\n";
        } catch (CertificateEncodingException e) {
            // An encoding failure is rethrown unchecked, because the functional method cannot
            // declare the checked exception.
            throw new IllegalArgumentException(e);
        }
        // Mask 1015806 keeps every field but trustedCertificate.
        return PacsServer.copy((PacsServer) server, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, pem, null, null, null, null, 1015806);
    }
}
