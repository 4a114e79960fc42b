/*
 * Composes the caption for the series at index in the state's series list. It shows the title as
 * one label, then the series' description as a second label with the same 12 by 6 padding and
 * colour.
 */
package app.viewer.ui;

/** The series caption's content: its title, then the series' description when that says more. */
public final class SeriesCaption implements h7.e_2 {
    public final String title;
    public final int index;
    public final ViewerUiState state;

    public SeriesCaption(String title, int index, ViewerUiState state) {
        this.title = title;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        // When the change bits show unchanged inputs and the composer allows skipping, nothing is
        // redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
            return u6.p_2.a;
        }
        h1.q_2 padding = androidx.compose.foundation.layout.b_2.h(h1.n_2.a, 12, 6);
        app.dateinput.w8.b(this.title, padding, ViewerPanelsKt.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 384, 3072, 57338);
        String description = ((SeriesItem) this.state.series.get(this.index)).description;
        // A null description, or one equal to the title, would add nothing, so only the title
        // label is shown.
        if (description != null && !description.equals(this.title)) {
            app.dateinput.w8.b(description, padding, ViewerPanelsKt.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 384, 3072, 57338);
        }
        return u6.p_2.a;
    }
}
