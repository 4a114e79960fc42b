/*
 * Describes a SourceRequest made of a list of URIs plus a fromPicker flag, with equality and hash
 * covering both fields.
 */
package app.download2;

import java.util.List;

public final class Documents implements SourceRequest {
   public final List uris;
   public final boolean fromPicker;

   public Documents(List uris, boolean fromPicker) {
      i7.k_2.f("uris", uris);
      this.uris = uris;
      this.fromPicker = fromPicker;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Documents) {
            Documents that = (Documents)other;
            // Two requests are equal only when the URI lists and the fromPicker flags both match.
            if(!i7.k_2.a(this.uris, that.uris) || this.fromPicker != that.fromPicker) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Example: with fromPicker true, the hash is Boolean.hashCode(true), which is 1231, plus 31
      // times the list's hash.
      return Boolean.hashCode(this.fromPicker) + this.uris.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Documents(uris=");
      builder.append(this.uris);
      builder.append(", fromPicker=");
      builder.append(this.fromPicker);
      builder.append(')');
      return builder.toString();
   }
}
