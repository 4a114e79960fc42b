/*
 * Holds 22 shared d1.b_2 constants, each created once when the class is loaded from a fixed int, a
 * ButtonContent or ColorPalette constant, and false. Callers read the fields directly, so every
 * use of a field gets the same instance.
 */
package app.viewer.ui;

/**
 * Abstract and without instance members, so only its static fields are of use.
 */
public abstract class ImagingComposables {

   /**
    * Slots 0, 16, 17 and 18 take ButtonContent constants; every other slot n takes
    * ColorPalette.IMAGING_CONTENT_n, so the palette numbering has gaps at those four slots.
    */
   public static final d1.b_2 composable0 = new d1.b_2(-1137321717, ButtonContent.CANCEL, false);

   public static final d1.b_2 selectedIcon = new d1.b_2(1602766943, ColorPalette.IMAGING_CONTENT_1, false);

   public static final d1.b_2 previousFrameContent = new d1.b_2(357233877, ColorPalette.IMAGING_CONTENT_2, false);

   public static final d1.b_2 nextFrameContent = new d1.b_2(-411965698, ColorPalette.IMAGING_CONTENT_3, false);

   public static final d1.b_2 mprIssueText = new d1.b_2(-1909824622, ColorPalette.IMAGING_CONTENT_4, false);

   public static final d1.b_2 mprIssueIcon = new d1.b_2(1566217429, ColorPalette.IMAGING_CONTENT_5, false);

   public static final d1.b_2 resetText = new d1.b_2(1214189632, ColorPalette.IMAGING_CONTENT_6, false);

   public static final d1.b_2 resetIcon = new d1.b_2(-1519071741, ColorPalette.IMAGING_CONTENT_7, false);

   public static final d1.b_2 rotateText = new d1.b_2(-1504000585, ColorPalette.IMAGING_CONTENT_8, false);

   public static final d1.b_2 rotateIcon = new d1.b_2(351805114, ColorPalette.IMAGING_CONTENT_9, false);

   public static final d1.b_2 flipText = new d1.b_2(1391520696, ColorPalette.IMAGING_CONTENT_10, false);

   public static final d1.b_2 flipIcon = new d1.b_2(-1047640901, ColorPalette.IMAGING_CONTENT_11, false);

   public static final d1.b_2 selectionText = new d1.b_2(-7925319, ColorPalette.IMAGING_CONTENT_12, false);

   public static final d1.b_2 selectionIcon = new d1.b_2(1847880380, ColorPalette.IMAGING_CONTENT_13, false);

   public static final d1.b_2 iconButtonIcon = new d1.b_2(-1888506676, ColorPalette.IMAGING_CONTENT_14, false);

   public static final d1.b_2 dismissIcon = new d1.b_2(-458878628, ColorPalette.IMAGING_CONTENT_15, false);

   /**
    * Like slot 0, this and the next two fields use ButtonContent, so no IMAGING_CONTENT_16 to
    * IMAGING_CONTENT_18 is referenced here.
    */
   public static final d1.b_2 composable16 = new d1.b_2(1551398634, ButtonContent.UNDO, false);

   public static final d1.b_2 composable17 = new d1.b_2(-1149969197, ButtonContent.DELETE, false);

   public static final d1.b_2 composable18 = new d1.b_2(969081778, ButtonContent.CLEAR, false);

   public static final d1.b_2 checkIcon = new d1.b_2(183792282, ColorPalette.IMAGING_CONTENT_19, false);

   public static final d1.b_2 resetLabel = new d1.b_2(111001450, ColorPalette.IMAGING_CONTENT_20, false);

   /**
    * Slot 21 is the last, so IMAGING_CONTENT_21 is the highest palette constant used.
    */
   public static final d1.b_2 presetCheckIcon = new d1.b_2(534989641, ColorPalette.IMAGING_CONTENT_21, false);
}
