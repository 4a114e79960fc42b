// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.Callback: every h7 function of its arity is
// one (the h7 shrunk type extends it), so the values the code hands round pass under either name.
package app.functions;

public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, app.core.FunctionBase<R> {
}
