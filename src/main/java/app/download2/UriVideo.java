/*
 * Wraps an android.net.Uri and exposes its text through uriString, with equals and hashCode based
 * on the Uri alone.
 */
package app.download2;

import android.net.Uri;

public final class UriVideo {
   public final Uri uri;

   public UriVideo(Uri uri) {
      i7.k_2.f("uri", uri);
      this.uri = uri;
   }

   public final String uriString() {
      // Each call rebuilds the text from the Uri. It returns the Uri's own toString form, not this
      // class's "UriVideo(uri=...)" form.
      String text = this.uri.toString();
      i7.k_2.e("toString(...)", text);
      return text;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UriVideo) {
            UriVideo that = (UriVideo)other;
            if(!i7.k_2.a(this.uri, that.uri)) {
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
      // The hash is the Uri's own hash, so two wrappers around equal Uris hash alike.
      return this.uri.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UriVideo(uri=");
      builder.append(this.uri);
      builder.append(')');
      return builder.toString();
   }
}
