// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Action1: the same type as h7.Function1
// (invoke is what implementers write).
package functions;

public interface Action1<P1, R> extends h7.Function1<P1, R> {
}
