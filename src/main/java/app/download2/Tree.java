package app.download2;

import android.net.Uri;

/**
 * Describes a SourceRequest wrapping a single android.net.Uri, with equality and hash based on
 * that Uri only.
 */
public final class Tree implements SourceRequest {
   public final Uri uri;

   /**
    * The uri is passed to i7.k_2.f under its parameter name before it is stored.
    */
   public Tree(Uri uri) {
      i7.k_2.f("uri", uri);
      this.uri = uri;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Tree)) {
         return false;
      } else {
         Tree that = (Tree)other;
         if(!i7.k_2.a(this.uri, that.uri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // Uses Uri.hashCode, so two Tree requests for equal Uris hash alike.
      return this.uri.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Tree(uri=");
      builder.append(this.uri);
      builder.append(')');
      return builder.toString();
   }
}
