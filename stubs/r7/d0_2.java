// Stand-in for kotlinx.coroutines.Deferred under its shrunk name: A is await.
package r7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public interface d0_2 extends Deferred<Object>, i1_2 {
    default Object A(Continuation continuation) {
        return await(continuation);
    }
}
