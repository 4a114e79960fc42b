/*
 * Holds 12 shared d1.b_2 constants, each created once at class load from a fixed int, a content
 * constant and false.
 */
package app.viewer.ui;

public abstract class OverlayComposables {

   /**
    * Slots 2, 8, 9 and 11 take ButtonContent constants; every other slot n takes
    * ColorPalette.OVERLAY_CONTENT_n, so the palette numbers skip those four slots.
    */
   public static final d1.b_2 composable0 = new d1.b_2(1925072355, ColorPalette.OVERLAY_CONTENT_0, false);

   public static final d1.b_2 composable1 = new d1.b_2(-1872556800, ColorPalette.OVERLAY_CONTENT_1, false);

   public static final d1.b_2 composable2 = new d1.b_2(1955978446, ButtonContent.SERIES_LIST, false);

   public static final d1.b_2 iconContent = new d1.b_2(1772683955, ColorPalette.OVERLAY_CONTENT_3, false);

   public static final d1.b_2 exportCurrentText = new d1.b_2(1593933174, ColorPalette.OVERLAY_CONTENT_4, false);

   public static final d1.b_2 exportCurrentIcon = new d1.b_2(-105365426, ColorPalette.OVERLAY_CONTENT_5, false);

   public static final d1.b_2 exportAllText = new d1.b_2(-2005638319, ColorPalette.OVERLAY_CONTENT_6, false);

   public static final d1.b_2 exportAllIcon = new d1.b_2(-820020853, ColorPalette.OVERLAY_CONTENT_7, false);

   public static final d1.b_2 composable8 = new d1.b_2(-1138129018, ButtonContent.SELECT_ALL, false);

   public static final d1.b_2 composable9 = new d1.b_2(-2088524928, ButtonContent.SHARE, false);

   public static final d1.b_2 composable10 = new d1.b_2(-910266461, ColorPalette.OVERLAY_CONTENT_10, false);

   /**
    * Last slot, 11; the highest palette constant used is OVERLAY_CONTENT_10.
    */
   public static final d1.b_2 composable11 = new d1.b_2(-1357665630, ButtonContent.DISMISS, false);
}
