/*
 * Holds three shared d1.b_2 constants: one from ColorPalette.PREVIEW_CONTENT_0, and two from
 * ButtonContent.METADATA_FIELDS and METADATA_TAGS.
 */
package app.viewer.ui;

public abstract class PreviewComposables {

   public static final d1.b_2 composable0 = new d1.b_2(2004652060, ColorPalette.PREVIEW_CONTENT_0, false);

   public static final d1.b_2 composable1 = new d1.b_2(1138537810, ButtonContent.METADATA_FIELDS, false);

   public static final d1.b_2 composable2 = new d1.b_2(-1710274103, ButtonContent.METADATA_TAGS, false);
}
