// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name: d is invoke, so Java
// classes that implement d and Kotlin callers that invoke it meet in one object.
package h7;

public interface f_2<P1, P2, P3, R> extends app.functions.TriCallback<P1, P2, P3, R> {
    R d(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return d(p1, p2, p3);
    }
}
