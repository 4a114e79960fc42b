/*
 * Bundles the registry options that SettingsStore reads from preferences: a CompressionMode
 * profile, a VideoCodec, custom VideoSettings, and the namesInFileName and cyrillicNames flags.
 * Value equality and the hash run across all five fields.
 */
package app.download2;

import app.config.CompressionMode;
import app.config.VideoCodec;
import app.config.VideoSettings;

public final class RegistrySettings {
   public final CompressionMode profile;
   public final VideoCodec codec;
   public final VideoSettings custom;
   public final boolean namesInFileName;
   public final boolean cyrillicNames;

   /**
    * Values are stored exactly as passed; no argument is checked for null.
    */
   public RegistrySettings(CompressionMode profile, VideoCodec codec, VideoSettings custom, boolean namesInFileName, boolean cyrillicNames) {
      this.profile = profile;
      this.codec = codec;
      this.custom = custom;
      this.namesInFileName = namesInFileName;
      this.cyrillicNames = cyrillicNames;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof RegistrySettings) {
            RegistrySettings that = (RegistrySettings)other;
            // profile and codec are compared with != (reference identity), custom is compared
            // through i7.k_2.a, and then the two flags are compared; the first mismatch returns
            // false.
            if(this.profile != that.profile) {
               return false;
            } else if(this.codec != that.codec) {
               return false;
            } else if(!i7.k_2.a(this.custom, that.custom)) {
               return false;
            } else if(this.namesInFileName != that.namesInFileName) {
               return false;
            } else if(this.cyrillicNames != that.cyrillicNames) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Unlike equals, the hash calls hashCode on profile, codec and custom directly. A null in
      // any of them therefore throws NullPointerException here.
      return Boolean.hashCode(this.cyrillicNames) + a0.u_2.e((this.custom.hashCode() + (this.codec.hashCode() + this.profile.hashCode() * 31) * 31) * 31, 31, this.namesInFileName);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RegistrySettings(profile=");
      builder.append(this.profile);
      builder.append(", codec=");
      builder.append(this.codec);
      builder.append(", custom=");
      builder.append(this.custom);
      builder.append(", namesInFileName=");
      builder.append(this.namesInFileName);
      builder.append(", cyrillicNames=");
      builder.append(this.cyrillicNames);
      builder.append(')');
      return builder.toString();
   }
}
