/*
 * Exposes a FileChannel as a seekable 7-Zip-JBinding input stream that keeps its own read
 * position.
 */
package app.archive;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import net.sf.sevenzipjbinding.IInStream;
import net.sf.sevenzipjbinding.SevenZipException;

public final class FileChannelInStream implements IInStream {
    public final FileChannel channel;
    /**
     * Read offset in bytes; read advances it and seek replaces it.
     */
    public long position;

    public FileChannelInStream(FileChannel channel) {
        this.channel = channel;
    }

    @Override
    public void close() {
    }

    @Override
    public int read(byte[] data) throws SevenZipException {
        if (data.length == 0) return 0;
        try {
            // A positional read does not move the channel's own position, so only this field
            // tracks progress.
            int n = channel.read(ByteBuffer.wrap(data), position);
            // End of file (-1) is reported as 0 bytes read.
            if (n <= 0) return 0;
            position = position + ((long) n);
            return n;
        } catch (IOException e) {
            throw new SevenZipException("Read error", e);
        }
    }

    @Override
    public long seek(long offset, int seekOrigin) throws SevenZipException {
        long base;
        // 0, 1 and 2 mean start of file, current position and end of file. For example, at
        // position 100, seek(-20, 1) moves to 80.
        switch (seekOrigin) {
            case 0 -> {
                base = offset;
            }
            case 1 -> {
                base = offset + position;
            }
            case 2 -> {
                try {
                    base = offset + channel.size();
                } catch (IOException e) {
                    throw new SevenZipException("Seek error", e);
                }
            }
            default -> {
                throw new SevenZipException("Invalid seek origin " + seekOrigin);
            }
        }

        position = base;
        return base;
    }
}
