// Stand-in for an R8-merged suspend lambda under its shrunk name; kind 1 is Compose foundation's
// magnifier position animation: the Animatable animates to the target Offset, reached at once here.
package d3;

public final class g_2 extends a7.i implements h7.e_2 {
    public final r.c_2 animatable;
    public final long target;
    public final int kind;

    public g_2(r.c_2 animatable, long target, y6.d_2 continuation, int kind) {
        super(2, continuation);
        this.animatable = animatable;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((g_2) m(scope, (y6.d_2) continuation)).o(u6.p_2.a);
    }

    @Override
    public final y6.d_2 m(Object scope, y6.d_2 continuation) {
        return new g_2(animatable, target, continuation, kind);
    }

    @Override
    public final Object o(Object result) {
        u3.b_2.l(result);
        animatable.e(new n1.c_2(target));
        return u6.p_2.a;
    }
}
