/*
 * Holds an immutable summary of one X.509 certificate: subject, issuer, validity window, a SHA-256
 * fingerprint string and the CA and self-signed flags. isOutsideValidity checks the window against
 * the current clock. equals, hashCode and toString all visit the seven fields in the same
 * subject-to-selfSigned order.
 */
package app.dicom.report;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import strings.StringFormat;

/**
 * Summary of an X.509 certificate.
 */
public final class CertificateInfo {
    /**
     * hashCode calls notAfter.hashCode() and notBefore.hashCode() directly, so both dates must be
     * non-null for it to work.
     */
    public final Date notAfter;
    public final Date notBefore;
    public final String sha256;
    public final boolean isCa;
    public final boolean selfSigned;
    public final String subject;
    public final String issuer;

    public CertificateInfo(String subject, String issuer, Date notBefore, Date notAfter, String sha256, boolean isCa, boolean selfSigned) {
        this.subject = subject;
        this.issuer = issuer;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.sha256 = sha256;
        this.isCa = isCa;
        this.selfSigned = selfSigned;
    }

    /**
     * Returns true if the current time lies outside the certificate's validity period.
     */
    public static boolean isOutsideValidity(CertificateInfo info) {
        // A fresh Date is taken on every call, so the answer can change between calls. Both bounds
        // count as inside: when now equals notAfter, after() is false, so the certificate still
        // passes.
        Date now = new Date();
        return now.after(info.notAfter) || now.before(info.notBefore);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateInfo)) {
            return false;
        }
        CertificateInfo certificateInfo = (CertificateInfo) obj;
        // Intrinsics.areEqual is null-tolerant, so two null subjects compare equal instead of
        // throwing.
        if (!Intrinsics.areEqual(this.subject, certificateInfo.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, certificateInfo.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notBefore, certificateInfo.notBefore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notAfter, certificateInfo.notAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, certificateInfo.sha256)) {
            return false;
        }
        if (this.isCa != certificateInfo.isCa) {
            return false;
        }
        if (this.selfSigned != certificateInfo.selfSigned) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, so equal objects get equal hashes.
        // subject, notBefore and notAfter are dereferenced without null checks.
        return Boolean.hashCode(this.selfSigned) + StringFormat.combineBoolean(StringFormat.combineString((this.notAfter.hashCode() + ((this.notBefore.hashCode() + StringFormat.combineString(this.subject.hashCode() * 31, 31, this.issuer)) * 31)) * 31, 31, this.sha256), 31, this.isCa);
    }

    @Override
    public final String toString() {
        // The Date fields print through Date.toString, which uses the default time zone.
        return "CertificateInfo(subject=" + this.subject + ", issuer=" + this.issuer + ", notBefore=" + this.notBefore + ", notAfter=" + this.notAfter + ", sha256=" + this.sha256 + ", isCa=" + this.isCa + ", selfSigned=" + this.selfSigned + ")";
    }
}
