/*
 * Query/retrieve information models; ActionTask maps them by ordinal, so keep this order.
 */
package app.dicom.report;

public enum QueryRetrieveModel {
    STUDY_ROOT,
    PATIENT_ROOT
}
