// Stand-in for kotlin.jvm.functions.Function3 under another name: the same type as f_2, with
// invoke as the method that implementers write and d handing on to it.
package h7;

public interface Function3<P1, P2, P3, R> extends f_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R d(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
