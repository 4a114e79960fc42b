/*
 * Lookup table indexed by PixelFormat ordinal, sized to the enum, with entry 0 set to 1 and every
 * other entry left 0.
 */
package app.viewer.presets;

import app.frames.PixelFormat;

public abstract class GrayModeSwitchMap {
    public static final int[] $SwitchMap$app$frames$PixelFormat;

    static {
        int[] switchMap = new int[PixelFormat.values().length];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$frames$PixelFormat = switchMap;
    }
}
