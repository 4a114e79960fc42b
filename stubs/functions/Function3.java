// Stand-in for kotlin.jvm.functions.Function3 under the name functions.Function3: the same type as h7.Function3
// (invoke is what implementers write).
package functions;

public interface Function3<P1, P2, P3, R> extends h7.Function3<P1, P2, P3, R> {
}
