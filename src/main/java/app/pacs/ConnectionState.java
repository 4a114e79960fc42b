/*
 * Lists three connection states: UNKNOWN, CONNECTED and DISCONNECTED.
 */
package app.pacs;

public enum ConnectionState {
    UNKNOWN,
    CONNECTED,
    DISCONNECTED,
}
