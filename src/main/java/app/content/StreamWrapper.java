/*
 * Presents a ContentReader as an InputStream limited to size bytes. The position field tracks how
 * far the stream has been read or skipped, and each read asks the reader for bytes at that
 * position.
 */
package app.content;

import content.ContentReader;

import java.io.IOException;
import java.io.InputStream;

/** Reads a ContentReader from its start as a stream of size bytes; the reader stays open. */
public final class StreamWrapper extends InputStream {
    public final ContentReader reader;
    public final long size;
    private long position;

    public StreamWrapper(ContentReader reader, long size) {
        this.reader = reader;
        this.size = size;
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        // The byte is masked to the range 0 to 255, so a 0xFF byte cannot be mistaken for the -1
        // that marks the end.
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (position >= size) {
            return -1;
        }
        // The request is capped at the bytes that remain. For example, size 10 at position 8 asks
        // for at most 2 bytes. A result of zero or less leaves position unchanged.
        int read = reader.read(offset, (int) Math.min(length, size - position), position, buffer);
        if (read > 0) {
            position += read;
        }
        return read;
    }

    @Override
    public final long skip(long n) {
        // Math.max keeps a negative n from moving position backwards.
        long skipped = Math.max(0, Math.min(n, size - position));
        position += skipped;
        return skipped;
    }

    @Override
    public final int available() {
        return (int) Math.min(Integer.MAX_VALUE, size - position);
    }
}
