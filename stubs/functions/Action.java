// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Action: the same type as h7.Function0
// (invoke is what implementers write).
package functions;

public interface Action<R> extends h7.Function0<R> {
}
