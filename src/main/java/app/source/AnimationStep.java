/*
 * Per-frame callback that turns an animation state's current value into a step. It hands the step
 * to $decay.a, reports the consumed part to $this_springTo, and calls the state's a() when too
 * much is left unconsumed. The last applied position is kept in $virtualVector.d between calls,
 * and $kind picks one of two branches.
 */
package app.source;

import h7.c_2;
import i7.l_2;
import i7.s_2;
import app.flow.r0_2;
import u6.p_2;
import v0.z0_2;

public final class AnimationStep extends l_2 implements c_2 {
    public final r0_2 $decay;
    public final c_2 $this_springTo;
    public final s_2 $virtualVector;
    public final float $vt;
    public final int $kind;

    public AnimationStep(float f, s_2 floatRef, r0_2 floatDecay, c_2 function1, int i) {
        super(1);
        this.$kind = i;
        this.$vt = f;
        this.$virtualVector = floatRef;
        this.$decay = floatDecay;
        this.$this_springTo = function1;
    }

    @Override
    public final Object h(Object p0) {
        switch (this.$kind) {
            case 0:
                r.i animationState = (r.i) p0;
                z0_2 progressState = animationState.e;
                float floatValue = ((Number) progressState.getValue()).floatValue();
                float f = this.$vt;
                // Only values whose magnitude reaches that of $vt are clamped against it; below
                // that, the raw value is used.
                if (Math.abs(floatValue) >= Math.abs(f)) {
                    float clamped = SpringAnimations.clampValue(((Number) progressState.getValue()).floatValue(), f);
                    s_2 floatRef = this.$virtualVector;
                    float delta = clamped - floatRef.d;
                    float consumed = this.$decay.a(delta);
                    this.$this_springTo.h(Float.valueOf(consumed));
                    // Worked: last position 10 and clamped value 15 give delta 5; if $decay.a
                    // returns 4.2, then 0.8 is left over, which is above 0.5, so a() runs.
                    if (Math.abs(delta - consumed) > 0.5f) {
                        animationState.a();
                    }
                    animationState.a();
                    floatRef.d = clamped;
                } else {
                    s_2 floatRef2 = this.$virtualVector;
                    float delta2 = ((Number) progressState.getValue()).floatValue() - floatRef2.d;
                    float consumed2 = this.$decay.a(delta2);
                    this.$this_springTo.h(Float.valueOf(consumed2));
                    if (Math.abs(delta2 - consumed2) > 0.5f) {
                        animationState.a();
                    }
                    // Here the stored position becomes the raw value, whatever amount was
                    // consumed.
                    floatRef2.d = ((Number) progressState.getValue()).floatValue();
                }
                return p_2.a;
            default:
                r.i animationState2 = (r.i) p0;
                float clamped2 = SpringAnimations.clampValue(((Number) animationState2.e.getValue()).floatValue(), this.$vt);
                s_2 floatRef3 = this.$virtualVector;
                float delta3 = clamped2 - floatRef3.d;
                float consumed3 = this.$decay.a(delta3);
                this.$this_springTo.h(Float.valueOf(consumed3));
                // a() also runs whenever clamping changed the value at all.
                if (Math.abs(delta3 - consumed3) > 0.5f || clamped2 != ((Number) animationState2.e.getValue()).floatValue()) {
                    animationState2.a();
                }
                // Unlike branch 0, the position advances only by what was consumed: 10 plus 4.2
                // gives 14.2, not 15.
                floatRef3.d += consumed3;
                return p_2.a;
        }
    }
}
