package app.viewer.ui;

import app.download2.OverlayOptions;

/** Sets one flag of the overlay options from a checkbox value and saves the result. */
public final class ExportOptionToggle implements h7.c_2 {
   /** Which flag is set: `0` the first, `1` the second, otherwise the third. */
   public final int option;

   public final ViewerViewModel host;

   public final OverlayOptions state;

   public ExportOptionToggle(ViewerViewModel host, OverlayOptions state, int option) {
      this.option = option;
      this.host = host;
      this.state = state;
   }

   @Override
   public final Object h(Object p1) {
      final int option = this.option;
      // A null or non-Boolean argument throws here.
      final boolean checked = (Boolean) p1;
      // Each branch changes only its own flag. The last argument has every bit set except that
      // flag's: 6 leaves bit 0 clear, 5 bit 1, and 3 bit 2.
      switch (option) {
         case 0: {
            OverlayOptions updated = OverlayOptions.copy(state, checked, false, false, 6);
            host.setOverlayOptions(updated);
            break;
         }
         case 1: {
            OverlayOptions updated = OverlayOptions.copy(state, false, checked, false, 5);
            host.setOverlayOptions(updated);
            break;
         }
         default: {
            OverlayOptions updated = OverlayOptions.copy(state, false, false, checked, 3);
            host.setOverlayOptions(updated);
            break;
         }
      }
      return u6.p_2.a;
   }
}
