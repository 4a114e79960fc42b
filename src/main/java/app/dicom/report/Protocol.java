/*
 * Selects PacsServer's branch: DIMSE uses host and port, DICOMWEB the URL.
 */
package app.dicom.report;

public enum Protocol {
   DIMSE,
   DICOMWEB;
}
