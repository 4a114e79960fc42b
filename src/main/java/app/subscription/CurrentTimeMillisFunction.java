/*
 * Zero-argument function object whose b() returns System.currentTimeMillis() boxed as a Long.
 * CURRENT_TIME_MILLIS is the shared instance, and the constructor arguments name the method it
 * wraps.
 */
package app.subscription;

public final class CurrentTimeMillisFunction extends i7.i implements h7.a_2 {
   public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object b() {
      return System.currentTimeMillis();
   }
}
