/*
 * Holds five static d1.b_2 values, each built from a fixed integer, a content object and false.
 * resetButton is set in its field initializer and the other four in the static block from
 * SettingsComposables and PacsListLambdas fields, all once when the class initialises.
 */
package app.pacs.ui;

public abstract class PacsButtonComposables {
    public static final d1.b_2 cancelButton;
    public static final d1.b_2 okButton;
    public static final d1.b_2 rowContent;
    public static final d1.b_2 rowFooter;
    /** The Reset text of the button that sets its flag. */
    public static final d1.b_2 resetButton = new d1.b_2(2117659812, new app.viewer.ui.ColorPalette(1, null, ru.angiografist.viewer.R.string.reset), false);

    static {
        d1.b_2 rowContent2 = new d1.b_2(1347249206, SettingsComposables.datePlaceholder, false);
        rowContent = rowContent2;
        d1.b_2 rowFooter2 = new d1.b_2(-719597291, SettingsComposables.calendarIcon, false);
        rowFooter = rowFooter2;
        // okButton wraps PacsListLambdas kind 6 and cancelButton wraps kind 7, which draw the ok
        // and cancel strings.
        d1.b_2 okButton2 = new d1.b_2(-1391309595, PacsListLambdas.okButton, false);
        okButton = okButton2;
        d1.b_2 cancelButton2 = new d1.b_2(2117659811, PacsListLambdas.cancelButton, false);
        cancelButton = cancelButton2;
    }
}
