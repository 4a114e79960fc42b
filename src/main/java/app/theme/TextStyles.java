/*
 * Builds the text styles once at class load through createTextStyle, each from a font size, line
 * height, font family and letter spacing, and then exposes several of them again under role names.
 */
package app.theme;

import o2.k0;

import t2.k_2;

import x1.c_2;

import z2.f_2;
import z2.g_2;

public abstract class TextStyles {

    /**
     * Must stay above every k0 field: createTextStyle reads defaultStyle while those fields
     * initialise, and a field declared later would still be null then.
     */
    public static final g_2 defaultStyle = new g_2(0, f_2.a);
    public static final k0 displayLarge = createTextStyle(32, 40, k_2.h, -0.4);
    public static final k0 displayMedium = createTextStyle(24, 32, k_2.h, -0.2);
    public static final k0 headlineLarge = createTextStyle(20, 28, k_2.h, 0.0);
    public static final k0 headlineSmall = createTextStyle(16, 24, k_2.h, 0.0);
    public static final k0 titleLarge = createTextStyle(16, 24, k_2.f, 0.0);
    public static final k0 titleMedium = createTextStyle(14, 20, k_2.f, 0.0);
    public static final k0 bodyLarge = createTextStyle(14, 20, k_2.g, 0.1);
    public static final k0 bodyMedium = createTextStyle(12, 16, k_2.g, 0.3);
    public static final k0 labelLarge = createTextStyle(12, 16, k_2.f, 0.2);
    public static final k0 labelSmall = k0.a(createTextStyle(13, 18, k_2.g, 0.0), 0L, 0L, null, null, 0L, null, 0L, null, 16777151);
    /** The same styles under the names the cards and status labels read. */
    public static final k0 title = titleMedium;
    public static final k0 barTitle = titleLarge;
    public static final k0 body = bodyLarge;
    public static final k0 statusLabel = labelLarge;
    /** bodyMedium, as the paywall's waiting and error lines (caption) and its privacy note (footnote) read it. */
    public static final k0 caption = bodyMedium;
    public static final k0 footnote = bodyMedium;

    /**
     * Size and line height pass through c_2.I and letter spacing through c_2.H before going into a
     * new k0 with defaultStyle; displayLarge, for example, is 32 with a 40 line height and -0.4
     * spacing.
     */
    public static k0 createTextStyle(int fontSizeSp, int lineHeightSp, k_2 fontFamily, double letterSpacingSp) {
        return new k0(
                0L,
                c_2.I(fontSizeSp),
                fontFamily,
                c_2.H(letterSpacingSp),
                null,
                0,
                c_2.I(lineHeightSp),
                defaultStyle,
                15597401);
    }
}
