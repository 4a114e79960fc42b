/*
 * Holds two shared d1.b_2 wrappers, one around each button-content singleton, so screens reuse
 * them.
 */
package app.browser;

public abstract class ComposableSingletons {
    public static final d1.b_2 backButtonLambda = new d1.b_2(1163260868, BackButtonContent.instance, false);
    public static final d1.b_2 openFolderLambda = new d1.b_2(5764652, OpenFolderButtonContent.instance, false);
}
