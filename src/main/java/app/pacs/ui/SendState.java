package app.pacs.ui;

/** The stage of a transfer: retrieving, then opening what was retrieved, or sending. */
public enum SendState {
    RETRIEVING,
    OPENING,
    SENDING
}
