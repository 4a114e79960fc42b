// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: b is invoke, so Java
// classes that implement b and Kotlin callers that invoke it meet in one object. Every other name of
// the type is a supertype, so an a_2 passes and casts under each.
package h7;

public interface a_2<R> extends Function0<R>, app.functions.Action<R>, functions.Action0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }

    @Override
    default R run() {
        return b();
    }
}
