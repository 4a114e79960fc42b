/*
 * Models one series-level row of a DICOM query result and builds it from a dcm4che Attributes
 * identifier. The parent StudyRecord supplies the fallback study UID, and its count helper reads
 * the integer elements. Text fields keep the raw strings returned by getString, which are null
 * when an element is absent, except the series UID, which falls back to an empty string. equals,
 * hashCode and toString cover all nine fields in constructor order.
 */
package app.dicom.report;

import kotlin.jvm.internal.Intrinsics;
import org.dcm4che3.data.Attributes;

import strings.StringFormat;

/**
 * One series row of a query result.
 */
public final class SeriesRecord {
    /**
     * When from() is used, this comes from the response or else from the parent study's UID.
     */
    public final String studyInstanceUid;
    public final String seriesInstanceUid;
    /**
     * Null when the element is absent, negative or unparsable, as decided by StudyRecord.count.
     */
    public final Integer seriesNumber;
    public final String seriesDescription;
    public final String modality;
    public final String bodyPart;
    public final String seriesDate;
    public final String seriesTime;
    public final Integer numberOfInstances;

    public SeriesRecord(String seriesInstanceUid, String studyInstanceUid, Integer seriesNumber, String seriesDescription, String modality, String bodyPart, String seriesDate, String seriesTime, Integer numberOfInstances) {
        this.seriesInstanceUid = seriesInstanceUid;
        this.studyInstanceUid = studyInstanceUid;
        this.seriesNumber = seriesNumber;
        this.seriesDescription = seriesDescription;
        this.modality = modality;
        this.bodyPart = bodyPart;
        this.seriesDate = seriesDate;
        this.seriesTime = seriesTime;
        this.numberOfInstances = numberOfInstances;
    }

    /** One identifier of a SERIES-level C-FIND response; without its own study UID it belongs to [study]. */
    public static SeriesRecord from(Attributes attrs, StudyRecord study) {
        // Arguments are evaluated eagerly, so study must be non-null even when the response
        // carries its own study UID. (0020,000E) Series Instance UID falls back to "", and
        // (0020,000D) Study Instance UID falls back to study.studyInstanceUid. The two counts go
        // through StudyRecord.count.
        return new SeriesRecord(attrs.getString(0x0020000E, ""), attrs.getString(0x0020000D, study.studyInstanceUid), StudyRecord.count(attrs, 0x00200011), attrs.getString(0x0008103E), attrs.getString(0x00080060), attrs.getString(0x00180015), attrs.getString(0x00080021), attrs.getString(0x00080031), StudyRecord.count(attrs, 0x00201209));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesRecord)) {
            return false;
        }
        SeriesRecord o = (SeriesRecord) other;
        if (!Intrinsics.areEqual(this.seriesInstanceUid, o.seriesInstanceUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studyInstanceUid, o.studyInstanceUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesNumber, o.seriesNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesDescription, o.seriesDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modality, o.modality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyPart, o.bodyPart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesDate, o.seriesDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesTime, o.seriesTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfInstances, o.numberOfInstances)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // seriesInstanceUid is dereferenced directly, so it must be non-null; from() guarantees
        // this through its "" fallback.
        int result = StringFormat.combineString(this.seriesInstanceUid.hashCode() * 31, 31, this.studyInstanceUid);
        Integer number = this.seriesNumber;
        int i = 0;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31, so nullable
        // fields never throw here.
        int withNumber = (result + (number == null ? 0 : number.hashCode())) * 31;
        String description = this.seriesDescription;
        int withDescription = (withNumber + (description == null ? 0 : description.hashCode())) * 31;
        String modality = this.modality;
        int withModality = (withDescription + (modality == null ? 0 : modality.hashCode())) * 31;
        String bodyPart = this.bodyPart;
        int withBodyPart = (withModality + (bodyPart == null ? 0 : bodyPart.hashCode())) * 31;
        String date = this.seriesDate;
        int withDate = (withBodyPart + (date == null ? 0 : date.hashCode())) * 31;
        String time = this.seriesTime;
        int withTime = (withDate + (time == null ? 0 : time.hashCode())) * 31;
        Integer instances = this.numberOfInstances;
        if (instances != null) {
            i = instances.hashCode();
        }
        // The last field is added without a further multiplication, the usual end of a 31-based
        // polynomial hash.
        return withTime + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeriesRecord(seriesInstanceUid=");
        sb.append(this.seriesInstanceUid);
        sb.append(", studyInstanceUid=");
        sb.append(this.studyInstanceUid);
        sb.append(", seriesNumber=");
        sb.append(this.seriesNumber);
        sb.append(", seriesDescription=");
        sb.append(this.seriesDescription);
        sb.append(", modality=");
        // The labels passed here continue the "name=value" sequence from modality through
        // numberOfInstances, in the same order as the fields.
        StringFormat.appendLabeled(sb, this.modality, ", bodyPart=", this.bodyPart, ", seriesDate=");
        StringFormat.appendLabeled(sb, this.seriesDate, ", seriesTime=", this.seriesTime, ", numberOfInstances=");
        sb.append(this.numberOfInstances);
        sb.append(")");
        return sb.toString();
    }
}
