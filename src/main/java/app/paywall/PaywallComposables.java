/*
 * Holds six d1.b_2 wrappers created once at class load, each pairing a fixed integer key with a
 * callback singleton. Five wrap PaywallEmailLambda variants and one wraps
 * CancelButtonLambda.INSTANCE, all with false as the last argument.
 */
package app.paywall;

public abstract class PaywallComposables {

    public static final d1.b_2 EMAIL_LABEL_LAMBDA = new d1.b_2(-1804799699, PaywallEmailLambda.EMAIL_LABEL, false);
    public static final d1.b_2 EMAIL_HINT_LAMBDA = new d1.b_2(-914550272, PaywallEmailLambda.EMAIL_HINT, false);
    public static final d1.b_2 TRANSFER_EMAIL_LABEL_LAMBDA = new d1.b_2(2028773201, PaywallEmailLambda.TRANSFER_EMAIL_LABEL, false);
    public static final d1.b_2 EMAIL_ICON_LAMBDA = new d1.b_2(252698127, PaywallEmailLambda.EMAIL_ICON, false);
    public static final d1.b_2 TRANSFER_CODE_LABEL_LAMBDA = new d1.b_2(1211465114, PaywallEmailLambda.TRANSFER_CODE_LABEL, false);
    public static final d1.b_2 CANCEL_LAMBDA = new d1.b_2(-122085991, CancelButtonLambda.INSTANCE, false);
}
