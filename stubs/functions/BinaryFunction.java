// Stand-in for kotlin.jvm.functions.Function2 under the name functions.BinaryFunction: apply is
// what implementers write, and h7.e_2's f (so invoke) hands on to it.
package functions;

public interface BinaryFunction<P1, P2, R> extends h7.e_2<P1, P2, R> {
    R apply(P1 p1, P2 p2);

    @Override
    default R f(P1 p1, P2 p2) {
        return apply(p1, p2);
    }
}
