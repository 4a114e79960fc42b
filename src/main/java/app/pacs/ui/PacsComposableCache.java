package app.pacs.ui;

/**
 * Holds thirteen static d1.b_2 values, each created once in the static initializer from a fixed
 * integer, a content object and false. The content objects come from SuspendSentinels,
 * SettingsComposables, PacsListLambdas and DatabaseHolder, so the first read of any field here
 * also initialises those classes. Callers share these instances instead of building new ones.
 */
public abstract class PacsComposableCache {
    public static final d1.b_2 activeHintLambda;
    public static final d1.b_2 addButtonLambda;
    public static final d1.b_2 clearButtonLambda;
    public static final d1.b_2 dialogButtonsLambda;
    public static final d1.b_2 dialogDismissLambda;
    public static final d1.b_2 dialogTextLambda;
    public static final d1.b_2 dialogTitleLambda;
    public static final d1.b_2 emptyLambda;
    public static final d1.b_2 listLambda;
    public static final d1.b_2 serversItemLambda;
    public static final d1.b_2 spacerBottomLambda;
    public static final d1.b_2 spacerLambda;
    public static final d1.b_2 titleLambda;

    static {
        d1.b_2 titleLambda2 = new d1.b_2(1599160066, SuspendSentinels.title, false);
        titleLambda = titleLambda2;
        // Go by the wrapped object, not the field name: emptyLambda holds
        // SettingsComposables.backButton and listLambda holds SettingsComposables.editButton.
        d1.b_2 emptyLambda2 = new d1.b_2(-832802847, SettingsComposables.backButton, false);
        emptyLambda = emptyLambda2;
        // PacsListLambdas.serversItem is kind 0, which draws the pacs_servers title followed by
        // the pacs_active_hint line.
        d1.b_2 serversItemLambda2 = new d1.b_2(1707997223, PacsListLambdas.serversItem, false);
        serversItemLambda = serversItemLambda2;
        d1.b_2 listLambda2 = new d1.b_2(-1599100950, SettingsComposables.editButton, false);
        listLambda = listLambda2;
        d1.b_2 addButtonLambda2 = new d1.b_2(352115184, PacsListLambdas.addButton, false);
        addButtonLambda = addButtonLambda2;
        // spacerLambda and spacerBottomLambda wrap kinds 2 and 3, whose bodies are identical
        // single y4_2.h calls.
        d1.b_2 spacerLambda2 = new d1.b_2(-484544161, PacsListLambdas.spacerTop, false);
        spacerLambda = spacerLambda2;
        d1.b_2 spacerBottomLambda2 = new d1.b_2(-131887647, PacsListLambdas.spacerBottom, false);
        spacerBottomLambda = spacerBottomLambda2;
        d1.b_2 clearButtonLambda2 = new d1.b_2(-979404412, PacsListLambdas.clearButton, false);
        clearButtonLambda = clearButtonLambda2;
        // activeHintLambda holds kind 5, which draws the pacs_journal_empty text, and
        // dialogButtonsLambda below holds SettingsComposables.receiverPortLabel.
        d1.b_2 activeHintLambda2 = new d1.b_2(164073026, PacsListLambdas.emptyJournal, false);
        activeHintLambda = activeHintLambda2;
        d1.b_2 dialogTitleLambda2 = new d1.b_2(397097124, DatabaseHolder.dialogTitle, false);
        dialogTitleLambda = dialogTitleLambda2;
        d1.b_2 dialogTextLambda2 = new d1.b_2(1901708113, SuspendSentinels.dialogText, false);
        dialogTextLambda = dialogTextLambda2;
        d1.b_2 dialogButtonsLambda2 = new d1.b_2(2118062984, SettingsComposables.receiverPortLabel, false);
        dialogButtonsLambda = dialogButtonsLambda2;
        d1.b_2 dialogDismissLambda2 = new d1.b_2(-177282552, DatabaseHolder.dialogDismiss, false);
        dialogDismissLambda = dialogDismissLambda2;
    }
}
