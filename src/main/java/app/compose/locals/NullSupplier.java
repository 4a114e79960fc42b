/*
 * Shared supplier whose b() always returns null; ViewLifecycleLocals passes INSTANCE into its w_2.
 */
package app.compose.locals;

public final class NullSupplier extends i7.l_2 implements h7.a_2 {
   public static final NullSupplier INSTANCE = new NullSupplier(0);

   @Override
   public final Object b() {
      return null;
   }

   public NullSupplier(int arity) {
      super(arity);
   }
}
