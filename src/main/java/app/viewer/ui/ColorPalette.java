/*
 * Draws fixed slot content from three fields: kind picks an icon, a text or nothing, icon names
 * the vector to draw, and label is a string resource id. The two-argument invoke does all the
 * drawing. The three-argument invoke drops the RowScope argument and shifts the flags, so button
 * slots reuse the same path. Each constant is a single shared instance created when the class
 * loads.
 */
package app.viewer.ui;

import app.dateinput.IconImage;
import app.dateinput.PacsText;

import ru.angiografist.viewer.R;

/**
 * The viewer's composable singleton contents that are not ButtonContent entries: a menu item's or
 * chip's text, an icon, or an icon button's icon. ImagingComposables, OverlayComposables and
 * PreviewComposables wrap each entry with its own key. A slot calls it with (composer, changed);
 * a button's RowScope slot with (scope, composer, changed).
 */
public final class ColorPalette implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    /**
     * A check icon with label 0 gets a null content description.
     */
    public static final ColorPalette IMAGING_CONTENT_1 = new ColorPalette(0, "Filled.Check", 0);
    /**
     * The frame-stepping arrows carry a label, so their icons get a description built from that
     * string.
     */
    public static final ColorPalette IMAGING_CONTENT_2 = new ColorPalette(0, "AutoMirrored.Filled.KeyboardArrowLeft", R.string.previous_frame);
    public static final ColorPalette IMAGING_CONTENT_3 = new ColorPalette(0, "AutoMirrored.Filled.KeyboardArrowRight", R.string.next_frame);
    /**
     * For kind 1 only label is read; icon stays null.
     */
    public static final ColorPalette IMAGING_CONTENT_4 = new ColorPalette(1, null, R.string.mpr);
    public static final ColorPalette IMAGING_CONTENT_5 = new ColorPalette(0, "Filled.ViewInAr", 0);
    public static final ColorPalette IMAGING_CONTENT_6 = new ColorPalette(1, null, R.string.metadata);
    public static final ColorPalette IMAGING_CONTENT_7 = new ColorPalette(0, "Filled.Info", 0);
    public static final ColorPalette IMAGING_CONTENT_8 = new ColorPalette(1, null, R.string.rotate);
    public static final ColorPalette IMAGING_CONTENT_9 = new ColorPalette(0, "Filled.RotateRight", 0);
    public static final ColorPalette IMAGING_CONTENT_10 = new ColorPalette(1, null, R.string.flip);
    public static final ColorPalette IMAGING_CONTENT_11 = new ColorPalette(0, "Filled.Flip", 0);
    public static final ColorPalette IMAGING_CONTENT_12 = new ColorPalette(1, null, R.string.window_reset);
    public static final ColorPalette IMAGING_CONTENT_13 = new ColorPalette(0, "Filled.RestartAlt", 0);
    public static final ColorPalette IMAGING_CONTENT_14 = new ColorPalette(0, "AutoMirrored.Filled.ArrowBack", R.string.back);
    public static final ColorPalette IMAGING_CONTENT_15 = new ColorPalette(0, "Filled.Close", R.string.close);
    public static final ColorPalette IMAGING_CONTENT_19 = new ColorPalette(0, "Filled.Check", 0);
    public static final ColorPalette IMAGING_CONTENT_20 = new ColorPalette(1, null, R.string.reset);
    public static final ColorPalette IMAGING_CONTENT_21 = new ColorPalette(0, "Filled.Check", 0);
    /**
     * These repeat the metadata text and info icon pairs from the imaging entries as separate
     * instances, so the overlay wrappers have their own entries.
     */
    public static final ColorPalette OVERLAY_CONTENT_0 = new ColorPalette(1, null, R.string.metadata);
    public static final ColorPalette OVERLAY_CONTENT_1 = new ColorPalette(0, "Filled.Info", 0);
    public static final ColorPalette OVERLAY_CONTENT_3 = new ColorPalette(0, "AutoMirrored.Filled.ViewList", R.string.series_list);
    public static final ColorPalette OVERLAY_CONTENT_4 = new ColorPalette(1, null, R.string.export_current);
    public static final ColorPalette OVERLAY_CONTENT_5 = new ColorPalette(0, "Filled.Movie", 0);
    public static final ColorPalette OVERLAY_CONTENT_6 = new ColorPalette(1, null, R.string.export_all);
    public static final ColorPalette OVERLAY_CONTENT_7 = new ColorPalette(0, "Filled.VideoLibrary", 0);
    // The export dialog has no confirm button: its slot draws nothing.
    public static final ColorPalette OVERLAY_CONTENT_10 = new ColorPalette(2, null, 0);
    public static final ColorPalette PREVIEW_CONTENT_0 = new ColorPalette(1, null, R.string.search);

    // 0 an icon (described by label when it is not 0), 1 a text, 2 nothing
    public final int kind;
    public final String icon;
    public final int label;

    /**
     * Nothing is checked here. Any kind other than 0 or 1 draws nothing, just as 2 does.
     */
    public ColorPalette(int kind, String icon, int label) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two bits of changed equal 2 and composer.y() is true, composer.M() runs
        // instead of drawing. This test comes first, so it applies to every kind.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else if (this.kind == 0) {
            // A label of 0 gives a null description, with no resource lookup.
            String description = this.label == 0 ? null : f.a_2.G(this.label, composer);
            IconImage.drawIcon(t1.f_2.placeholder(this.icon), description, null, 0L, composer, 0, 12);
        } else if (this.kind == 1) {
            PacsText.drawText(f.a_2.G(this.label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
        }
        // Every path returns the same unit value: skipped calls, kind 2 and any other kind alike.
        return u6.p_2.a;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Shifting right by 3 drops the lowest three flag bits, which sit in front of the scope
        // argument, so the rest line up with the two-argument form. For example, changed 18
        // (binary 10010) becomes 2, which then meets the skip test.
        return invoke(composerArg, Integer.valueOf(((Number) changedArg).intValue() >> 3));
    }
}
