/*
 * Outcome of a PACS transfer: OK, ERROR or CANCELLED.
 */
package app.pacs;

public enum TransferStatus {
    OK,
    ERROR,
    CANCELLED,
}
