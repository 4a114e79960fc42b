// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Action1: every h7 function of its arity is
// one (the h7 shrunk type extends it), so the values the code hands round pass under either name.
package functions;

public interface Action1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
