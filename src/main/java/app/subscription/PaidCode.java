/*
 * PaymentResult holding a code string. Equality and hash depend only on code, which must be
 * non-null for hashCode, and toString renders Paid(code=...).
 */
package app.subscription;

public final class PaidCode implements PaymentResult {
   public final String code;

   public PaidCode(String code) {
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PaidCode) {
            PaidCode that = (PaidCode)other;
            if (i7.k_2.a(this.code, that.code)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.code.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Paid(code=");
      builder.append(this.code);
      builder.append(')');
      return builder.toString();
   }
}
