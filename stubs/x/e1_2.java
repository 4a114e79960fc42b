// Stand-in for Compose foundation's window-insets padding factories (statusBarsPadding, navigationBarsPadding,
// systemBarsPadding: a composed modifier) under their merged shrunk name. Nothing is laid out, so each
// gives back the modifier it is applied to.
package x;

import kotlin.jvm.functions.Function3;

public final class e1_2 implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public e1_2(int arity, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return leaf.Leaf.same(modifier);
    }
}
