/*
 * Pre-draw listener that keeps the content view from drawing while the splash condition holds and
 * removes itself once the condition clears. onPreDraw returns false, cancelling the frame, while
 * DrawGate.isReady() reports the condition still unmet. mode selects how the owner is read: 0
 * treats it as a plain SharedStatement, and any other value casts it to SplashScreenController.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

import app.export.SharedStatement;

/**
 * Holds back drawing of the content view until the splash condition is met.
 */
public final class SplashDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final SharedStatement owner;
    public final View view;

    public SplashDrawListener(SharedStatement sharedStatement, View view, int mode) {
        this.mode = mode;
        this.owner = sharedStatement;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        boolean result;
        switch (mode) {
            case 0:
                SharedStatement owner = this.owner;
                // The owner's condition must implement DrawGate, or this cast throws on the first
                // pre-draw.
                if (((DrawGate) owner.condition).isReady()) {
                    result = false;
                } else {
                    // Removing itself stops further checks, and returning true lets this frame and
                    // later ones draw normally.
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                    owner.getClass();
                    result = true;
                }
                return result;
            default:
                // Any nonzero mode requires the owner to be a SplashScreenController, which
                // registers this listener with mode 1.
                if (((DrawGate) ((SplashScreenController) this.owner).condition).isReady()) {
                    result = false;
                } else {
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                    result = true;
                }
                return result;
        }
    }
}
