// Stand-in for an R8-merged static bucket under its shrunk name; o is kotlin.io's
// InputStream.copyTo(out, bufferSize), handing on to kotlin-stdlib.
package d8;

import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    public static long o(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
