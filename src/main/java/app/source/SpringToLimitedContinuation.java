/*
 * Re-enters SpringAnimations.springToLimited with itself as the last argument whenever o receives
 * a result; target and the other public fields carry no logic here.
 */
package app.source;

import i7.s_2;

public final class SpringToLimitedContinuation extends a7.c_2 {
    public r.k_2 animation;
    public Object result;
    public s_2 state;
    public int label;
    public float target;
    public float velocity;

    public SpringToLimitedContinuation(y6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SpringAnimations.springToLimited(null, 0.0f, 0.0f, null, null, null, this);
    }
}
