package app.pacs.ui;

/**
 * The PACS screen's title (the top bar's) and its dialogs' button labels, each wrapped once: OK
 * closes the transfer error, Cancel the empty-search question, and Search runs the search without
 * criteria.
 */
public abstract class PacsComposables {
    public static final d1.b_2 transferErrorDismissText = new d1.b_2(-1795366317, PacsListLambdas.okButton, false);
    public static final d1.b_2 emptySearchDismissText = new d1.b_2(1025468950, PacsListLambdas.cancelButton, false);
    public static final d1.b_2 dialogConfirm = new d1.b_2(-1289043164, new app.viewer.ui.ColorPalette(1, null, ru.angiografist.viewer.R.string.pacs_open), false);
    public static final d1.b_2 actionText = new d1.b_2(-1289043163, DatabaseHolder.searchLabel, false);
}
