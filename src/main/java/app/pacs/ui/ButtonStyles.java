/*
 * Holds composable lambda wrappers as static final fields, all built once when the class is first
 * initialised. Each wrapper pairs an int key with a body read from SuspendSentinels or
 * DatabaseHolder and the flag false. The class is abstract and only its static fields are used.
 * The first read of any one field builds every wrapper, in declaration order.
 */
package app.pacs.ui;

import composeinternal.ComposableLambdaImpl;

public abstract class ButtonStyles {
    /**
     * style01 through style11 each take a different body from the two holders. saveButtonContent
     * below reuses DatabaseHolder.buttonStyle02, the same body as style02, under its own key.
     */
    public static final ComposableLambdaImpl style01 = new ComposableLambdaImpl(131205875, SuspendSentinels.buttonStyle01, false);
    public static final ComposableLambdaImpl style02 = new ComposableLambdaImpl(-434181276, DatabaseHolder.buttonStyle02, false);
    public static final ComposableLambdaImpl style03 = new ComposableLambdaImpl(144454067, SuspendSentinels.buttonStyle03, false);
    public static final ComposableLambdaImpl style04 = new ComposableLambdaImpl(692914617, DatabaseHolder.buttonStyle04, false);
    public static final ComposableLambdaImpl style05 = new ComposableLambdaImpl(304242117, DatabaseHolder.buttonStyle05, false);
    public static final ComposableLambdaImpl style06 = new ComposableLambdaImpl(660838568, DatabaseHolder.buttonStyle06, false);
    public static final ComposableLambdaImpl style07 = new ComposableLambdaImpl(49569510, DatabaseHolder.buttonStyle07, false);
    public static final ComposableLambdaImpl style08 = new ComposableLambdaImpl(-895381790, SuspendSentinels.buttonStyle08, false);
    public static final ComposableLambdaImpl style09 = new ComposableLambdaImpl(-1201016319, SuspendSentinels.buttonStyle09, false);
    public static final ComposableLambdaImpl style10 = new ComposableLambdaImpl(-1540171804, DatabaseHolder.buttonStyle10, false);
    public static final ComposableLambdaImpl style11 = new ComposableLambdaImpl(253449290, DatabaseHolder.buttonStyle11, false);
    /** The server editor's save and delete labels, and the mark of its saved secret. */
    public static final ComposableLambdaImpl saveButtonContent = new ComposableLambdaImpl(-1171702406, DatabaseHolder.buttonStyle02, false);
    public static final ComposableLambdaImpl outlinedButtonContent = new ComposableLambdaImpl(1939871321, DatabaseHolder.deleteLabel, false);
    public static final ComposableLambdaImpl savedSecretContent = new ComposableLambdaImpl(-408557010, SuspendSentinels.savedSecret, false);
}
