package app.viewer.ui;

/**
 * The viewer's series button (kind 0): on a wide screen it shows or hides the side panel of
 * series, elsewhere it opens the series picker.
 */
public final class l1_2 implements h7.a_2 {
    public final boolean isWide;
    public final boolean compactLandscape;
    public final v0.s0_2 panelHidden;
    public final v0.s0_2 pickerShown;
    public final int kind;

    public l1_2(boolean isWide, boolean compactLandscape, v0.s0_2 panelHidden, v0.s0_2 pickerShown, int kind) {
        this.isWide = isWide;
        this.compactLandscape = compactLandscape;
        this.panelHidden = panelHidden;
        this.pickerShown = pickerShown;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.isWide && !this.compactLandscape) {
            this.panelHidden.setValue(!((Boolean) this.panelHidden.getValue()));
        } else {
            this.pickerShown.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
