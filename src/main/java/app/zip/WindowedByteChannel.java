/*
 * Seekable byte channel whose readable range can be narrowed to a start and end position through
 * setWindow.
 */
package app.zip;

import java.nio.channels.SeekableByteChannel;

public abstract class WindowedByteChannel implements SeekableByteChannel {
    public abstract void setWindow(long start, long end);
}
