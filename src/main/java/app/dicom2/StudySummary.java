/*
 * Immutable value record for one study, as built by EntryUtils.summarizeStudies: its UID, patient
 * and study text fields that may be null, and series and instance counts. equals compares every
 * field, and hashCode folds the same fields in the same order, so two summaries that are equal
 * also hash alike. toString lists every field for logging.
 */
package app.dicom2;

import app.dicom.db.HashCombiner;
import text.StringFormat;
import i7.k_2;
import viewer.BuilderUtils;

public final class StudySummary {

    public final String studyInstanceUid;
    public final String patientName;
    public final String patientId;
    public final String patientBirthDate;
    public final String patientSex;
    public final String studyDate;
    public final String studyTime;
    public final String description;
    public final String accessionNumber;
    public final int seriesCount;
    public final int instanceCount;

    /**
     * Only studyInstanceUid is passed to k_2.f; every other string is stored as given and may be
     * null.
     */
    public StudySummary(String studyInstanceUid, String patientName, String patientId, String patientBirthDate, String patientSex, String studyDate, String studyTime, String description, String accessionNumber, int seriesCount, int instanceCount)
    {
        k_2.f("studyInstanceUid", studyInstanceUid);
        this.studyInstanceUid = studyInstanceUid;
        this.patientName = patientName;
        this.patientId = patientId;
        this.patientBirthDate = patientBirthDate;
        this.patientSex = patientSex;
        this.studyDate = studyDate;
        this.studyTime = studyTime;
        this.description = description;
        this.accessionNumber = accessionNumber;
        this.seriesCount = seriesCount;
        this.instanceCount = instanceCount;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Fields are checked in declaration order and the first difference returns false; the
        // strings go through k_2.a, the two counts are compared as plain ints.
        if (this == (other)) {
            return true;
        }
        if (!(other instanceof StudySummary)) {
            return false;
        }
        StudySummary that = (StudySummary) other;
        if (!k_2.a(this.studyInstanceUid, that.studyInstanceUid)) {
            return false;
        }
        if (!k_2.a(this.patientName, that.patientName)) {
            return false;
        }
        if (!k_2.a(this.patientId, that.patientId)) {
            return false;
        }
        if (!k_2.a(this.patientBirthDate, that.patientBirthDate)) {
            return false;
        }
        if (!k_2.a(this.patientSex, that.patientSex)) {
            return false;
        }
        if (!k_2.a(this.studyDate, that.studyDate)) {
            return false;
        }
        if (!k_2.a(this.studyTime, that.studyTime)) {
            return false;
        }
        if (!k_2.a(this.description, that.description)) {
            return false;
        }
        if (!k_2.a(this.accessionNumber, that.accessionNumber)) {
            return false;
        }
        if (this.seriesCount != that.seriesCount) {
            return false;
        }
        return this.instanceCount == that.instanceCount;
    }

    @Override
    public final int hashCode()
    {
        // Each step adds one field's hash, 0 for null, and multiplies by 31. studyInstanceUid is
        // dereferenced directly, so it must be non-null here. For a UID hash h and all eight
        // nullable strings null, the value before the counts is h times 31 to the ninth power.
        int hash = this.studyInstanceUid.hashCode() * 31;
        int zero = 0;
        String patientName = this.patientName;
        int hashPatientName = (hash + (patientName == null ? 0 : patientName.hashCode())) * 31;
        String patientId = this.patientId;
        int hashPatientId = (hashPatientName + (patientId == null ? 0 : patientId.hashCode())) * 31;
        String patientBirthDate = this.patientBirthDate;
        int hashPatientBirthDate = (hashPatientId + (patientBirthDate == null ? 0 : patientBirthDate.hashCode())) * 31;
        String patientSex = this.patientSex;
        int hashPatientSex = (hashPatientBirthDate + (patientSex == null ? 0 : patientSex.hashCode())) * 31;
        String studyDate = this.studyDate;
        int hashStudyDate = (hashPatientSex + (studyDate == null ? 0 : studyDate.hashCode())) * 31;
        String studyTime = this.studyTime;
        int hashStudyTime = (hashStudyDate + (studyTime == null ? 0 : studyTime.hashCode())) * 31;
        String description = this.description;
        int hashDescription = (hashStudyTime + (description == null ? 0 : description.hashCode())) * 31;
        String accessionNumber = this.accessionNumber;
        int hashAccessionNumber = (hashDescription + (accessionNumber != null ? accessionNumber.hashCode() : zero)) * 31;
        // HashCombiner.combine receives seriesCount, the running hash and 31; instanceCount's
        // hash, which equals its int value, is then added last.
        int combined = HashCombiner.combine(this.seriesCount, hashAccessionNumber, 31);
        return Integer.hashCode(this.instanceCount) + combined;
    }

    @Override
    public final String toString()
    {
        // The label is "Study(" rather than the class name, and fields follow in declaration order
        // as name=value pairs; BuilderUtils.appendAndClose receives the closing ")" along with
        // instanceCount.
        StringBuilder builder = new StringBuilder("Study(studyInstanceUid=");
        builder.append(this.studyInstanceUid);
        builder.append(", patientName=");
        builder.append(this.patientName);
        builder.append(", patientId=");
        StringFormat.appendAll(builder, this.patientId, ", patientBirthDate=", this.patientBirthDate, ", patientSex=");
        StringFormat.appendAll(builder, this.patientSex, ", studyDate=", this.studyDate, ", studyTime=");
        StringFormat.appendAll(builder, this.studyTime, ", description=", this.description, ", accessionNumber=");
        StringBuilder builder5 = builder.append(this.accessionNumber).append(", seriesCount=").append(this.seriesCount).append(", instanceCount=");
        return BuilderUtils.appendAndClose(")", this.instanceCount, builder5);
    }
}
