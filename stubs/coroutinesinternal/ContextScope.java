// Stand-in for kotlinx.coroutines.internal.ContextScope under an invented package: the type of
// w7.c_2, the scope over a given context.
package coroutinesinternal;

public interface ContextScope extends r7.y_2 {
}
