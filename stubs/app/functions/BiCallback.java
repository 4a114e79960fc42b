// Stand-in for kotlin.jvm.functions.Function2 under the name app.functions.BiCallback: the same type as h7.Function2, for classes
// that write invoke themselves.
package app.functions;

public interface BiCallback<P1, P2, R> extends h7.Function2<P1, P2, R> {
}
