// Stand-in for kotlin.io.CloseableKt under the name closing.CloseSupport: closeAfterFailure is
// closeFinally (a failure while closing is added to the one that ended the block).
package closing;

public final class CloseSupport {
    public static void closeAfterFailure(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
