/*
 * Stores the arguments of one ViewerPanelsKt.ToolbarButton call and replays it from f. The
 * composer comes from the first argument, the second is ignored, and the stored frame index, share
 * flag and onChange are passed on unchanged.
 */
package app.viewer.ui;

/** Recomposes {@link ViewerPanelsKt#ToolbarButton} with the captured arguments. */
public final class ExportCallback implements h7.e_2 {
   public final int frameIndex;

   public final boolean forShare;

   public final h7.c_2 onChange;

   public ExportCallback(int frameIndex, boolean forShare, h7.c_2 onChange, int flags) {
      this.frameIndex = frameIndex;
      this.forShare = forShare;
      this.onChange = onChange;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      v0.o_2 composer = (v0.o_2) p1;
      final int changed = v0.d_2.W(1);
      ViewerPanelsKt.ToolbarButton(this.frameIndex, this.forShare, this.onChange, composer, changed);
      return u6.p_2.a;
   }
}
