/*
 * Immutable holder of twelve values: modality, raw-pixel flag, presets, pixel spacing, native and
 * current plane, MPR problem, progress and error, and two slice values. The secondary constructor
 * fills defaults by mask and always leaves MPR progress and error null; copy$default can change
 * only pixel spacing, plane, MPR progress and MPR error and carries every other field over.
 * Equality and hashing cover all twelve fields.
 */
package app.viewer.ui;

import java.util.List;

import app.ui2.UiError;
import app.viewer.presets.Modality;
import app.viewer.presets.Plane;
import app.viewer.presets.SeriesIssue;

public final class ImagingUiState {
   public final Modality mode;

   /**
    * Becomes true in the secondary constructor when mask bit 2 is set.
    */
   public final boolean rawPixels;

   /**
    * Must not be null, since hashCode calls presets.hashCode() without a check; the secondary
    * constructor's default is v6.u_2.d.
    */
   public final List presets;

   public final Integer huProblem;

   public final List pixelSpacing;

   public final Plane nativePlane;

   public final Plane plane;

   public final SeriesIssue mprProblem;

   /**
    * mprProgress and mprError get values only through the primary constructor or copy$default; the
    * secondary constructor passes null for both.
    */
   public final Float mprProgress;

   public final UiError mprError;

   public final Double sliceThickness;

   public final Double sliceSpacing;

   public ImagingUiState(
      Modality mode,
      boolean rawPixels,
      List presets,
      Integer huProblem,
      List pixelSpacing,
      Plane nativePlane,
      Plane plane,
      SeriesIssue mprProblem,
      Float mprProgress,
      UiError mprError,
      Double sliceThickness,
      Double sliceSpacing
   ) {
      this.mode = mode;
      this.rawPixels = rawPixels;
      this.presets = presets;
      this.huProblem = huProblem;
      this.pixelSpacing = pixelSpacing;
      this.nativePlane = nativePlane;
      this.plane = plane;
      this.mprProblem = mprProblem;
      this.mprProgress = mprProgress;
      this.mprError = mprError;
      this.sliceThickness = sliceThickness;
      this.sliceSpacing = sliceSpacing;
   }

