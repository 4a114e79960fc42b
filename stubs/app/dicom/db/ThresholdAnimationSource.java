// Stand-in for Compose animation-core's spring with a visibility threshold per dimension under an
// invented name; like app.support.FloatAnimationSource it reaches its target at once.
package app.dicom.db;

public final class ThresholdAnimationSource extends app.support.FloatAnimationSource {
    public final PaywallPresenter threshold;

    public ThresholdAnimationSource(float dampingRatio, float stiffness, PaywallPresenter threshold) {
        super(dampingRatio, stiffness);
        this.threshold = threshold;
    }
}
