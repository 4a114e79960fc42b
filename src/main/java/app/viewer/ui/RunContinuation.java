/*
 * Keeps the working state of VideoEncoder2.encodeFrame between calls. o stores the incoming result
 * in valueHolder, sets bit 31 of state and calls the static encodeFrame with this object as its
 * last argument and null or 0 for all the others, so no VideoEncoder2 instance is held here.
 */
package app.viewer.ui;

import i7.t_2;

import java.io.IOException;

public final class RunContinuation extends a7.c_2 {
    public i7.v_2 flowSource;
    public t_2 valueSource;
    public i7.u_2 collector;
    public h7.e_2 mapper;
    public VideoEncoder encoder;
    public int index;
    public Object valueHolder;
    public int state;

    public RunContinuation(y6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object result) throws IOException {
        this.valueHolder = result;
        this.state |= Integer.MIN_VALUE;
        return VideoEncoder2.encodeFrame(null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
