// Stand-in for kotlin.jvm.functions.Function3 under the name app.functions.TriCallback: the same type as h7.Function3, for classes
// that write invoke themselves.
package app.functions;

public interface TriCallback<P1, P2, P3, R> extends h7.Function3<P1, P2, P3, R> {
}
