/*
 * Canvas draw callback for a slider-like control that converts the dp radius to pixels and draws
 * everything on the canvas's vertical midline. The track is inset by one radius at each end, so
 * the knob's center runs from radius to width minus radius and the knob never crosses the canvas
 * edge.
 */
package app.viewer.ui;

import app.compose.AppHelpers;
import h7.Function1;
import i7.Intrinsics;
import n1.Size;
import q1.DrawScope;
import u6.Unit;

/** Draws a horizontal track, its filled part up to segments/divisions of the length, and a knob at that point. */
public final class CrosshairDrawer implements functions.Function1.Impl {
    public final float radius;
    public final int segments;
    public final int divisions;
    public final long color;
    public final long highlightColor;

    public CrosshairDrawer(final float radius, final int segments, final int divisions, final long color, final long highlightColor) {
        this.radius = radius;
        this.segments = segments;
        this.divisions = divisions;
        this.color = color;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(final Object draw) {
        final DrawScope drawScope = (DrawScope)draw;
        Intrinsics.checkNotNullParameter("$this$Canvas", drawScope);
        // In pixels, this is both the knob radius and the inset at each end of the track.
        final float pxValue = drawScope.toPx(this.radius);
        final float height = Size.getHeight(drawScope.getSize());
        final float n = 2;
        final float n2 = height / n;
        final float n3 = Size.getWidth(drawScope.getSize());
        // Maps the fraction onto the inset track. With width 200 px, radius 10 px, segments 3 and
        // divisions 4, the result is 180 * 3 / 4 + 10 = 145. The arithmetic is float, so divisions
        // of 0 gives an infinite or NaN position rather than an exception.
        final float knobX = (n3 - n * pxValue) * this.segments / this.divisions + pxValue;
        // Stroke width shared by both lines: 3 dp in pixels.
        final float pxValue2 = drawScope.toPx(3);

        DrawScope.drawLine$default(drawScope, this.color, AppHelpers.packFloats(pxValue, n2), AppHelpers.packFloats(Size.getWidth(drawScope.getSize()) - pxValue, n2), pxValue2, 1, 480);

        // Drawn after the base track so the highlighted stretch covers it from the left end to the
        // knob.
        DrawScope.drawLine$default(drawScope, this.highlightColor, AppHelpers.packFloats(pxValue, n2), AppHelpers.packFloats(knobX, n2), pxValue2, 1, 480);

        // Drawn last so the knob sits on top of both lines.
        DrawScope.drawCircle$default(drawScope, this.highlightColor, pxValue, AppHelpers.packFloats(knobX, n2),
                null, 120);
        return Unit.INSTANCE;
    }
}
