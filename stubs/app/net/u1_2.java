// Stand-in for Compose foundation's padding-by-insets factories (a composed modifier) under their merged
// shrunk name: nothing is laid out, so each gives back the modifier it is applied to.
package app.net;

import kotlin.jvm.functions.Function3;

public final class u1_2 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object padding;

    public u1_2(int kind, Object padding) {
        this.kind = kind;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return leaf.Leaf.same(modifier);
    }
}
