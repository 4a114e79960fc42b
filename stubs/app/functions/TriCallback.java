// Stand-in for kotlin.jvm.functions.Function3 under the name app.functions.TriCallback: every h7 function of three
// arguments (f_2, Function3) is one, so the composable lambdas that the code casts to it pass.
package app.functions;

public interface TriCallback<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
