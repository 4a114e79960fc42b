// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: f is invoke, so Java
// classes that implement f and Kotlin callers that invoke it meet in one object.
package h7;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, functions.Action2<P1, P2, R> {
    R f(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}
