// Stand-in for navigation-compose's predictive-back seek coroutine (an R8-merged suspend lambda under its
// shrunk name): it would seek the NavHost's transition to the back gesture's progress; nothing is
// animated here, so it completes at once.
package h4;

public final class s_2 extends a7.i implements h7.e_2 {
    public final float progress;
    public final Object transitionState;
    public final g4.k_2 entry;

    public s_2(float progress, Object transitionState, g4.k_2 entry, y6.d_2 continuation) {
        super(2, continuation);
        this.progress = progress;
        this.transitionState = transitionState;
        this.entry = entry;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((s_2) m(scope, (y6.d_2) continuation)).o(u6.p_2.a);
    }

    @Override
    public final y6.d_2 m(Object scope, y6.d_2 continuation) {
        return new s_2(progress, transitionState, entry, continuation);
    }

    @Override
    public final Object o(Object result) {
        u3.b_2.l(result);
        return u6.p_2.a;
    }
}
