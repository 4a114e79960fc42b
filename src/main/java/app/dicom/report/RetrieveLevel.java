/*
 * Query/retrieve levels, from patient down to single image in that order.
 */
package app.dicom.report;

public enum RetrieveLevel {
    PATIENT,
    STUDY,
    SERIES,
    IMAGE
}
