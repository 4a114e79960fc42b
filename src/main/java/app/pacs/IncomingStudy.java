/*
 * Immutable value record for one study that has been received into a local directory. It carries
 * the study UID, the directory, patient and study text fields, a file count, a byte size and a
 * lastReceived value. equals compares all eleven fields, with null-tolerant checks for objects,
 * and hashCode folds the same eleven fields. The two must stay in step when a field is added.
 * FileOrderComparator sorts these records by lastReceived, newest first.
 */
package app.pacs;

import app.dicom.db.HashCombiner;
import app.runtime.NullChecks;
import util.StringFormat;

import java.io.File;

public final class IncomingStudy {
    /**
     * May be null; equals and hashCode both tolerate null here.
     */
    public final String birthDate;
    public final File dir;
    /**
     * Number of files counted for the study, compared exactly in equals.
     */
    public final int fileCount;
    /**
     * Used only as an ordering key elsewhere; larger means more recent for FileOrderComparator.
     */
    public final long lastReceived;
    public final String description;
    public final String modality;
    public final String patientId;
    public final String patientName;
    public final long sizeBytes;
    public final String studyDate;
    /**
     * Must be non-null, because hashCode calls hashCode on it directly.
     */
    public final String studyInstanceUid;

    public IncomingStudy(String studyInstanceUid, File dir, String patientName, String patientId, String birthDate, String studyDate, String description, String modality, int fileCount, long sizeBytes, long lastReceived) {
        this.studyInstanceUid = studyInstanceUid;
        this.dir = dir;
        this.patientName = patientName;
        this.patientId = patientId;
        this.birthDate = birthDate;
        this.studyDate = studyDate;
        this.description = description;
        this.modality = modality;
        this.fileCount = fileCount;
        this.sizeBytes = sizeBytes;
        this.lastReceived = lastReceived;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IncomingStudy)) {
            return false;
        }
        IncomingStudy other = (IncomingStudy) object;
        // NullChecks.areEqual lets two null text fields compare equal, so records with missing
        // patient data can still match.
        if (!NullChecks.areEqual(this.studyInstanceUid, other.studyInstanceUid)) {
            return false;
        }
        if (!NullChecks.areEqual(this.dir, other.dir)) {
            return false;
        }
        if (!NullChecks.areEqual(this.patientName, other.patientName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.patientId, other.patientId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.birthDate, other.birthDate)) {
            return false;
        }
        if (!NullChecks.areEqual(this.studyDate, other.studyDate)) {
            return false;
        }
        if (!NullChecks.areEqual(this.description, other.description)) {
            return false;
        }
        if (!NullChecks.areEqual(this.modality, other.modality)) {
            return false;
        }
        if (this.fileCount != other.fileCount) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        long mine = this.lastReceived;
        long theirs = other.lastReceived;
        return mine == theirs;
    }

    public final int hashCode() {
        String str;
        // studyInstanceUid and dir are hashed without null checks, so both must be non-null. The
        // other text fields contribute 0 when null.
        int result = this.studyInstanceUid.hashCode() * 31;
        result += this.dir.hashCode();
        int shifted = result * 31;
        str = this.patientName;
        result = shifted + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.patientId;
        result = result + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.birthDate;
        result = result + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.studyDate;
        result = result + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.description;
        result = result + (str == null ? 0 : str.hashCode());
        result = result * 31;
        str = this.modality;
        // From here on the helpers fold fileCount, sizeBytes and lastReceived into the running
        // value, in that order.
        result = HashCombiner.combine(this.fileCount, (result + (str != null ? str.hashCode() : 0)) * 31, 31);
        result = StringFormat.combineLong(result, 31, this.sizeBytes);
        return Long.hashCode(this.lastReceived) + result;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("IncomingStudy(studyInstanceUid=");
        sb.append(this.studyInstanceUid);
        sb.append(", dir=");
        sb.append(this.dir);
        sb.append(", patientName=");
        StringFormat.appendPair(sb, this.patientName, ", patientId=", this.patientId, ", birthDate=");
        StringFormat.appendPair(sb, this.birthDate, ", studyDate=", this.studyDate, ", description=");
        // fileCount is printed under the label "files", not under its field name.
        StringFormat.appendPair(sb, this.description, ", modality=", this.modality, ", files=");
        sb.append(this.fileCount);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", lastReceived=");
        sb.append(this.lastReceived);
        sb.append(")");
        return sb.toString();
    }
}
