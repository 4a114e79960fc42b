// Stand-in for Material3's CardColors under a name the code uses: the colours a card is drawn with (kept).
package material;

public class CardColors {
    public final long accent;
    public final long error;
    public final long outline;
    public final long secondaryText;
    public final long selectedSurface;
    public final long surface;

    public CardColors(long accent, long error, long outline, long secondaryText, long selectedSurface, long surface) {
        this.accent = accent;
        this.error = error;
        this.outline = outline;
        this.secondaryText = secondaryText;
        this.selectedSurface = selectedSurface;
        this.surface = surface;
    }
}
