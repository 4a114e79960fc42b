/*
 * Re-enters the static SuspendSentinels.animateFling with owner and itself whenever o receives a
 * result; every other argument is null or zero.
 */
package app.source;

public final class AnimateFlingContinuation extends a7.c_2 {
    public final SuspendSentinels owner;
    public Object result;
    public int label;

    public AnimateFlingContinuation(SuspendSentinels owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendSentinels.animateFling(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
