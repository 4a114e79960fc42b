package app.pacs.ui;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

/**
 * Bodies of the composable lambdas (button and list item contents) that TextStyles, ButtonStyles
 * and PacsComposableCache wrap once: a text. The closing item of the server list is the list's
 * bottom spacer. The bodies that code reads are here; the others are read by nothing that runs
 * (PaywallScreenLambda kinds 10 and 11 are built nowhere) and the first commit does not hold them,
 * so they stay null.
 */
public final class DatabaseHolder implements h7.f_2 {
    public static final DatabaseHolder buttonStyle02 = new DatabaseHolder(R.string.save);
    public static final DatabaseHolder dialogDismiss = new DatabaseHolder(R.string.save);
    public static final DatabaseHolder deleteLabel = new DatabaseHolder(R.string.delete);
    public static final DatabaseHolder searchLabel = new DatabaseHolder(R.string.search);
    public static final DatabaseHolder textStyle30 = new DatabaseHolder(R.string.search);
    public static final DatabaseHolder textStyle36 = new DatabaseHolder(R.string.pacs_open_study);
    public static final DatabaseHolder textStyle37 = new DatabaseHolder(R.string.pacs_op_send);
    public static final DatabaseHolder textStyle39 = new DatabaseHolder(R.string.pacs_incoming);
    public static final DatabaseHolder textStyle40 = new DatabaseHolder(R.string.pacs_section_local);
    public static final DatabaseHolder textStyle41 = new DatabaseHolder(R.string.pacs_local_empty);
    public static final DatabaseHolder textStyle42 = new DatabaseHolder(R.string.pacs_op_send);
    public static final DatabaseHolder textStyle43 = new DatabaseHolder(R.string.cancel);
    public static final DatabaseHolder buttonStyle07 = new DatabaseHolder(R.string.cancel);
    public static final Object buttonStyle04 = null;
    public static final Object buttonStyle05 = null;
    public static final Object buttonStyle06 = null;
    public static final Object buttonStyle10 = null;
    public static final Object buttonStyle11 = null;
    public static final PacsListLambdas dialogTitle = PacsListLambdas.spacerBottom;
    public static final Object textStyle05 = null;
    public static final Object textStyle06 = null;
    public static final Object textStyle07 = null;
    public static final Object textStyle08 = null;
    public static final Object textStyle12 = null;
    public static final Object textStyle14 = null;
    public static final Object textStyle28 = null;
    public static final Object textStyle29 = null;
    public static final Object textStyle31 = null;
    public static final Object textStyle32 = null;
    public static final Object textStyle33 = null;
    public static final Object textStyle34 = null;
    public static final Object textStyle35 = null;
    public final int textRes;

    public DatabaseHolder(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            w8.b(f.a_2.G(this.textRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return u6.p_2.a;
    }
}
