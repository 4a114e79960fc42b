/*
 * Search event carrying a single matching StudyRecord. Equality, hashing and text form all
 * delegate to that record.
 */
package app.pacs;

import app.dicom.report.StudyRecord;
import app.runtime.NullChecks;

public final class Match implements SearchEvent {
    public final StudyRecord study;

    public Match(StudyRecord studyRecord) {
        // A null study is rejected at once, so hashCode can call study.hashCode() without a null
        // check.
        NullChecks.checkNotNullParameter("study", studyRecord);
        this.study = studyRecord;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Match)) {
            return false;
        }
        Match match = (Match) object;
        if (!NullChecks.areEqual(this.study, match.study)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.study.hashCode();
    }

    public final String toString() {
        return "Match(study=" + this.study + ")";
    }
}
