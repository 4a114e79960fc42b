// Stand-in for kotlin.jvm.functions.Function1 under another name: the same type as c_2, with
// invoke as the method that implementers write and h handing on to it.
package h7;

public interface Function1<P1, R> extends c_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R h(P1 p1) {
        return invoke(p1);
    }
}
