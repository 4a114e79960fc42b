/*
 * Pairs a study with a list of series UIDs; equality and hashing use both.
 */
package app.dicom.report;

import java.util.List;

public final class RetrieveRequest {
    public final StudyRecord study;
    public final List<String> seriesUids;

    /**
     * Only study goes through the i7.k_2.f call; seriesUids must be non-null for hashCode to work.
     */
    public RetrieveRequest(StudyRecord study, List seriesUids) {
        i7.k_2.f("study", (Object) study);
        this.study = study;
        this.seriesUids = seriesUids;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrieveRequest)) {
            return false;
        }
        RetrieveRequest retrieveRequest = (RetrieveRequest) obj;
        return i7.k_2.a((Object) this.study, (Object) retrieveRequest.study) && i7.k_2.a(this.seriesUids, retrieveRequest.seriesUids);
    }

    public int hashCode() {
        return this.seriesUids.hashCode() + (this.study.hashCode() * 31);
    }

    public String toString() {
        return "RetrieveRequest(study=" + this.study + ", seriesUids=" + this.seriesUids + ")";
    }
}
