/*
 * Holds three boolean flags (name, dateTime, institution) with value equality. It also has a copy
 * helper that builds a new instance, mixing caller-given values with values kept from an existing
 * options object according to a bit mask.
 */
package app.download2;

public final class OverlayOptions {
   public final boolean name;
   public final boolean dateTime;
   public final boolean institution;

   public OverlayOptions(boolean name, boolean dateTime, boolean institution) {
      this.name = name;
      this.dateTime = dateTime;
      this.institution = institution;
   }

   // Bits set in the mask keep the value from the given options.
   public static OverlayOptions copy(OverlayOptions options, boolean name, boolean dateTime, boolean institution, int mask) {
      // Example: mask 5 (bits 1 and 4) keeps name and institution from options and takes the
      // dateTime argument, while mask 0 uses all three arguments.
      boolean newName = name;
      if((mask & 1) != 0) {
         newName = options.name;
      }

      boolean newDateTime = dateTime;
      if((mask & 2) != 0) {
         newDateTime = options.dateTime;
      }

      boolean newInstitution = institution;
      if((mask & 4) != 0) {
         newInstitution = options.institution;
      }

      // This runs after the reads above, so a null options with mask 0 gets this far and throws
      // NullPointerException here; with any mask bit set, it fails earlier on the field read.
      options.getClass();
      return new OverlayOptions(newName, newDateTime, newInstitution);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OverlayOptions)) {
         return false;
      } else {
         OverlayOptions that = (OverlayOptions)other;
         // Fields are compared in the order name, dateTime, institution, returning false at the
         // first difference.
         if(this.name != that.name) {
            return false;
         } else if(this.dateTime != that.dateTime) {
            return false;
         } else if(this.institution != that.institution) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      return Boolean.hashCode(this.institution) + a0.u_2.e(Boolean.hashCode(this.name) * 31, 31, this.dateTime);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OverlayOptions(name=");
      builder.append(this.name);
      builder.append(", dateTime=");
      builder.append(this.dateTime);
      builder.append(", institution=");
      builder.append(this.institution);
      builder.append(')');
      return builder.toString();
   }
}
