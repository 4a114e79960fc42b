// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Action: every h7 function
// of no arguments is one (run is invoke). A class that writes run itself implements Impl.
package app.functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
    R run();

    /** An h7.a_2 whose implementers write run. */
    interface Impl<R> extends h7.a_2<R> {
        @Override
        R run();

        @Override
        default R b() {
            return run();
        }
    }
}
