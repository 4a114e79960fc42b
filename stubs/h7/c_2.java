// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: h is invoke, so Java
// classes that implement h and Kotlin callers that invoke it meet in one object.
package h7;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>,
        functions.Action1<P1, R>, app.func.Function1<P1, R>, app.functions.Callback<P1, R> {
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
