package app.ui.util;

import material.Labels;
import material.LocalSchemeColors;
import material.LocalTypeStyles;
import material.SchemeColors;
import material.TypeStyles;

/** Small helpers of the PACS connection check: a value kept in a range and the failure's details text. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The details of a failure in the caption style and the secondary text colour; modifier and style default when bits 2 and 4 are set. */
    public static void detailsText(String text, Object modifier, Object style, runtime.UiComposer composer, int changed, int defaults) {
        Object usedModifier = (defaults & 2) != 0 ? h1.n_2.a : modifier;
        Object usedStyle = (defaults & 4) != 0 ? ((TypeStyles) composer.consume(LocalTypeStyles.CURRENT)).caption : style;
        long color = ((SchemeColors) composer.consume(LocalSchemeColors.CURRENT)).secondaryText;
        Labels.text(text, usedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, usedStyle, composer, changed & 0xe, 0, 65528);
    }
}
