package app.frames;

import archive.error.ArchiveException;

/**
 * Abstracts access to an image sequence.
 */
public interface FrameSource {
    int getFrameCount();

    /**
     * Prefetch uses this as a divisor of the cache budget, and values below 1 count as 1.
     */
    long getDuration();

    /**
     * Reads a single frame.
     *
     * @param index frame index
     * @throws ArchiveException if the frame cannot be read
     */
    Frame getFrame(int index) throws ArchiveException;
}
