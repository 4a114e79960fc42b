// Stand-in for Compose animation-core's spring Animations under an invented name (see app.animation.CurveSet).
package app.dicom.db;

public interface AnimationSource extends app.animation.CurveSet {
}
