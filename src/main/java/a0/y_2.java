package a0;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of the viewer's immersive-mode DisposableEffect (kind 11, WindowFlagEffect): the
 * system bars that the effect hid are shown again. A null delegate (no window) does nothing.
 */
public final class y_2 implements DisposableEffectResult {
    public final int kind;
    public final r.f2_2 delegate;

    public y_2(int kind, r.f2_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void dispose() {
        if (this.delegate != null) {
            ((m0.d_2) this.delegate.e).x();
        }
    }
}
