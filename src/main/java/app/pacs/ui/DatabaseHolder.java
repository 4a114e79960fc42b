package app.pacs.ui;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

/**
 * Bodies of composable lambdas that TextStyles, ButtonStyles and PacsComposableCache wrap once. The
 * bodies that code reads are here: the save label of the server editor and of the receiver
 * settings (kind 0), the server editor's delete label (kind 1), the search-anyway label of the
 * empty search dialog (kind 2), and the item closing the server list (the list's bottom spacer). The others are read by nothing, and the first commit
 * does not hold them: they stay null.
 */
public final class DatabaseHolder implements h7.f_2 {
    public static final DatabaseHolder buttonStyle02 = new DatabaseHolder(0);
    public static final PacsListLambdas dialogTitle = PacsListLambdas.spacerBottom;
    public static final DatabaseHolder dialogDismiss = new DatabaseHolder(0);
    public static final DatabaseHolder deleteLabel = new DatabaseHolder(1);
    public static final DatabaseHolder searchLabel = new DatabaseHolder(2);
    public static final Object buttonStyle04 = null;
    public static final Object buttonStyle05 = null;
    public static final Object buttonStyle06 = null;
    public static final Object buttonStyle07 = null;
    public static final Object buttonStyle10 = null;
    public static final Object buttonStyle11 = null;
    public static final Object textStyle05 = null;
    public static final Object textStyle06 = null;
    public static final Object textStyle07 = null;
    public static final Object textStyle08 = null;
    public static final Object textStyle12 = null;
    public static final Object textStyle14 = null;
    public static final Object textStyle28 = null;
    public static final Object textStyle29 = null;
    public static final Object textStyle30 = null;
    public static final Object textStyle31 = null;
    public static final Object textStyle32 = null;
    public static final Object textStyle33 = null;
    public static final Object textStyle34 = null;
    public static final Object textStyle35 = null;
    public static final Object textStyle36 = null;
    public static final Object textStyle37 = null;
    public static final Object textStyle39 = null;
    public static final Object textStyle40 = null;
    public static final Object textStyle41 = null;
    public static final Object textStyle42 = null;
    public static final Object textStyle43 = null;
    public final int kind;

    public DatabaseHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object buttonScope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            w8.b(f.a_2.G(this.kind == 0 ? R.string.save : this.kind == 1 ? R.string.delete : R.string.search, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return u6.p_2.a;
    }
}
