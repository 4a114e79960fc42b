/*
 * Three constants, retrieving, opening and sending, with no other members.
 */
package app.pacs.ui;

public enum SendState {
    RETRIEVING,
    OPENING,
    SENDING
}
