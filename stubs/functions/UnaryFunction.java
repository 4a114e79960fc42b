// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryFunction: every h7
// function of one argument is one (apply is invoke).
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R apply(P1 p1);
}
