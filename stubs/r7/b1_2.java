// Stand-in for kotlinx.coroutines.Job under its shrunk name: a is cancel, b is isActive.
package r7;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface b1_2 extends Job, y6.i {

    default void a(CancellationException cause) {
        cancel(cause);
    }

    default boolean b() {
        return isActive();
    }
}