   /** Copy with a new pixel spacing, plane, MPR progress and MPR error where the mask bit is clear. */
   public static ImagingUiState copy$default(ImagingUiState state, List pixelSpacing, Plane plane, Float mprProgress, UiError mprError, int defaultMask) {
      // Fields with no mask bit in this method are always taken from state.
      Modality mode = state.mode;
      boolean rawPixels = state.rawPixels;
      List presets = state.presets;
      Integer huProblem = state.huProblem;
      // A set bit keeps the old value; for mask 0x310 (bits 0x10, 0x100 and 0x200) only plane
      // takes the argument, while pixelSpacing, progress and error stay as they were.
      List newPixelSpacing = (defaultMask & 0x10) != 0 ? state.pixelSpacing : pixelSpacing;
      Plane nativePlane = state.nativePlane;
      Plane newPlane = (defaultMask & 0x40) != 0 ? state.plane : plane;
      SeriesIssue mprProblem = state.mprProblem;
      Float newProgress = (defaultMask & 0x100) != 0 ? state.mprProgress : mprProgress;
      UiError newError = (defaultMask & 0x200) != 0 ? state.mprError : mprError;
      Double sliceThickness = state.sliceThickness;
      Double sliceSpacing = state.sliceSpacing;
      return new ImagingUiState(
         mode,
         rawPixels,
         presets,
         huProblem,
         newPixelSpacing,
         nativePlane,
         newPlane,
         mprProblem,
         newProgress,
         newError,
         sliceThickness,
         sliceSpacing
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ImagingUiState)) {
         return false;
      }
      ImagingUiState that = (ImagingUiState) other;
      // mode, nativePlane, plane and mprProblem are compared by reference; the other non-boolean
      // fields go through i7.k_2.a.
      if (this.mode != that.mode) {
         return false;
      }
      if (this.rawPixels != that.rawPixels) {
         return false;
      }
      if (!i7.k_2.a(this.presets, that.presets)) {
         return false;
      }
      if (!i7.k_2.a(this.huProblem, that.huProblem)) {
         return false;
      }
      if (!i7.k_2.a(this.pixelSpacing, that.pixelSpacing)) {
         return false;
      }
      if (this.nativePlane != that.nativePlane) {
         return false;
      }
      if (this.plane != that.plane) {
         return false;
      }
      if (this.mprProblem != that.mprProblem) {
         return false;
      }
      if (!i7.k_2.a(this.mprProgress, that.mprProgress)) {
         return false;
      }
      if (!i7.k_2.a(this.mprError, that.mprError)) {
         return false;
      }
      if (!i7.k_2.a(this.sliceThickness, that.sliceThickness)) {
         return false;
      }
      return i7.k_2.a(this.sliceSpacing, that.sliceSpacing);
   }

   @Override
   public final int hashCode() {
      // mode and presets are dereferenced without a null check, so hashCode throws on a null in
      // either; the nine nullable fields after them add 0 when null.
      int result = a0.u_2.e(this.mode.hashCode() * 31, 31, this.rawPixels);
      result = (this.presets.hashCode() + result) * 31;
      result = (result + (this.huProblem == null ? 0 : this.huProblem.hashCode())) * 31;
      result = (result + (this.pixelSpacing == null ? 0 : this.pixelSpacing.hashCode())) * 31;
      result = (result + (this.nativePlane == null ? 0 : this.nativePlane.hashCode())) * 31;
      result = (result + (this.plane == null ? 0 : this.plane.hashCode())) * 31;
      result = (result + (this.mprProblem == null ? 0 : this.mprProblem.hashCode())) * 31;
      result = (result + (this.mprProgress == null ? 0 : this.mprProgress.hashCode())) * 31;
      result = (result + (this.mprError == null ? 0 : this.mprError.hashCode())) * 31;
      result = (result + (this.sliceThickness == null ? 0 : this.sliceThickness.hashCode())) * 31;
      return result + (this.sliceSpacing == null ? 0 : this.sliceSpacing.hashCode());
   }

   @Override
   public final String toString() {
      return "ImagingUiState(mode=" + this.mode + ", rawPixels=" + this.rawPixels + ", presets=" + this.presets
            + ", huProblem=" + this.huProblem + ", pixelSpacing=" + this.pixelSpacing + ", nativePlane="
            + this.nativePlane + ", plane=" + this.plane + ", mprProblem=" + this.mprProblem + ", mprProgress="
            + this.mprProgress + ", mprError=" + this.mprError + ", sliceThickness=" + this.sliceThickness
            + ", sliceSpacing=" + this.sliceSpacing + ")";
   }

   /**
    * Each of bits 1, 2, 4, 8, 0x10, 0x20, 0x40, 0x80, 0x400 and 0x800 replaces its argument with a
    * default; 0x100 and 0x200 are never tested, because progress and error have no parameter here.
    */
   public ImagingUiState(
      Modality mode,
      boolean rawPixels,
      List presets,
      Integer huProblem,
      List pixelSpacing,
      Plane nativePlane,
      Plane plane,
      SeriesIssue mprProblem,
      Double sliceThickness,
      Double sliceSpacing,
      int defaultMask
   ) {
      // For mask 7, mode becomes Modality.OTHER, rawPixels true and presets v6.u_2.d, while every
      // other argument passes through and progress and error are null.
      this((defaultMask & 1) != 0 ? Modality.OTHER : mode,
            (defaultMask & 2) != 0 ? true : rawPixels,
            (defaultMask & 4) != 0 ? v6.u_2.d : presets,
            (defaultMask & 8) != 0 ? null : huProblem,
            (defaultMask & 0x10) != 0 ? null : pixelSpacing,
            (defaultMask & 0x20) != 0 ? null : nativePlane,
            (defaultMask & 0x40) != 0 ? null : plane,
            (defaultMask & 0x80) != 0 ? null : mprProblem,
            null,
            null,
            (defaultMask & 0x400) != 0 ? null : sliceThickness,
            (defaultMask & 0x800) != 0 ? null : sliceSpacing);
   }
}
