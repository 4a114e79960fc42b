package app.pacs.ui;

/** The stage of a transfer. */
public enum SendState {
    OPENING,
    SENDING
}
