/*
 * Names two connection actions; opening a study passes OPEN to startAction.
 */
package app.pacs.ui;

public enum ConnectionAction {
    OPEN,
    SEND
}
