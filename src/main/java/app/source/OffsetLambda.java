/*
 * Callback that subtracts each incoming number from the running total in state.d and passes the
 * new total to next; both kind values do the same.
 */
package app.source;

import h7.c_2;
import i7.l_2;
import i7.s_2;
import u6.p_2;

public final class OffsetLambda extends l_2 implements c_2 {
    public final int kind;
    public final c_2 next;
    public final s_2 state;

    public OffsetLambda(s_2 state, c_2 next, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.next = next;
    }

    @Override
    public final Object h(Object p0) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Number) p0).floatValue();
                s_2 floatRef = this.state;
                // Worked: total 100 and input 30 leave 70, which next receives; the change
                // persists across calls.
                floatRef.d -= floatValue;
                this.next.h(Float.valueOf(floatRef.d));
                return p_2.a;
            default:
                float floatValue2 = ((Number) p0).floatValue();
                s_2 floatRef2 = this.state;
                floatRef2.d -= floatValue2;
                this.next.h(Float.valueOf(floatRef2.d));
                return p_2.a;
        }
    }
}
