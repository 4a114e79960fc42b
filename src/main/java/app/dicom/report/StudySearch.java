/*
 * Holds the criteria of a study query: patient name, patient ID, accession number, modality and an
 * optional date range, all with value equality. describe() builds a summary for logs. It reduces
 * the patient name to its trimmed length and the patient ID and accession number to bare markers,
 * but shows the modality and the formatDateRange() text in full. hashCode dereferences patientName
 * directly, so that field must be non-null.
 */
package app.dicom.report;

import java.time.LocalDate;
import java.util.Locale;

import app.ui.util.ViewerUtilsKt2;

import kotlin.collections.builders.ListBuilder;

import collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lists.FragmentCollapse;

import strings.StringFormat;

/**
 * Search criteria for a study query.
 */
public final class StudySearch {
    public final String patientName;
    public final String patientId;
    public final String accessionNumber;
    public final String modality;
    public final LocalDate dateFrom;
    public final LocalDate dateTo;

    public StudySearch(String patientName, String patientId, String accessionNumber, String modality, LocalDate dateFrom, LocalDate dateTo) {
        this.patientName = patientName;
        this.patientId = patientId;
        this.accessionNumber = accessionNumber;
        this.modality = modality;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * Describes which criteria are set without revealing their values, except modality and date.
     */
    public final String describe() {
        ListBuilder acc = FragmentCollapse.newCollector();
        String patientName = this.patientName;
        if (!StringsKt.isBlank(patientName)) {
            // Only the trimmed length is shown; e.g. "  Doe  " becomes "name(3)".
            acc.add("name(" + StringsKt.trim(patientName).toString().length() + ")");
        }
        if (!StringsKt.isBlank(this.patientId)) {
            acc.add("id");
        }
        String accessionNumber = this.accessionNumber;
        if (!StringsKt.isBlank(accessionNumber)) {
            acc.add("accession");
        }
        String modality = this.modality;
        if (!StringsKt.isBlank(modality)) {
            // Locale.ROOT keeps upper-casing independent of the device locale; e.g. " ct " becomes
            // "modality=CT".
            String upperCase = StringsKt.trim(modality).toString().toUpperCase(Locale.ROOT);
            acc.add("modality=".concat(upperCase));
        }
        String formatDateRange = formatDateRange();
        if (formatDateRange != null) {
            acc.add("date=".concat(formatDateRange));
        }
        String joinToString = CollectionsKt.joinToString(FragmentCollapse.collect(acc), ", ", null, null, null, 62);
        if (joinToString.length() == 0) {
            return "<none>";
        }
        return joinToString;
    }

    /**
     * Returns null when neither bound is set and a single compact date when both bounds are equal.
     * Otherwise both sides are joined around "-", with a missing bound as an empty string, so a
     * range with only a start looks like "<from>-".
     */
    public final String formatDateRange() {
        LocalDate localDate = this.dateFrom;
        LocalDate localDate2 = this.dateTo;
        if (localDate == null && localDate2 == null) {
            return null;
        }
        // A one-day range collapses to a single date instead of repeating it on both sides of "-".
        if (localDate != null && localDate2 != null && localDate.equals(localDate2)) {
            return ViewerUtilsKt2.formatCompactDate(localDate);
        }
        String formatCompactDate = localDate != null ? ViewerUtilsKt2.formatCompactDate(localDate) : null;
        String str = "";
        if (formatCompactDate == null) {
            formatCompactDate = str;
        }
        String end = localDate2 != null ? ViewerUtilsKt2.formatCompactDate(localDate2) : null;
        return StringFormat.joinWith(formatCompactDate, "-", end != null ? end : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudySearch)) {
            return false;
        }
        StudySearch studySearch = (StudySearch) obj;
        return Intrinsics.areEqual(this.patientName, studySearch.patientName) && Intrinsics.areEqual(this.patientId, studySearch.patientId) && Intrinsics.areEqual(this.accessionNumber, studySearch.accessionNumber) && Intrinsics.areEqual(this.modality, studySearch.modality) && Intrinsics.areEqual(this.dateFrom, studySearch.dateFrom) && Intrinsics.areEqual(this.dateTo, studySearch.dateTo);
    }

    @Override
    public final int hashCode() {
        // patientName is dereferenced directly, and the dates are added last, with null dates
        // counting as 0.
        int combined = StringFormat.combineString(StringFormat.combineString(StringFormat.combineString(this.patientName.hashCode() * 31, 31, this.patientId), 31, this.accessionNumber), 31, this.modality);
        LocalDate localDate = this.dateFrom;
        int hashCode = (combined + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.dateTo;
        return hashCode + (localDate2 != null ? localDate2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StudySearch(patientName=");
        sb.append(this.patientName);
        sb.append(", patientId=");
        sb.append(this.patientId);
        sb.append(", accessionNumber=");
        StringFormat.appendLabeled(sb, this.accessionNumber, ", modality=", this.modality, ", dateFrom=");
        sb.append(this.dateFrom);
        sb.append(", dateTo=");
        sb.append(this.dateTo);
        sb.append(")");
        return sb.toString();
    }
}
