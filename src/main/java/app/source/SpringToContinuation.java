/*
 * Re-enters SpringAnimations.springTo with itself as the last argument whenever o receives a
 * result; its public fields carry no logic here.
 */
package app.source;

import i7.s_2;

public final class SpringToContinuation extends a7.c_2 {
    public r.k_2 animation;
    public Object result;
    public s_2 state;
    public int label;
    public float velocity;

    public SpringToContinuation(y6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SpringAnimations.springTo(null, 0.0f, null, null, null, this);
    }
}
