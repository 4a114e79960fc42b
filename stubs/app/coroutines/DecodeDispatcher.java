// Stand-in for kotlinx.coroutines.CoroutineDispatcher under an invented name: the type of r7.u_2.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DecodeDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    protected DecodeDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }
}
