/*
 * The restart block for SeriesList: it keeps the six arguments and the flags of one call, and each
 * time f runs it calls SeriesList again with them on the composer it receives. Nothing is computed
 * here, and f never reads its second argument.
 */
package r5;

/** Recomposes the viewer's SeriesList with its arguments. */
public final class a_2 implements h7.e_2 {
    public final java.util.List seriesList;
    public final String selectedUid;
    public final java.util.Map thumbnailCache;
    public final java.util.List loadedSeries;
    public final h7.c_2 onSeriesTap;
    public final h7.c_2 onSeriesLongPress;
    /**
     * These are the flags of the first call; f sets their lowest bit before passing them on.
     */
    public final int changed;

    public a_2(java.util.List seriesList, String selectedUid, java.util.Map thumbnailCache, java.util.List loadedSeries, h7.c_2 onSeriesTap, h7.c_2 onSeriesLongPress, int changed) {
        this.seriesList = seriesList;
        this.selectedUid = selectedUid;
        this.thumbnailCache = thumbnailCache;
        this.loadedSeries = loadedSeries;
        this.onSeriesTap = onSeriesTap;
        this.onSeriesLongPress = onSeriesLongPress;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        app.viewer.ui.ViewerPanelsKt.SeriesList(seriesList, selectedUid, thumbnailCache, loadedSeries, onSeriesTap, onSeriesLongPress, (v0.o_2) composer, v0.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
