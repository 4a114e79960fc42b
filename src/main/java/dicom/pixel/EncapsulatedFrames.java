/*
 * Frame layout for compressed Pixel Data: the list holds one entry per frame, so frameCount is its
 * size, and equality, hashing and toString all delegate to that list.
 */
package dicom.pixel;

import java.util.ArrayList;

/**
 * The `Pixel Data` of an encapsulated (compressed) object, indexed for random access.
 * Holds each frame's list of fragments.
 */
public final class EncapsulatedFrames implements FrameSource {
    /**
     * PixelDataReader fills this only with non-empty fragment groups, so each frame index selects
     * one group of fragment ranges.
     */
    public final ArrayList frames;

    public EncapsulatedFrames(ArrayList frames) {
        this.frames = frames;
    }

    @Override
    public final int frameCount() {
        return frames.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EncapsulatedFrames) {
                EncapsulatedFrames that = (EncapsulatedFrames) other;
                if (frames.equals(that.frames)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Encapsulated(frames=" + frames + ")";
    }
}
