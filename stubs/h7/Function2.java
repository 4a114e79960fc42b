// Stand-in for kotlin.jvm.functions.Function2 under another name: the same type as e_2, with
// invoke as the method that implementers write and f handing on to it.
package h7;

public interface Function2<P1, P2, R> extends e_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
