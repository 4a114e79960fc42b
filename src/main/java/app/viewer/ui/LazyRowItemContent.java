package app.viewer.ui;

import java.util.List;
import java.util.Map;

/**
 * One row of the viewer's series list (LazyListContent's item content): the SeriesListItem row of
 * the series at the index, marked when it is the shown series or one of the series picked for
 * sharing (picked), in a box whose long press gives the haptic feedback and hands the series to
 * onLongPress (SeriesDismissAction), and whose tap goes to onTap.
 */
public final class LazyRowItemContent extends i7.l_2 implements h7.g_2 {
    public final List series;
    public final String selectedUid;
    public final v1.a_2 haptic;
    public final h7.c_2 onLongPress;
    public final h7.c_2 onTap;
    public final Map thumbnails;
    public final List picked;

    public LazyRowItemContent(List series, String selectedUid, v1.a_2 haptic, h7.c_2 onLongPress, h7.c_2 onTap,
            Map thumbnails, List picked) {
        super(4);
        this.series = series;
        this.selectedUid = selectedUid;
        this.haptic = haptic;
        this.onLongPress = onLongPress;
        this.onTap = onTap;
        this.thumbnails = thumbnails;
        this.picked = picked;
    }

    @Override
    public final Object k(Object itemScope, Object index, Object composerObject, Object changed) {
        v0.o_2 composer = (v0.o_2) composerObject;
        SeriesItem item = (SeriesItem) this.series.get(((Number) index).intValue());
        String marked = this.picked.contains(item.uid) ? item.uid : this.selectedUid;
        h1.q_2 pressable = androidx.compose.foundation.a_2.combinedClickable(h1.n_2.a,
                new SeriesDismissAction(this.haptic, this.onLongPress, item), new SeriesSelectAction(this.onTap, item, 1));
        d2.g0_2 boxMeasure = x.p_2.e(h1.b_2.h, false);
        int boxKeyHash = composer.P;
        v0.c1_2 boxLocals = composer.m();
        h1.q_2 boxMaterialized = h1.a_2.c(pressable, composer);
        composer.V();
        if (composer.O) {
            composer.l(f2.j_2.b);
        } else {
            composer.e0();
        }
        v0.d_2.S(f2.j_2.f, boxMeasure, composer);
        v0.d_2.S(f2.j_2.e, boxLocals, composer);
        if (composer.O || !i7.k_2.a(composer.H(), boxKeyHash)) {
            a0.u_2.r(boxKeyHash, composer, boxKeyHash, f2.j_2.g);
        }
        v0.d_2.S(f2.j_2.d, boxMaterialized, composer);
        new SeriesListItem(this.series, marked, this.onTap, this.thumbnails).k(itemScope, index, composer, changed);
        composer.p(true);
        return u6.p_2.a;
    }
}
