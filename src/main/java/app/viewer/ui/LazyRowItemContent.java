package app.viewer.ui;

import java.util.List;
import java.util.Map;

/**
 * One row of the viewer's series list (LazyListContent's item content): the SeriesListItem row of
 * the series at the index, marked when it is the shown series or one of the series picked for
 * sharing (picked), and a tap on it goes to onTap.
 */
public final class LazyRowItemContent extends i7.l_2 implements h7.g_2 {
    public final List series;
    public final String selectedUid;
    public final v1.a_2 headerState;
    public final h7.c_2 onLongPress;
    public final h7.c_2 onTap;
    public final Map thumbnails;
    public final List picked;

    public LazyRowItemContent(List series, String selectedUid, v1.a_2 headerState, h7.c_2 onLongPress, h7.c_2 onTap,
            Map thumbnails, List picked) {
        super(4);
        this.series = series;
        this.selectedUid = selectedUid;
        this.headerState = headerState;
        this.onLongPress = onLongPress;
        this.onTap = onTap;
        this.thumbnails = thumbnails;
        this.picked = picked;
    }

    @Override
    public final Object k(Object itemScope, Object index, Object composer, Object changed) {
        String uid = ((SeriesItem) this.series.get(((Number) index).intValue())).uid;
        String marked = this.picked.contains(uid) ? uid : this.selectedUid;
        return new SeriesListItem(this.series, marked, this.onTap, this.thumbnails).k(itemScope, index, composer, changed);
    }
}
