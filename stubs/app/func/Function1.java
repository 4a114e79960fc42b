// Stand-in for kotlin.jvm.functions.Function1 under the name app.func.Function1: the same type as h7.Function1
// (invoke is what implementers write).
package app.func;

public interface Function1<P1, R> extends h7.Function1<P1, R> {
}
