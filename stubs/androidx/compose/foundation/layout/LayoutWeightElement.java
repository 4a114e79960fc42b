// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight): the weight is kept, nothing is laid out.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements ui.UiModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
