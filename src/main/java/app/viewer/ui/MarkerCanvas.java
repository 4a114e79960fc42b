/*
 * Draws a horizontal progress track at mid-height. h converts inset to x and draws the full track
 * in primaryColor between the two insets. It then draws the stretch from the left inset to the
 * marker position in secondaryColor and puts a mark of that same color at the marker.
 */
package app.viewer.ui;

public final class MarkerCanvas implements h7.c_2 {
    public final long primaryColor;
    public final long secondaryColor;

    public MarkerCanvas(float inset, int markerCount, int index, int total, long primaryColor, long secondaryColor) {
        this.inset = inset;
        this.markerCount = markerCount;
        this.index = index;
        this.total = total;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /**
     * Margin kept free at each end of the track; converted through drawScope.x before use.
     */
    public final float inset;
    public final int markerCount;
    public final int index;
    public final int total;

    @Override
    public final Object h(Object obj) {
        q1.d_2 drawScope = (q1.d_2) obj;
        i7.k_2.f("$this$Canvas", drawScope);
        float x = drawScope.x(inset);
        float height = n1.f_2.b(drawScope.f());
        // divisor 2 both halves the height for centerY and removes both insets from the usable
        // width. For example, width 200, inset 10, markerCount 5, index 2, total 4 gives markerX =
        // (200 − 20) × 0.5 + 10 = 100. markerCount 1 or 0 keeps the marker at the left inset.
        float divisor = 2;
        float centerY = height / divisor;
        // marker position along the track, between the two insets
        float markerX = (n1.f_2.d(drawScope.f()) - divisor * x) * (markerCount > 1 ? (float) index / total : 0.0F) + x;
        float strokeWidth = drawScope.x(4);
        long trackStart = m0.e_2.d(x, centerY);
        // The full track ends one inset short of the right edge, so the two margins match.
        long trackEnd = m0.e_2.d(n1.f_2.d(drawScope.f()) - x, centerY);
        q1.d_2.B(drawScope, primaryColor, trackStart, trackEnd, strokeWidth, 1, 480);
        long progressStart = m0.e_2.d(x, centerY);
        // The progress stretch always starts at the same point as the track and ends at the
        // marker, so at index 0 it has zero length.
        long progressEnd = m0.e_2.d(markerX, centerY);
        long color = secondaryColor;
        q1.d_2.B(drawScope, color, progressStart, progressEnd, strokeWidth, 1, 480);
        q1.d_2.W(drawScope, color, x, m0.e_2.d(markerX, centerY), null, 120);
        return u6.p_2.a;
    }
}
