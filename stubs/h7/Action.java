// Stand-in for kotlin.jvm.functions.Function0 under the name h7.Action: the same type as
// h7.Function0 (invoke is what implementers write).
package h7;

public interface Action<R> extends Function0<R> {
}
