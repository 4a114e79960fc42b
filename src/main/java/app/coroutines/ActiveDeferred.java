/*
 * A BaseCoroutine that is also a Deferred; the caller chooses whether it starts active.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public class ActiveDeferred extends BaseCoroutine implements Deferred {
    public ActiveDeferred(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
