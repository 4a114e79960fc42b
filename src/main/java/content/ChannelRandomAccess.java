/*
 * Exposes a FileChannel as a ContentReader. Each read is positional, so it leaves the channel's
 * own position unchanged, and callers may read any offset in any order.
 */
package content;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** A ContentReader over a file channel; closing it closes the channel and its owner, if any. */
public final class ChannelRandomAccess implements ContentReader {
    public final FileChannel channel;
    public final Closeable owner;

    public ChannelRandomAccess(FileChannel channel, Closeable owner) {
        this.channel = channel;
        this.owner = owner;
    }

    @Override
    public final int read(int bufferOffset, int length, long position, byte[] buffer) throws IOException {
        // FileChannel returns -1 when position is at or past the end and may read fewer than
        // length bytes, which matches the ContentReader contract.
        return channel.read(ByteBuffer.wrap(buffer, bufferOffset, length), position);
    }

    @Override
    public final long getSize() throws IOException {
        return channel.size();
    }

    @Override
    public final void close() throws IOException {
        // The channel is closed first, then the owner that opened it, when one was given.
        channel.close();
        if (owner != null) {
            owner.close();
        }
    }
}
