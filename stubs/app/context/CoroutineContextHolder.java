// Stand-in for kotlin.coroutines.CoroutineContext under an invented name: a type of y6.i.
package app.context;

public interface CoroutineContextHolder extends kotlin.coroutines.CoroutineContext {
}
