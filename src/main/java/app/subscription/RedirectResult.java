/*
 * PaymentResult holding a url string. Equality and hash depend only on url, and hashCode requires
 * url to be non-null. toString renders Redirect(url=...).
 */
package app.subscription;

public final class RedirectResult implements PaymentResult {
   public final String url;

   public RedirectResult(String url) {
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RedirectResult) {
            RedirectResult that = (RedirectResult)other;
            if (i7.k_2.a(this.url, that.url)) {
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
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Redirect(url=");
      builder.append(this.url);
      builder.append(')');
      return builder.toString();
   }
}
