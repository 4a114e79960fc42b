// Stand-in for kotlin.jvm.functions.Function3 under the name app.functions.Function3: every h7 function of its arity is
// one (the h7 shrunk type extends it), so the values the code hands round pass under either name.
package app.functions;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
