/*
 * Names the two DICOM retrieve commands, C-GET and C-MOVE.
 */
package app.dicom.report;

public enum CommandType {
    C_GET,
    C_MOVE
}
