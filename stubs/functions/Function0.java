// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Function0: the same type as h7.Action, for classes
// that write invoke themselves.
package functions;

public interface Function0<R> extends h7.Action<R> {
}
