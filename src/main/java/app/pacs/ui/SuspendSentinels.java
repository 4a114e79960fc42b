package app.pacs.ui;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

/**
 * Bodies of the composable lambdas (label and icon slots) that TextStyles, ButtonStyles and
 * PacsComposableCache wrap once: a text, or an icon with its description. The bodies that code
 * reads are here; the others are read by nothing and the first commit does not hold them, so they
 * stay null.
 */
public final class SuspendSentinels implements h7.e_2, h7.f_2 {
    public static final SuspendSentinels title = new SuspendSentinels(null, R.string.settings);
    public static final SuspendSentinels buttonStyle01 = new SuspendSentinels("Filled.Close", 0);
    public static final SuspendSentinels dialogText = new SuspendSentinels(null, R.string.pacs_field_calling_ae);
    public static final SuspendSentinels savedSecret = new SuspendSentinels("Filled.Check", 0);
    public static final SuspendSentinels textStyle02 = new SuspendSentinels("Filled.MoreVert", R.string.pacs_choose_server);
    public static final SuspendSentinels textStyle03 = new SuspendSentinels("Filled.Settings", R.string.settings);
    public static final SuspendSentinels textStyle04 = new SuspendSentinels("Filled.ArrowBack", R.string.back);
    public static final SuspendSentinels textStyle25 = new SuspendSentinels(null, R.string.pacs_patient_id);
    public static final SuspendSentinels textStyle26 = new SuspendSentinels(null, R.string.pacs_accession);
    public static final SuspendSentinels textStyle27 = new SuspendSentinels(null, R.string.clear);
    public static final SuspendSentinels textStyle38 = new SuspendSentinels("Filled.Delete", R.string.delete);
    public static final Object buttonStyle03 = null;
    public static final Object buttonStyle08 = null;
    public static final Object buttonStyle09 = null;
    public static final Object textStyle01 = null;
    public static final Object textStyle09 = null;
    public static final Object textStyle10 = null;
    public static final Object textStyle11 = null;
    public static final Object textStyle13 = null;
    public static final Object textStyle15 = null;
    public static final Object textStyle16 = null;
    public static final Object textStyle17 = null;
    public static final Object textStyle18 = null;
    public static final Object textStyle19 = null;
    public static final Object textStyle20 = null;
    public static final Object textStyle21 = null;
    public static final Object textStyle22 = null;
    public static final Object textStyle23 = null;
    public static final Object textStyle24 = null;
    public static final Object textStyle44 = null;
    public static final Object textStyle45 = null;
    /** The material icon shown, or null for a text. */
    public final String icon;
    /** The text, or the icon's description (0 for none). */
    public final int textRes;

    public SuspendSentinels(String icon, int textRes) {
        this.icon = icon;
        this.textRes = textRes;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else if (this.icon != null) {
            q0.f4_2.b(t1.f_2.placeholder(this.icon), this.textRes == 0 ? null : f.a_2.G(this.textRes, composer), null, 0L, composer, 0, 12);
        } else {
            w8.b(f.a_2.G(this.textRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return u6.p_2.a;
    }

    /** The same body as a button's content (the journal's Clear), which does not read its scope. */
    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        return f(composerArg, changedArg);
    }
}
