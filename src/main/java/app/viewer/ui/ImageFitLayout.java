/*
 * Placement callback that positions one measured child relative to the image as drawn on screen.
 * It rebuilds the image's on-screen rectangle from the image size in ViewerUiState and the
 * ViewTransform's rotation, zoom and pan. It then puts the child above that rectangle's top-left
 * corner, or just inside the top edge when there is no room. Both coordinates are bounded by
 * margins from the layout edges. When the image or the layout has no size, the child goes to the
 * margin corner.
 */
package app.viewer.ui;

import a3.Density;
import app.gl.ViewTransform;
import app.ui.util.ViewerUtilsKt2;
import d2.MeasureScope;
import d2.Placeable;
import d2.PlacementScope;
import h7.Function1;
import i7.Intrinsics;
import n1.Rect;
import u6.Unit;

/**
 * Places the content at the top-left corner of the fitted, rotated and panned image:
 * above the image when there is room, else just inside it, and always kept within the layout.
 */
public final class ImageFitLayout implements functions.Function1.Impl {
    public final MeasureScope measure;
    public final int width;
    public final int height;
    public final ViewerUiState state;
    public final ViewTransform transform;
    public final Placeable placeable;

    public ImageFitLayout(final MeasureScope measure, final int width, final int height, final ViewerUiState state, final ViewTransform transform, final Placeable placeable) {
        this.measure = measure;
        this.width = width;
        this.height = height;
        this.state = state;
        this.transform = transform;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(final Object layout) {
        final PlacementScope placementScope = (PlacementScope)layout;
        Intrinsics.checkNotNullParameter("$this$layout", placementScope);
        final Density density = this.measure;
        // inset is the 3 dp gap between the child and the image edge. step is the 4 dp margin kept
        // from the layout edges, and also the fallback corner.
        final int inset = density.roundToPx(3);
        final int step = density.roundToPx(4);
        final int width = this.width;
        final float canvasWidth = width;
        final int height = this.height;
        final float canvasHeight = height;
        final int imageWidth = this.state.imageWidth;
        final int imageHeight = this.state.imageHeight;
        Rect imageBounds;
        // Without a positive image size and canvas size there is no image rectangle, and left and
        // top fall back to step.
        if (imageWidth > 0 && imageHeight > 0 && !(canvasWidth <= 0.0f) && !(canvasHeight <= 0.0f)) {
            final ViewTransform transform = this.transform;
            final int rotation = transform.rotation;
            boolean swapped = true;
            float min;
            if (!(canvasWidth <= 0.0f) && !(canvasHeight <= 0.0f) && imageWidth > 0 && imageHeight > 0) {
                // A quarter turn swaps the image's width and height on screen.
                final boolean quarterTurn = rotation / 90 % 2 != 0;
                // Fit scale is the smaller axis ratio, so the whole image fits. For a 1000 x 500
                // canvas and a 400 x 200 image rotated 90: 1000 / 200 = 5 and 500 / 400 = 1.25,
                // giving 1.25. Integer division makes 270 or -90 a quarter turn as well, while 45
                // counts as none.
                min = Math.min(canvasWidth / (quarterTurn ? imageHeight : imageWidth), canvasHeight / (quarterTurn ? imageWidth : imageHeight));
            } else {
                min = 1.0f;
            }
            // Zoom multiplies the fit scale: in the example, zoom 2 gives 2.5 and a shown size of
            // 500 x 1000.
            final float scale = min * transform.zoom;
            if (transform.rotation / 90 % 2 == 0) {
                swapped = false;
            }
            final float shownWidth = (swapped ? imageHeight : imageWidth) * scale;
            final float shownHeight = (!swapped ? imageHeight : imageWidth) * scale;
            final float half = 2;
            // The rectangle is centered on the canvas center shifted by the pan offset.
            final float centerX = canvasWidth / half + transform.panX;
            final float centerY = canvasHeight / half + transform.panY;
            final float halfWidth = shownWidth / half;
            final float halfHeight = shownHeight / half;
            imageBounds = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        } else {
            imageBounds = null;
        }
        // Float edges are truncated toward zero to whole pixels.
        final int left = imageBounds != null ? (int)imageBounds.left : step;
        final int top;
        if (imageBounds != null) {
            top = (int)imageBounds.top;
        } else {
            top = step;
        }
        final Placeable placeable = this.placeable;
        // The upper x bound leaves step pixels on the right. When the child is too wide, that
        // bound is raised to step, so the range never inverts and x ends at step.
        final int maxX = width - placeable.width - step;
        final int x = ViewerUtilsKt2.coerceInInt(left, step, maxX < step ? step : maxX);
        final int childHeight = placeable.height;
        // The candidate y puts the child's bottom inset pixels above the image top. If that is
        // negative, the child goes inset pixels below the top instead. With top 20, child height
        // 30 and inset 3, above is -13, so y is 23. The result is then bounded by step and by
        // height minus child height minus step.
        final int above = top - childHeight - inset;
        final int maxY = height - childHeight - step;

        PlacementScope.placeRelative(placementScope, placeable, x,
                ViewerUtilsKt2.coerceInInt(above < 0 ? top + inset : above, step, maxY < step ? step : maxY));
        return Unit.INSTANCE;
    }
}
