// Stand-in for Compose UI's BiasAlignment under its shrunk name: a horizontal and a vertical bias (-1..1).
// One object serves as a 2D, horizontal or vertical alignment.
package h1;

public final class i implements b_2, d_2, g_2, h_2, ui.BiasedAlignment, h1.VerticalAlignment, h1.Alignment, app.modifier.HorizontalAlignment, modifier.Horizontal {
    public final float a;
    public final float b;

    public i(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && ((i) other).a == a && ((i) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }
}
