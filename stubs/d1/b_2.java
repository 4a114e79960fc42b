// Stand-in for the Compose runtime's ComposableLambdaImpl under its shrunk name (see composition.ComposableLambda),
// with the shrunk invoke names f, d, k and i.
package d1;

public class b_2 extends composables.ComposableLambda implements h7.e_2 {
    public b_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public Object f(Object a, Object b) {
        return invoke(a, b);
    }

    public Object d(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    public Object k(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }

    public Object i(Object a, Object b, Object c, Object d, Object e) {
        return invoke(a, b, c, d, e);
    }
}
