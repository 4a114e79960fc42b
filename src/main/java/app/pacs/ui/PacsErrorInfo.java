package app.pacs.ui;

/**
 * The texts of a PACS error kind: its title (textRes, the short form the journal shows) and its
 * message.
 */
public final class PacsErrorInfo {
    public final int titleRes;
    public final int messageRes;
    public final int textRes;

    public PacsErrorInfo(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.textRes = titleRes;
    }
}
