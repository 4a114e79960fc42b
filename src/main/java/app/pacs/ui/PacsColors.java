/*
 * Holds three fixed colour longs, each built once from a packed constant by o1.g0_2.d.
 */
package app.pacs.ui;

public abstract class PacsColors {

    public static final long colorGreen = o1.g0_2.d(4282366288L);
    public static final long colorRed = o1.g0_2.d(4294929259L);
    public static final long colorGray = o1.g0_2.d(4285429633L);
}
