package app.ui3;

/**
 * The settings page's headers and sections and the dialogs' button labels ({@link SettingsComposables},
 * by kind) under the names ComposableSingletons and ScreenComposables read: the settings sections
 * in page order, the cancel labels of the paywall dialogs and of the clear-history dialog.
 */
public final class DraftStatus extends SettingsComposables {
    public static final DraftStatus lambda2 = new DraftStatus(0);
    public static final DraftStatus lambda3 = new DraftStatus(2);
    public static final DraftStatus lambda4 = new DraftStatus(5);
    public static final DraftStatus lambda7 = new DraftStatus(1);
    public static final DraftStatus lambda8 = new DraftStatus(3);
    public static final DraftStatus lambda16 = new DraftStatus(7);
    public static final DraftStatus lambda17 = new DraftStatus(4);
    public static final DraftStatus lambda23 = new DraftStatus(14);
    public static final DraftStatus lambda26 = new DraftStatus(6);
    public static final DraftStatus screenLambda1 = new DraftStatus(9);
    public static final DraftStatus screenLambda2 = new DraftStatus(15);
    public static final DraftStatus screenLambda3 = new DraftStatus(16);
    public static final DraftStatus screenLambda5 = new DraftStatus(17);
    public static final DraftStatus screenLambda6 = new DraftStatus(18);
    public static final DraftStatus screenLambda7 = new DraftStatus(19);
    public static final DraftStatus screenLambda8 = new DraftStatus(20);
    public static final DraftStatus screenLambda9 = new DraftStatus(21);
    public static final DraftStatus screenLambda10 = new DraftStatus(10);
    public static final DraftStatus screenLambda12 = new DraftStatus(11);
    public static final DraftStatus screenLambda13 = new DraftStatus(12);
    public static final DraftStatus screenLambda14 = new DraftStatus(13);
    public static final DraftStatus screenLambda15 = new DraftStatus(6);

    public DraftStatus(int kind) {
        super(kind);
    }
}
