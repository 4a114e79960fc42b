// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda kept under a key; a call
// hands on to the lambda it wraps, with the same arguments.
package d1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class b_2 implements Function2, Function3, Function4, Function5 {
    public final int key;
    public Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return f(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return d(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return k(a, b, c, d);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return i(a, b, c, d, e);
    }

    public Object f(Object a, Object b) {
        return ((Function2) block).invoke(a, b);
    }

    public Object d(Object a, Object b, Object c) {
        return ((Function3) block).invoke(a, b, c);
    }

    public Object k(Object a, Object b, Object c, Object d) {
        return ((Function4) block).invoke(a, b, c, d);
    }

    public Object i(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) block).invoke(a, b, c, d, e);
    }
}
