// Stand-in for kotlin.jvm.functions.Function2 under the name functions.Action2: every h7 function of its arity is
// one (the h7 shrunk type extends it), so the values the code hands round pass under either name.
package functions;

public interface Action2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
