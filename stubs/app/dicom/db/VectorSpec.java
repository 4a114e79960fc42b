// Stand-in for Compose animation-core's VectorizedAnimationSpec under the name the R8-merged
// CompositeDelegate uses (StreamMapper reads it as Vector).
package app.dicom.db;

public interface VectorSpec {
    long maxDuration(PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity);

    PaywallPresenter updateValues(long time, PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity);

    PaywallPresenter updateVelocities(long time, PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity);

    PaywallPresenter updateEndVelocities(PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity);

    /** isInfinite: these specs end. */
    default boolean isSupported() {
        return false;
    }
}
