package app.pacs.ui;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

/**
 * Bodies of composable lambdas that TextStyles, ButtonStyles and PacsComposableCache wrap once. The
 * bodies that code reads are here: the receiver settings screen's title (kind 0), the close icon
 * of the subscription dialog (kind 1), the receiver's AE title label (kind 2) and the mark of a
 * saved password or token in the server editor (kind 3). The others are read by nothing, and the first commit
 * does not hold them: they stay null.
 */
public final class SuspendSentinels implements h7.e_2 {
    public static final SuspendSentinels title = new SuspendSentinels(0);
    public static final SuspendSentinels buttonStyle01 = new SuspendSentinels(1);
    public static final SuspendSentinels dialogText = new SuspendSentinels(2);
    public static final SuspendSentinels savedSecret = new SuspendSentinels(3);
    public static final Object buttonStyle03 = null;
    public static final Object buttonStyle08 = null;
    public static final Object buttonStyle09 = null;
    public static final Object textStyle01 = null;
    public static final Object textStyle02 = null;
    public static final Object textStyle03 = null;
    public static final Object textStyle04 = null;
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
    public static final Object textStyle25 = null;
    public static final Object textStyle26 = null;
    public static final Object textStyle27 = null;
    public static final Object textStyle38 = null;
    public static final Object textStyle44 = null;
    public static final Object textStyle45 = null;
    public final int kind;

    public SuspendSentinels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else if (this.kind == 3) {
            q0.f4_2.b(t1.f_2.placeholder("Filled.Check"), null, null, 0L, composer, 48, 12);
        } else if (this.kind != 1) {
            w8.b(f.a_2.G(this.kind == 0 ? R.string.settings : R.string.pacs_field_calling_ae, composer), null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            q0.f4_2.b(t1.f_2.placeholder("Filled.Close"), null, null, 0L, composer, 48, 12);
        }
        return u6.p_2.a;
    }
}
