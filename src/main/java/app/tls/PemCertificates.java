package app.tls;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.dicom.report.CertificateInfo;

/** The trusted certificate of a server, as PEM text: read it, and describe it for the editor. */
public final class PemCertificates {
    private PemCertificates() {
    }

    public static X509Certificate decode(String pem) throws CertificateException {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.trim().getBytes(StandardCharsets.US_ASCII)));
    }

    /** Subject, issuer, validity, the SHA-256 fingerprint (hex pairs joined by ':'), CA and self-signed. */
    public static CertificateInfo describe(X509Certificate certificate) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        StringBuilder sha256 = new StringBuilder();
        for (byte b : digest) {
            if (sha256.length() > 0) {
                sha256.append(':');
            }
            sha256.append(String.format("%02X", b & 0xFF));
        }
        String subject = certificate.getSubjectX500Principal().getName();
        String issuer = certificate.getIssuerX500Principal().getName();
        return new CertificateInfo(subject, issuer, certificate.getNotBefore(), certificate.getNotAfter(), sha256.toString(),
                certificate.getBasicConstraints() >= 0, subject.equals(issuer));
    }
}
