// Stand-in for kotlin.coroutines.CoroutineContext under an invented package: a type of y6.i.
package coroutinecontext;

public interface CoroutineContextHolder extends kotlin.coroutines.CoroutineContext {
}
