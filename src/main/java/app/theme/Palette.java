/*
 * Defines named colour constants as longs, each produced by g0_2.d from a fixed number; AppColors
 * builds its three schemes largely from them. Most are set in their own declarations, while the
 * last seven are assigned in the static block in the order written.
 */
package app.theme;

import o1.g0_2;

public abstract class Palette {
    public static final long white = g0_2.d(4294967295L);
    public static final long gray50 = g0_2.d(4294507003L);
    public static final long gray100 = g0_2.d(4294112503L);
    public static final long gray200 = g0_2.d(4293389039L);
    public static final long gray300 = g0_2.d(4292271074L);
    public static final long gray400 = g0_2.d(4290232266L);
    public static final long gray500 = g0_2.d(4287403684L);
    public static final long gray600 = g0_2.d(4284969344L);
    public static final long gray700 = g0_2.d(4283192675L);
    public static final long gray800 = g0_2.d(4281678920L);
    public static final long gray850 = g0_2.d(4280494386L);
    /**
     * blue900, blue200 and blue100 give darkColors its background, surface and both muted and
     * raised surfaces, and blue200 is also the light scheme's textPrimary.
     */
    public static final long blue100 = g0_2.d(4279901991L);
    public static final long blue200 = g0_2.d(4279441181L);
    public static final long blue900 = g0_2.d(4278980371L);
    public static final long orange50 = g0_2.d(4293587453L);
    public static final long amber100 = g0_2.d(4292207611L);
    public static final long orange300 = g0_2.d(4287476980L);
    public static final long red400 = g0_2.d(4285177070L);
    public static final long teal600 = g0_2.d(4280246223L);
    public static final long teal800 = g0_2.d(4279782310L);
    /**
     * Declared without a value and assigned only in the static block below; the compiler requires
     * each to be assigned there exactly once.
     */
    public static final long blue800;
    public static final long green300;
    public static final long red300;
    public static final long yellow50;
    public static final long pink200;
    public static final long pink100;
    public static final long red200;

    static {
        // The result of this conversion is not kept
        g0_2.d(4279118430L);
        blue800 = g0_2.d(4278852669L);
        green300 = g0_2.d(4280056911L);
        red300 = g0_2.d(4285254552L);
        yellow50 = g0_2.d(4288307712L);
        pink200 = g0_2.d(4293967198L);
        pink100 = g0_2.d(4290786362L);
        red200 = g0_2.d(4293954188L);
    }
}
