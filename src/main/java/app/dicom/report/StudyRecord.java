/*
 * Models one study-level row of a DICOM query result, built by from() out of a dcm4che Attributes
 * identifier. Text elements keep the raw strings getString returns, which are null when absent,
 * except the study UID, which falls back to an empty string. The multi-valued modalities element
 * becomes a list, empty when absent. The package-level count() helper, which SeriesRecord also
 * uses, turns integer count elements into nullable Integers. equals, hashCode and toString cover
 * all fourteen fields in declaration order.
 */
package app.dicom.report;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.dcm4che3.data.Attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * One study row of a query result.
 */
public final class StudyRecord {
    public final String studyInstanceUid;
    public final String patientName;
    public final String patientId;
    public final String patientBirthDate;
    public final String patientSex;
    public final String studyDate;
    public final String studyTime;
    public final String studyDescription;
    public final String accessionNumber;
    public final String studyId;
    public final String referringPhysician;
    /**
     * Non-null when built by from(), and hashCode dereferences it. An Arrays.asList result is a
     * fixed-size view over the returned array.
     */
    public final List modalities;
    /**
     * Null when the element is absent, negative or not a number; this covers numberOfInstances as
     * well.
     */
    public final Integer numberOfSeries;
    public final Integer numberOfInstances;

    public StudyRecord(String studyInstanceUid, String patientName, String patientId, String patientBirthDate, String patientSex, String studyDate, String studyTime, String studyDescription, String accessionNumber, String studyId, String referringPhysician, List modalities, Integer numberOfSeries, Integer numberOfInstances) {
        this.studyInstanceUid = studyInstanceUid;
        this.patientName = patientName;
        this.patientId = patientId;
        this.patientBirthDate = patientBirthDate;
        this.patientSex = patientSex;
        this.studyDate = studyDate;
        this.studyTime = studyTime;
        this.studyDescription = studyDescription;
        this.accessionNumber = accessionNumber;
        this.studyId = studyId;
        this.referringPhysician = referringPhysician;
        this.modalities = modalities;
        this.numberOfSeries = numberOfSeries;
        this.numberOfInstances = numberOfInstances;
    }

    /** One identifier of a STUDY-level C-FIND response. */
    public static StudyRecord from(Attributes attrs) {
        // getStrings returns every value of the multi-valued (0008,0061) Modalities in Study
        // element, or null when it is missing.
        String[] modalities = attrs.getStrings(0x00080061);
        // A response with modalities "CT\MR" yields [CT, MR], and a missing element yields an
        // empty list, so later code never sees null. Only the study UID gets a "" default; the
        // other text fields stay null when absent.
        return new StudyRecord(attrs.getString(0x0020000D, ""), attrs.getString(0x00100010), attrs.getString(0x00100020), attrs.getString(0x00100030), attrs.getString(0x00100040), attrs.getString(0x00080020), attrs.getString(0x00080030), attrs.getString(0x00081030), attrs.getString(0x00080050), attrs.getString(0x00200010), attrs.getString(0x00080090), modalities == null ? Collections.emptyList() : Arrays.asList(modalities), count(attrs, 0x00201206), count(attrs, 0x00201208));
    }

    /** A count element (IS), or null when absent or unreadable. */
    static Integer count(Attributes attrs, int tag) {
        try {
            // The default of -1 stands for an absent element, and every negative value maps to
            // null; e.g. "12" gives 12, a missing element gives null, and "-3" gives null.
            int value = attrs.getInt(tag, -1);
            return value < 0 ? null : value;
        } catch (NumberFormatException e) {
            // Text that does not parse as an integer, e.g. "abc", yields null rather than failing
            // the whole record.
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudyRecord)) {
            return false;
        }
        StudyRecord o = (StudyRecord) other;
        if (!Intrinsics.areEqual(this.studyInstanceUid, o.studyInstanceUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientName, o.patientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientId, o.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientBirthDate, o.patientBirthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientSex, o.patientSex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studyDate, o.studyDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studyTime, o.studyTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studyDescription, o.studyDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessionNumber, o.accessionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studyId, o.studyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referringPhysician, o.referringPhysician)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modalities, o.modalities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfSeries, o.numberOfSeries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfInstances, o.numberOfInstances)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // studyInstanceUid is dereferenced without a check, so it must be non-null; from() ensures
        // this through its "" fallback.
        int hashCode = this.studyInstanceUid.hashCode() * 31;
        String name = this.patientName;
        int i = 0;
        int withName = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String id = this.patientId;
        int withId = (withName + (id == null ? 0 : id.hashCode())) * 31;
        String birthDate = this.patientBirthDate;
        int withBirthDate = (withId + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        String sex = this.patientSex;
        int withSex = (withBirthDate + (sex == null ? 0 : sex.hashCode())) * 31;
        String date = this.studyDate;
        int withDate = (withSex + (date == null ? 0 : date.hashCode())) * 31;
        String time = this.studyTime;
        int withTime = (withDate + (time == null ? 0 : time.hashCode())) * 31;
        String description = this.studyDescription;
        int withDescription = (withTime + (description == null ? 0 : description.hashCode())) * 31;
        String accession = this.accessionNumber;
        int withAccession = (withDescription + (accession == null ? 0 : accession.hashCode())) * 31;
        String id2 = this.studyId;
        int withStudyId = (withAccession + (id2 == null ? 0 : id2.hashCode())) * 31;
        String referring = this.referringPhysician;
        // modalities is folded in without a null check, which relies on from() always supplying a
        // list.
        int withModalities = (this.modalities.hashCode() + ((withStudyId + (referring == null ? 0 : referring.hashCode())) * 31)) * 31;
        Integer series = this.numberOfSeries;
        int withSeries = (withModalities + (series == null ? 0 : series.hashCode())) * 31;
        Integer instances = this.numberOfInstances;
        if (instances != null) {
            i = instances.hashCode();
        }
        // Fields contribute in declaration order, and null Integers contribute 0.
        return withSeries + i;
    }

    @Override
    public final String toString() {
        // Unlike StudySearch.describe, this prints every field, including patient name and ID, in
        // full.
        StringBuilder sb = new StringBuilder("StudyRecord(studyInstanceUid=");
        sb.append(this.studyInstanceUid);
        sb.append(", patientName=");
        sb.append(this.patientName);
        sb.append(", patientId=");
        sb.append(this.patientId);
        sb.append(", patientBirthDate=");
        sb.append(this.patientBirthDate);
        sb.append(", patientSex=");
        sb.append(this.patientSex);
        sb.append(", studyDate=");
        sb.append(this.studyDate);
        sb.append(", studyTime=");
        sb.append(this.studyTime);
        sb.append(", studyDescription=");
        sb.append(this.studyDescription);
        sb.append(", accessionNumber=");
        sb.append(this.accessionNumber);
        sb.append(", studyId=");
        sb.append(this.studyId);
        sb.append(", referringPhysician=");
        sb.append(this.referringPhysician);
        sb.append(", modalities=");
        sb.append(this.modalities);
        sb.append(", numberOfSeries=");
        sb.append(this.numberOfSeries);
        sb.append(", numberOfInstances=");
        sb.append(this.numberOfInstances);
        sb.append(")");
        return sb.toString();
    }
}
