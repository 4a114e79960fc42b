/*
 * Resolves the lifecycle owner inside a composition. lifecycleOwner reads LocalLifecycleOwner
 * through the composer. When that read yields null, it passes the View read from
 * AndroidCompositionLocals_androidKt.f to j0.g and returns that result instead.
 */
package app.compose.locals;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j0;
import androidx.lifecycle.v0_2;

import v0.o_2;
import v0.w_2;

public abstract class ViewLifecycleLocals {
   public static final w_2 LocalLifecycleOwner = new w_2(NullSupplier.INSTANCE);

   public static final v0_2 lifecycleOwner(o_2 composer) {
      composer.S(-584162872);
      v0_2 provided = (v0_2)composer.k(LocalLifecycleOwner);
      v0_2 owner = provided;
      // Nothing provided: fall back to the owner attached to the current view tree.
      if (provided == null) {
         // Each S call in this method is followed by exactly one p(false) on every path: the inner
         // pair wraps only the fallback, and the last p(false) matches the S on entry.
         composer.S(1382572291);
         owner = j0.g((View)composer.k(AndroidCompositionLocals_androidKt.f));
         composer.p(false);
      }

      composer.p(false);
      return owner;
   }
}
