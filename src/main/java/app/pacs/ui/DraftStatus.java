package app.pacs.ui;

/** No check result: the draft was not checked yet, or changed since its last check. */
public final class DraftStatus implements ServerResult {
    public static final DraftStatus INSTANCE = new DraftStatus();

    private DraftStatus() {
    }
}
