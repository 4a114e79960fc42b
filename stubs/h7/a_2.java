// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: b is invoke, so Java
// classes that implement b and Kotlin callers that invoke it meet in one object.
package h7;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>,
        functions.Action<R>, functions.Action0<R>, app.func.Action<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
