/*
 * Fills the wide screen's series panel. It reads the current UI state and thumbnails and shows the
 * series list with the current series marked. One callback, bound to viewModel.selectSeries, is
 * passed as both the tap and long-press handler.
 */
package app.viewer.ui;

import java.util.List;
import java.util.Map;

/**
 * The wide screen's series side panel: the series list with their thumbnails; a tap (or a long
 * press) on a series selects it.
 */
public final class SeriesPanel implements h7.e_2 {
    public final ViewerViewModel viewModel;
    public final v0.b2_2 state;
    public final v0.b2_2 thumbnails;

    public SeriesPanel(ViewerViewModel viewModel, v0.b2_2 state, v0.b2_2 thumbnails) {
        this.viewModel = viewModel;
        this.state = state;
        this.thumbnails = thumbnails;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
            return u6.p_2.a;
        }
        ViewerUiState uiState = (ViewerUiState) this.state.getValue();
        composer.R(-1770679021);
        boolean viewModelChanged = composer.h(this.viewModel);
        Object onSelect = composer.H();
        // The callback is kept between recompositions and rebuilt only when the view model differs
        // or none is stored yet. SeriesList therefore gets the same instance while the view model
        // stays the same.
        if (viewModelChanged || onSelect == v0.l_2.a) {
            onSelect = new app.ui.util.FunctionReference(1, this.viewModel, ViewerViewModel.class, "selectSeries",
                    "selectSeries(Ljava/lang/String;)V", 0, 0, 21);
            composer.b0(onSelect);
        }
        composer.p(false);
        // The same callback is passed twice, so a tap and a long press both select the series by
        // its uid.
        ViewerPanelsKt.SeriesList(uiState.series, uiState.seriesUid, (Map) this.thumbnails.getValue(), (List) v6.u_2.d,
                (h7.c_2) onSelect, (h7.c_2) onSelect, composer, 0);
        return u6.p_2.a;
    }
}
