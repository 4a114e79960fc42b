/*
 * Holds, as static final fields, forty-five composable lambda wrappers and two further
 * button-content objects, all created on the first read of any field in this abstract class. Each
 * wrapper pairs an int key with a body taken from SuspendSentinels or DatabaseHolder and the flag
 * false, and no two of the forty-seven keys are equal. Class initialisation reads the holders'
 * fields at that moment, so the values they hold then are the ones wrapped.
 */
package app.pacs.ui;

import composeinternal.ComposableLambdaImpl;

public abstract class TextStyles {
    /**
     * style01 to style04 wrap SuspendSentinels bodies; every field wraps its own body, textStyleNN
     * for styleNN.
     */
    public static final ComposableLambdaImpl style01 = new ComposableLambdaImpl(-1050724247, SuspendSentinels.textStyle01, false);
    public static final ComposableLambdaImpl style02 = new ComposableLambdaImpl(-2038570148, SuspendSentinels.textStyle02, false);
    public static final ComposableLambdaImpl style03 = new ComposableLambdaImpl(1782128919, SuspendSentinels.textStyle03, false);
    public static final ComposableLambdaImpl style04 = new ComposableLambdaImpl(-52513280, SuspendSentinels.textStyle04, false);
    /**
     * style05 to style08 wrap DatabaseHolder bodies; apart from the key and the body, every
     * wrapper is built the same way.
     */
    public static final ComposableLambdaImpl style05 = new ComposableLambdaImpl(-230241536, DatabaseHolder.textStyle05, false);
    public static final ComposableLambdaImpl style06 = new ComposableLambdaImpl(466484201, DatabaseHolder.textStyle06, false);
    public static final ComposableLambdaImpl style07 = new ComposableLambdaImpl(248675315, DatabaseHolder.textStyle07, false);
    public static final ComposableLambdaImpl style08 = new ComposableLambdaImpl(593503477, DatabaseHolder.textStyle08, false);
    /**
     * style09 to style27 wrap SuspendSentinels bodies, except style12 and style14, which come from
     * DatabaseHolder.
     */
    public static final ComposableLambdaImpl style09 = new ComposableLambdaImpl(-1235016839, SuspendSentinels.textStyle09, false);
    public static final ComposableLambdaImpl style10 = new ComposableLambdaImpl(-1062602758, SuspendSentinels.textStyle10, false);
    public static final ComposableLambdaImpl style11 = new ComposableLambdaImpl(-890188677, SuspendSentinels.textStyle11, false);
    public static final ComposableLambdaImpl style12 = new ComposableLambdaImpl(564229790, DatabaseHolder.textStyle12, false);
    public static final ComposableLambdaImpl style13 = new ComposableLambdaImpl(1005868261, SuspendSentinels.textStyle13, false);
    public static final ComposableLambdaImpl style14 = new ComposableLambdaImpl(1428397766, DatabaseHolder.textStyle14, false);
    public static final ComposableLambdaImpl style15 = new ComposableLambdaImpl(1885649665, SuspendSentinels.textStyle15, false);
    public static final ComposableLambdaImpl style16 = new ComposableLambdaImpl(-1604612413, SuspendSentinels.textStyle16, false);
    public static final ComposableLambdaImpl style17 = new ComposableLambdaImpl(534227460, SuspendSentinels.textStyle17, false);
    public static final ComposableLambdaImpl style18 = new ComposableLambdaImpl(-1621899963, SuspendSentinels.textStyle18, false);
    public static final ComposableLambdaImpl style19 = new ComposableLambdaImpl(2060830846, SuspendSentinels.textStyle19, false);
    public static final ComposableLambdaImpl style20 = new ComposableLambdaImpl(1291936982, SuspendSentinels.textStyle20, false);
    public static final ComposableLambdaImpl style21 = new ComposableLambdaImpl(1695512356, SuspendSentinels.textStyle21, false);
    public static final ComposableLambdaImpl style22 = new ComposableLambdaImpl(2135457869, SuspendSentinels.textStyle22, false);
    public static final ComposableLambdaImpl style23 = new ComposableLambdaImpl(-2025922516, SuspendSentinels.textStyle23, false);
    public static final ComposableLambdaImpl style24 = new ComposableLambdaImpl(-1892335605, SuspendSentinels.textStyle24, false);
    public static final ComposableLambdaImpl style25 = new ComposableLambdaImpl(-197601739, SuspendSentinels.textStyle25, false);
    public static final ComposableLambdaImpl style26 = new ComposableLambdaImpl(442080350, SuspendSentinels.textStyle26, false);
    public static final ComposableLambdaImpl style27 = new ComposableLambdaImpl(1493076632, SuspendSentinels.textStyle27, false);
    /**
     * style28 to style37 all wrap DatabaseHolder bodies.
     */
    public static final ComposableLambdaImpl style28 = new ComposableLambdaImpl(731391280, DatabaseHolder.textStyle28, false);
    public static final ComposableLambdaImpl style29 = new ComposableLambdaImpl(1079879406, DatabaseHolder.textStyle29, false);
    public static final ComposableLambdaImpl style30 = new ComposableLambdaImpl(1018774622, DatabaseHolder.textStyle30, false);
    public static final ComposableLambdaImpl style31 = new ComposableLambdaImpl(793712769, DatabaseHolder.textStyle31, false);
    public static final ComposableLambdaImpl style32 = new ComposableLambdaImpl(-712955516, DatabaseHolder.textStyle32, false);
    public static final ComposableLambdaImpl style33 = new ComposableLambdaImpl(-1702217930, DatabaseHolder.textStyle33, false);
    public static final ComposableLambdaImpl style34 = new ComposableLambdaImpl(-739768941, DatabaseHolder.textStyle34, false);
    public static final ComposableLambdaImpl style35 = new ComposableLambdaImpl(17179029, DatabaseHolder.textStyle35, false);
    public static final ComposableLambdaImpl style36 = new ComposableLambdaImpl(-320688596, DatabaseHolder.textStyle36, false);
    public static final ComposableLambdaImpl style37 = new ComposableLambdaImpl(-575252523, DatabaseHolder.textStyle37, false);
    /**
     * style38 is the one SuspendSentinels body between the DatabaseHolder runs, and style39 to
     * style43 go back to DatabaseHolder.
     */
    public static final ComposableLambdaImpl style38 = new ComposableLambdaImpl(1545254796, SuspendSentinels.textStyle38, false);
    public static final ComposableLambdaImpl style39 = new ComposableLambdaImpl(1220945696, DatabaseHolder.textStyle39, false);
    public static final ComposableLambdaImpl style40 = new ComposableLambdaImpl(1827699652, DatabaseHolder.textStyle40, false);
    public static final ComposableLambdaImpl style41 = new ComposableLambdaImpl(-203300535, DatabaseHolder.textStyle41, false);
    public static final ComposableLambdaImpl style42 = new ComposableLambdaImpl(1977344930, DatabaseHolder.textStyle42, false);
    public static final ComposableLambdaImpl style43 = new ComposableLambdaImpl(191941668, DatabaseHolder.textStyle43, false);
    /**
     * style44 and style45 return to SuspendSentinels.
     */
    public static final ComposableLambdaImpl style44 = new ComposableLambdaImpl(1945577896, SuspendSentinels.textStyle44, false);
    public static final ComposableLambdaImpl style45 = new ComposableLambdaImpl(-1094607383, SuspendSentinels.textStyle45, false);
    /** The server check error's buttons: edit the server, and close the error. */
    public static final d1.b_2 actionButtonContent = new d1.b_2(-1094607384, new app.viewer.ui.ColorPalette(1, null, ru.angiografist.viewer.R.string.pacs_edit), false);
    /**
     * Like actionButtonContent above, this is a d1.b_2 object rather than a wrapper, built around
     * a ColorPalette that holds a string resource id, here R.string.close. The two keys run one
     * and two below style45's key.
     */
    public static final d1.b_2 dismissButtonContent = new d1.b_2(-1094607385, new app.viewer.ui.ColorPalette(1, null, ru.angiografist.viewer.R.string.close), false);
}
