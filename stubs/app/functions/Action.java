// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Action: run is what
// implementers write, and h7.a_2's b (so invoke) hands on to it.
package app.functions;

public interface Action<R> extends h7.a_2<R> {
    R run();

    @Override
    default R b() {
        return run();
    }
}
