// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: h is invoke, so Java
// classes that implement h and Kotlin callers that invoke it meet in one object. Every other name of
// the type is a supertype, so a c_2 passes and casts under each.
package h7;

public interface c_2<P1, R> extends Function1<P1, R>, functions.UnaryFunction<P1, R>, functions.Action1<P1, R>, functions.Function1<P1, R>,
        app.functions.Callback<P1, R> {
    @Override
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }

    @Override
    default R apply(P1 p1) {
        return h(p1);
    }
}
