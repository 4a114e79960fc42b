/*
 * Click handler that calls a(0) on the dialog, which must be a v1.b_2 at runtime, and then passes
 * the series uid to onConfirm.
 */
package app.viewer.ui;

public final class SeriesDismissAction implements h7.a_2 {

    public final v1.a_2 dialog;
    public final h7.c_2 onConfirm;
    public final SeriesItem series;

    public SeriesDismissAction(v1.a_2 dialog, h7.c_2 onConfirm, SeriesItem seriesItem) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
        this.series = seriesItem;
    }

    @Override
    public final Object b() {
        ((v1.b_2) this.dialog).a(0);
        SeriesItem seriesItem = this.series;
        this.onConfirm.h(seriesItem.uid);
        return u6.p_2.a;
    }
}
