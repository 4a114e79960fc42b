/*
 * Enumerates seven DICOM network operations, from ECHO to RECEIVE.
 */
package app.pacs;

public enum DicomOperation {
    ECHO,
    FIND_STUDIES,
    FIND_SERIES,
    FIND_PATIENTS,
    RETRIEVE,
    SEND,
    RECEIVE,
}
