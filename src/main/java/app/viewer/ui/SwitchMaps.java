/*
 * Builds a lookup array with one int per PixelFormat constant, where slot 0 holds 1 and every
 * other slot stays 0.
 */
package app.viewer.ui;

import app.frames.PixelFormat;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$frames$FrameKind;

    // Maps FrameKind ordinals to switch case labels.
    static {
        int[] is = new int[PixelFormat.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$frames$FrameKind = is;
    }
}
