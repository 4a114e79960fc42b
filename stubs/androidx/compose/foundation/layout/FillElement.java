// Stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize): the direction
// and fraction are kept, nothing is laid out.
package androidx.compose.foundation.layout;

public final class FillElement implements ui.UiModifier {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
