/*
 * Pairs an items list with a startIndex, with value equality over both; the list is kept by
 * reference, not copied.
 */
package app.download2;

import java.util.ArrayList;

public final class VideoPlaylist {
   public final ArrayList items;
   public final int startIndex;

   /**
    * The arguments take startIndex first and items second, the reverse of the field order;
    * startIndex is not checked against the list size.
    */
   public VideoPlaylist(int startIndex, ArrayList items) {
      this.items = items;
      this.startIndex = startIndex;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof VideoPlaylist) {
            VideoPlaylist that = (VideoPlaylist)other;
            if(!this.items.equals(that.items) || this.startIndex != that.startIndex) {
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
      // Example: startIndex 2 with an empty list gives 2 + 31 * 1 = 33, since an empty ArrayList
      // hashes to 1.
      return Integer.hashCode(this.startIndex) + this.items.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VideoPlaylist(items=");
      builder.append(this.items);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(')');
      return builder.toString();
   }
}
