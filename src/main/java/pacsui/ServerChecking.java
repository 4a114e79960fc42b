package pacsui;

import app.pacs.ui.ServerResult;

/** A server check in progress. */
public final class ServerChecking implements ServerResult {
    public static final ServerChecking INSTANCE = new ServerChecking();

    private ServerChecking() {
    }
}
