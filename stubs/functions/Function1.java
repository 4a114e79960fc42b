// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1: every h7 function
// of one argument is one. A class that writes invoke (or onKeyEvent) itself implements Impl.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R onKeyEvent(P1 p1) {
        return invoke(p1);
    }

    /** An h7.c_2 whose implementers write invoke or onKeyEvent, each handing on to the other. */
    interface Impl<P1, R> extends h7.c_2<P1, R> {
        @Override
        default R h(P1 p1) {
            return invoke(p1);
        }

        @Override
        default R invoke(P1 p1) {
            return onKeyEvent(p1);
        }

        @Override
        default R onKeyEvent(P1 p1) {
            return invoke(p1);
        }
    }
}
