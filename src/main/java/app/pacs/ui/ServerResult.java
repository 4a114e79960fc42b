package app.pacs.ui;

/** The result of a server check in the editor: none yet, running, succeeded or failed. */
public interface ServerResult {
}
