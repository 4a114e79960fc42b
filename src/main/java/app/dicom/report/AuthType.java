/*
 * Value kept in PacsServer.dicomwebAuth; PacsServer.equals compares it by identity.
 */
package app.dicom.report;

public enum AuthType {
   NONE,
   BASIC,
   BEARER;
}
