// Stand-in for kotlinx.coroutines.CancellableContinuation under its shrunk name: l is resumeWith.
package r7;

import kotlinx.coroutines.CancellableContinuation;

public interface k_2 extends CancellableContinuation<Object>, y6.d_2<Object> {
    default void l(Object result) {
        resumeWith(result);
    }
}
