// Stand-in for kotlin.jvm.functions.Function5 under its shrunk name: i is invoke, so Java
// classes that implement i and Kotlin callers that invoke it meet in one object.
package h7;

public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    R i(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return i(p1, p2, p3, p4, p5);
    }
}
