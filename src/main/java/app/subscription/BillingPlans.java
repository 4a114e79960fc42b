/*
 * The fixed list of four Plan entries, built once in the static initializer.
 */
package app.subscription;

import java.util.List;

public abstract class BillingPlans {
   public static final List PLANS;

   static {
      PLANS = v6.l_2.k(new Plan[]{new Plan("angio-1", 1, 99), new Plan("angio-3", 3, 249), new Plan("angio-6", 6, 490), new Plan("angio-12", 12, 990)});
   }
}
