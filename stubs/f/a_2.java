// Stand-in for an R8-merged static bucket under its shrunk name; i is kotlin.io's closeFinally
// (close, adding a close failure to the pending exception), handing on to kotlin-stdlib.
package f;

import java.io.Closeable;

public final class a_2 {
    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
