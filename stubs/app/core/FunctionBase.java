// Stand-in for kotlin.jvm.internal.FunctionBase under the name app.core.FunctionBase: the type of a field that
// holds a lambda of either arity (a Callback or a composable lambda).
package app.core;

public interface FunctionBase<R> extends kotlin.Function<R> {
}
