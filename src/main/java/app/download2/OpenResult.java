/*
 * Immutable result of opening a source: the sourceId, the skippedNonDicom and corrupted counts,
 * and the fromIndex flag. Equality and hash cover all four fields.
 */
package app.download2;

public final class OpenResult {
   public final long sourceId;
   public final int skippedNonDicom;
   public final int corrupted;
   public final boolean fromIndex;

   /**
    * Values are stored exactly as given; nothing checks the ranges, so negative counts are
    * accepted.
    */
   public OpenResult(long sourceId, int skippedNonDicom, int corrupted, boolean fromIndex) {
      this.sourceId = sourceId;
      this.skippedNonDicom = skippedNonDicom;
      this.corrupted = corrupted;
      this.fromIndex = fromIndex;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof OpenResult) {
            OpenResult that = (OpenResult)other;
            // A difference in any one of the four fields makes two results unequal.
            if(this.sourceId != that.sourceId || this.skippedNonDicom != that.skippedNonDicom || this.corrupted != that.corrupted || this.fromIndex != that.fromIndex) {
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
      return Boolean.hashCode(this.fromIndex) + r.g_2.a(this.corrupted, r.g_2.a(this.skippedNonDicom, Long.hashCode(this.sourceId) * 31, 31), 31);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OpenResult(sourceId=");
      builder.append(this.sourceId);
      builder.append(", skippedNonDicom=");
      builder.append(this.skippedNonDicom);
      builder.append(", corrupted=");
      builder.append(this.corrupted);
      builder.append(", fromIndex=");
      builder.append(this.fromIndex);
      builder.append(')');
      return builder.toString();
   }
}
