/*
 * Describes a SourceRequest identified only by a long sourceId, with equality and hash based on
 * that number.
 */
package app.download2;

public final class Recent implements SourceRequest {
   public final long sourceId;

   public Recent(long sourceId) {
      this.sourceId = sourceId;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Recent)) {
         return false;
      } else {
         Recent that = (Recent)other;
         if(this.sourceId != that.sourceId) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so a small id such as 5 hashes to 5, and -1
      // hashes to 0.
      return Long.hashCode(this.sourceId);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Recent(sourceId=");
      builder.append(this.sourceId);
      builder.append(')');
      return builder.toString();
   }
}
