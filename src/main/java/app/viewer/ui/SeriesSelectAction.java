/*
 * Click handler built with a kind code. Both the case 0 branch and the default branch pass the
 * series uid to onSelect, so the kind value does not change the outcome.
 */
package app.viewer.ui;

public final class SeriesSelectAction implements h7.a_2 {

    public final int kind;
    public final h7.c_2 onSelect;
    public final SeriesItem series;

    public SeriesSelectAction(h7.c_2 onSelect, SeriesItem seriesItem, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.series = seriesItem;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                SeriesItem seriesItem = this.series;
                this.onSelect.h(seriesItem.uid);
                return u6.p_2.a;
            default:
                SeriesItem seriesItem2 = this.series;
                this.onSelect.h(seriesItem2.uid);
                return u6.p_2.a;
        }
    }
}
