// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Action (an app.func.Action): every h7 function of its arity is
// one (the h7 shrunk type extends it), so the values the code hands round pass under either name.
package functions;

public interface Action<R> extends app.func.Action<R> {
}
