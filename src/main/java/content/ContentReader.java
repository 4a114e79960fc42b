package content;

import java.io.Closeable;
import java.io.IOException;

/** Random access to the bytes of one object (a file, an archive entry, a content URI). */
public interface ContentReader extends Closeable {
    /**
     * Reads up to length bytes at position into buffer from bufferOffset; returns the count read,
     * or -1 past the end.
     */
    int read(int bufferOffset, int length, long position, byte[] buffer) throws IOException;

    long getSize() throws IOException;
}
