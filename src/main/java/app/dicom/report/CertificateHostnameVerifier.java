/*
 * Accepts a TLS host when the delegate verifier does, and otherwise only when the first
 * certificate in the peer's chain equals the pinned certificate.
 */
package app.dicom.report;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public final HostnameVerifier delegate;
    public final X509Certificate pinnedCertificate;

    public CertificateHostnameVerifier(HostnameVerifier delegate, X509Certificate pinnedCertificate) {
        this.delegate = delegate;
        this.pinnedCertificate = pinnedCertificate;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        if (delegate.verify(host, session)) return true;
        // Otherwise accept only when the peer's leaf certificate is the pinned one
        try {
            Certificate[] peerChain = session.getPeerCertificates();
            i7.k_2.e("getPeerCertificates(...)", (Object) peerChain);
            // An empty chain yields null, which matches only when the pinned certificate is itself
            // null.
            Certificate certificate = peerChain.length == 0 ? null : peerChain[0];
            return i7.k_2.a(certificate, (Object) this.pinnedCertificate);
        } catch (Throwable throwable) {
            return false;
        }
    }
}
