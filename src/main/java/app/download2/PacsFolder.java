/*
 * Describes a SourceRequest for a local directory paired with a displayName. Both fields are
 * required by the constructor and take part in equality and the hash.
 */
package app.download2;

import java.io.File;

public final class PacsFolder implements SourceRequest {
   public final File dir;
   public final String displayName;

   public PacsFolder(File dir, String displayName) {
      i7.k_2.f("dir", dir);
      i7.k_2.f("displayName", displayName);
      this.dir = dir;
      this.displayName = displayName;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PacsFolder)) {
         return false;
      } else {
         PacsFolder that = (PacsFolder)other;
         if(!i7.k_2.a(this.dir, that.dir)) {
            return false;
         } else if(!i7.k_2.a(this.displayName, that.displayName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // The hash is the displayName hash plus 31 times the File hash. Two folders with the same
      // dir but different names therefore usually hash apart.
      return this.displayName.hashCode() + this.dir.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PacsFolder(dir=");
      builder.append(this.dir);
      builder.append(", displayName=");
      builder.append(this.displayName);
      builder.append(')');
      return builder.toString();
   }
}
