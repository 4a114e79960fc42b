/*
 * Result of a retrieve: the files received, together with the failed and warning counts, with
 * value equality over all three.
 */
package app.dicom.report;

import java.util.List;

public final class RetrieveReport {
    public final List files;
    public final int failed;
    public final int warning;

    public RetrieveReport(List files, int failed, int warning) {
        this.files = files;
        this.failed = failed;
        this.warning = warning;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrieveReport)) {
            return false;
        }
        RetrieveReport retrieveReport = (RetrieveReport) obj;
        return i7.k_2.a(this.files, retrieveReport.files) && this.failed == retrieveReport.failed && this.warning == retrieveReport.warning;
    }

    public int hashCode() {
        // files must be non-null here, or hashCode throws NullPointerException.
        return Integer.hashCode(this.warning) + r.g_2.a(this.failed, this.files.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RetrieveReport(files=");
        sb.append(this.files);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", warning=");
        return s.v0_2.b(")", this.warning, sb);
    }
}
