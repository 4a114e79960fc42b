/*
 * Chains two X509 trust managers, so a chain is trusted when either of them accepts it. The first
 * manager is tried first, and the second is consulted only after the first throws
 * CertificateException. The accepted issuers are both managers' lists joined, with the first's
 * entries leading.
 */
package app.dicom.report;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.X509TrustManager;

public final class CompositeTrustManager implements X509TrustManager {
    public final X509TrustManager first;
    public final X509TrustManager second;

    public CompositeTrustManager(X509TrustManager first, X509TrustManager second) {
        i7.k_2.f("first", (Object) first);
        i7.k_2.f("second", (Object) second);
        this.first = first;
        this.second = second;
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        i7.k_2.f("chain", (Object) chain);
        i7.k_2.f("authType", (Object) authType);
        // Only CertificateException triggers the fallback; any other exception from the first
        // manager propagates as is.
        try {
            this.first.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // Here only the second manager's exception can escape, and the first failure is not
            // passed on with it.
            this.second.checkClientTrusted(chain, authType);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        i7.k_2.f("chain", (Object) chain);
        i7.k_2.f("authType", (Object) authType);
        try {
            this.first.checkServerTrusted(chain, authType);
        } catch (CertificateException first) {
            try {
                this.second.checkServerTrusted(chain, authType);
            } catch (CertificateException second) {
                // The second manager's exception is the one thrown, after u6.c_2.b receives it
                // together with the first.
                u6.c_2.b(second, first);
                throw second;
            }
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] certificate = this.first.getAcceptedIssuers();
        i7.k_2.e("getAcceptedIssuers(...)", (Object) certificate);
        X509Certificate[] certificate2 = this.second.getAcceptedIssuers();
        i7.k_2.e("getAcceptedIssuers(...)", (Object) certificate2);
        int size1 = certificate.length;
        int size2 = certificate2.length;
        // Copies the first array into a longer one and appends the second; for example, 3 and 2
        // issuers give 5, with the second manager's two at indices 3 and 4.
        Object[] copyOf = Arrays.copyOf(certificate, size1 + size2);
        System.arraycopy(certificate2, 0, copyOf, size1, size2);
        i7.k_2.c(copyOf);
        return (X509Certificate[]) copyOf;
    }
}
