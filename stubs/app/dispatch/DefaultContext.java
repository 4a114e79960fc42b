// Stand-in for runBlocking's default context under an invented name: INSTANCE is the empty
// context.
package app.dispatch;

public final class DefaultContext {
    public static final app.context.EmptyCoroutineContext INSTANCE = app.context.EmptyCoroutineContext.d;

    private DefaultContext() {
    }
}
