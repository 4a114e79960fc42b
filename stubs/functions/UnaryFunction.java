// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryFunction: apply is
// what implementers write, and h7.c_2's h (so invoke) hands on to it.
package functions;

public interface UnaryFunction<P1, R> extends h7.c_2<P1, R> {
    R apply(P1 p1);

    @Override
    default R h(P1 p1) {
        return apply(p1);
    }
}
