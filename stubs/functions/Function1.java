// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1: the same type as
// h7.Function1; implementers write invoke or onKeyEvent, and each hands on to the other.
package functions;

public interface Function1<P1, R> extends h7.Function1<P1, R> {
    @Override
    default R invoke(P1 p1) {
        return onKeyEvent(p1);
    }

    default R onKeyEvent(P1 p1) {
        return invoke(p1);
    }
}
