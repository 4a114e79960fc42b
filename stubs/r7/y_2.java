// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name: k is getCoroutineContext;
// of() lets a scope made by kotlinx.coroutines be handed to code that declares this type.
package r7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {

    default CoroutineContext k() {
        return getCoroutineContext();
    }

    static y_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof y_2) {
            return (y_2) scope;
        }
        return scope::getCoroutineContext;
    }
}
