/*
 * Stores a ViewerUiState and a modifier and replays ViewerPanelsKt.SeriesInfo with them from f,
 * taking the composer from the first argument and ignoring the second.
 */
package app.viewer.ui;

/** Recomposes {@link ViewerPanelsKt#SeriesInfo} with the captured state and modifier. */
public final class ExportPreviewAction implements h7.e_2 {
   public final int mode;

   public final ViewerUiState state;

   public final h1.q_2 host;

   public ExportPreviewAction(ViewerUiState state, h1.q_2 host, int flags, int mode) {
      this.mode = mode;
      this.state = state;
      this.host = host;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      final int mode = this.mode;
      v0.o_2 composer = (v0.o_2) p1;
      // Both branches make the same call with the changed value derived from the constant 1, so
      // the value of mode does not alter what f does.
      switch (mode) {
         case 0: {
            final int changed = v0.d_2.W(1);
            ViewerPanelsKt.SeriesInfo(state, host, composer, changed);
            break;
         }
         default: {
            final int changed = v0.d_2.W(1);
            ViewerPanelsKt.SeriesInfo(state, host, composer, changed);
            break;
         }
      }
      return u6.p_2.a;
   }
}
