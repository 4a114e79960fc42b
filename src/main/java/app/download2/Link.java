/*
 * Describes a SourceRequest holding a single url string, with equality and hash based on that
 * string alone.
 */
package app.download2;

import s.v0_2;

public final class Link implements SourceRequest {
   public final String url;

   public Link(String url) {
      i7.k_2.f("url", url);
      this.url = url;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Link)) {
         return false;
      } else {
         Link that = (Link)other;
         if(!i7.k_2.a(this.url, that.url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // The hash is the url's String hash, so requests with equal url strings always hash alike.
      return this.url.hashCode();
   }

   public final String toString() {
      return v0_2.c("Link(url=", this.url, ")");
   }
}
