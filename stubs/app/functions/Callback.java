// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.Callback: the same type as h7.Function1
// (invoke is what implementers write).
package app.functions;

public interface Callback<P1, R> extends h7.Function1<P1, R> {
}
