package imageviewer;

import app.gl.ViewTransform;
import app.viewer.render.ViewMathKt;
import app.viewer.ui.ViewerOverlaysKt;

/**
 * Where the measurement canvas draws: an image point placed on the canvas as the renderer places
 * the image (fitted, zoomed, panned, rotated and flipped about the centre), the inverse of the view
 * model's mapToImagePoint; and the colours of a line, the selected line and the probe marker.
 */
public final class MeasurementDrawing {
    public static final long lineColor = ViewerOverlaysKt.toolbarTint;
    public static final long selectedLineColor = ViewerOverlaysKt.selectionTint;
    public static final long markerColor = ViewerOverlaysKt.selectionTint;

    private MeasurementDrawing() {
    }

    /** The canvas offset (packed) of image point (x, y) of an imageWidth × imageHeight image. */
    public static long toCanvas(q1.d_2 drawScope, int imageWidth, int imageHeight, ViewTransform transform, float x,
            float y) {
        float viewWidth = n1.f_2.d(drawScope.f());
        float viewHeight = n1.f_2.b(drawScope.f());
        float scale = ViewMathKt.fitScale(viewWidth, viewHeight, imageWidth, imageHeight, transform.rotation) * transform.zoom;
        float rx = (x - imageWidth / 2f) * (transform.flipH ? -1f : 1f);
        float ry = imageHeight / 2f - y;
        kotlin.Pair cosSin = ViewMathKt.rotationCosSin(transform.rotation);
        float cos = (Float) cosSin.getFirst();
        float sin = (Float) cosSin.getSecond();
        float dx = rx * cos + ry * sin;
        float dy = ry * cos - rx * sin;
        return m0.e_2.d(dx * scale + viewWidth / 2f + transform.panX, viewHeight / 2f + transform.panY - dy * scale);
    }
}
