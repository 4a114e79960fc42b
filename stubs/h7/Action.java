// Stand-in for kotlin.jvm.functions.Function0 under the name h7.Action: the same type as a_2, with
// invoke as the method that implementers write and b handing on to it.
package h7;

public interface Action<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R b() {
        return invoke();
    }
}
