/*
 * Applies one of four viewer inputs to a ViewerViewModel, chosen by mode. Modes 0 and 1 change the
 * window width or window center by a step that depends on the current width. Mode 2 puts an
 * unsupported-image error with the given message into uiState. Any other mode takes an offset and
 * either resets the transform or zooms toward a target. The state writes reread the current value
 * and retry until windowState or uiState accepts the write.
 */
package app.viewer.ui;

import app.gl.DisplayParams;
import app.gl.ViewTransform;
import ru.angiografist.viewer.R;
import app.ui2.UiError;

public final class ViewerCallback implements h7.c_2 {
    public final int mode;
    public final ViewerViewModel viewModel;

    public ViewerCallback(ViewerViewModel viewerViewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewerViewModel;
    }

    @Override
    public final Object h(Object argument) {
        switch (this.mode) {
            case 0: {
                int delta = (Integer) argument;
                ViewerViewModel viewerViewModel = this.viewModel;
                // Manual adjustment turns off followAutoWindow before the new width is written.
                viewerViewModel.followAutoWindow = false;
                u7.s0_2 windowState = viewerViewModel.windowState;
                Object expected;
                DisplayParams updated;
                // Retried until no concurrent change slipped in between read and write
                do {
                    expected = windowState.getValue();
                    DisplayParams current = (DisplayParams) expected;
                    if (current != null) {
                        double width = current.windowWidth;
                        // The step grows with the current window width
                        double step = 100.0;
                        if (width <= 100.0) {
                            step = 5.0;
                        } else if (width <= 600.0) {
                            step = 10.0;
                        } else if (width <= 2000.0) {
                            step = 50.0;
                        }
                        // For width 400 and delta 2, the step is 10 and the new width is 420.
                        // Width 50 with delta -20 gives -50, which is raised to 1.
                        double newWidth = step * delta + width;
                        updated = DisplayParams.copy(current, 0.0, newWidth < 1.0 ? 1.0 : newWidth, false, null, 125);
                    } else {
                        // With no current params, null is written back and the window stays unset.
                        updated = null;
                    }
                } while (!windowState.i(expected, updated));
                return u6.p_2.a;
            }
            case 1: {
                int delta = (Integer) argument;
                ViewerViewModel viewerViewModel = this.viewModel;
                viewerViewModel.followAutoWindow = false;
                u7.s0_2 windowState = viewerViewModel.windowState;
                Object expected;
                DisplayParams updated;
                do {
                    expected = windowState.getValue();
                    DisplayParams current = (DisplayParams) expected;
                    if (current != null) {
                        double center = current.windowCenter;
                        double width = current.windowWidth;
                        double step = 100.0;
                        if (width <= 100.0) {
                            step = 5.0;
                        } else if (width <= 600.0) {
                            step = 10.0;
                        } else if (width <= 2000.0) {
                            step = 50.0;
                        }
                        // The center moves by half a step per unit of delta: width 1500 and delta
                        // 3 give a step of 50 and a shift of 75.
                        updated = DisplayParams.copy(current, center + step * delta / 2, 0.0, false, null, 126);
                    } else {
                        updated = null;
                    }
                } while (!windowState.i(expected, updated));
                return u6.p_2.a;
            }
            case 2: {
                String message = (String) argument;
                i7.k_2.f("message", message);
                u7.s0_2 uiState = this.viewModel.uiState;
                Object current;
                // The loop body is empty; the condition itself rereads uiState and retries until
                // the copy carrying the new error is stored.
                while (!uiState.i(current = uiState.getValue(),
                        ViewerUiState.copy((ViewerUiState) current, false, null, new UiError(R.string.error_unsupported_image, message), null, null,
                        null, null, null, null, null, 0, 0, 0, false, 0.0F, 0.0, null, false, false, 0, 0, null,
                        null, null, null, 134217723))) {
                }
                return u6.p_2.a;
            }
            default: {
                n1.c_2 offset = (n1.c_2) argument;
                float offsetX = n1.c_2.e(offset.a);
                float offsetY = n1.c_2.f(offset.a);
                ViewerViewModel viewerViewModel = this.viewModel;
                u7.s0_2 transformState = viewerViewModel.transformState;
                // Beyond a zoom of 1.05 the transform is reset; otherwise the view zooms toward a
                // target around offsetX and offsetY.
                if (((ViewTransform) transformState.getValue()).zoom > 1.05f) {
                    viewerViewModel.resetTransform();
                } else {
                    ViewerUiState viewerUiState = (ViewerUiState) viewerViewModel.uiState.getValue();
                    float viewWidth = viewerViewModel.viewWidth;
                    float viewHeight = viewerViewModel.viewHeight;
                    int imageWidth = viewerUiState.imageWidth;
                    int imageHeight = viewerUiState.imageHeight;
                    int rotation = ((ViewTransform) transformState.getValue()).rotation;
                    float fitScale = 1.0f;
                    if (!(viewWidth <= 0.0f) && !(viewHeight <= 0.0f) && imageWidth > 0 && imageHeight > 0) {
                        // A quarter turn swaps the image sides
                        boolean rotated = ((rotation / 90) % 2) != 0;
                        float horizontalSide = rotated ? imageHeight : imageWidth;
                        // From here on, imageWidth holds the vertical side: it becomes imageHeight
                        // when not rotated and keeps the width when rotated.
                        if (!rotated) {
                            imageWidth = imageHeight;
                        }
                        fitScale = Math.min(viewWidth / horizontalSide, viewHeight / imageWidth);
                    }
                    // Example: a 4000x3000 image in a 1000x1000 view fits at 0.25, giving a target
                    // of 4. Below 1.5 the target becomes 2, as for a 512x512 image in a 1080x1920
                    // view, or when sizes are unknown and fitScale stays 1.
                    float targetZoom = 1.0f / fitScale;
                    if (targetZoom < 1.5f) {
                        targetZoom = 2.0f;
                    }
                    // zoomAt receives the ratio to the current zoom, so going from zoom 1 to a
                    // target of 4 passes 4.
                    viewerViewModel.zoomAt(targetZoom / ((ViewTransform) transformState.getValue()).zoom, offsetX, offsetY);
                }
                return u6.p_2.a;
            }
        }
    }
}
