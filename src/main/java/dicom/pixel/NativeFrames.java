/*
 * Layout for uncompressed Pixel Data, holding the element's start, its declared length, the size
 * of one frame and the number of frames that can be read, compared by all four.
 */
package dicom.pixel;

/** The `Pixel Data` of a native (uncompressed) object - frames are contiguous and of a fixed size. */
public final class NativeFrames implements FrameSource {
        /**
         * Absolute file position of the first Pixel Data byte, taken from the header's data
         * offset.
         */
        public final long offset;
        /**
         * The declared element length, kept as given even when the file holds fewer bytes.
         */
        public final long length;
        /**
         * Rows times columns times samples times Bits Allocated over 8, e.g. 512 by 512 by 1
         * sample at 16 bits gives 524288.
         */
        public final long frameSize;
        /**
         * The reader caps this to whole frames that fit in both the declared length and the file,
         * and builds the object only when the cap is at least 1.
         */
        public final int frameCount;

        public NativeFrames(long offset, long length, long frameSize, int frameCount) {
                this.offset = offset;
                this.length = length;
                this.frameSize = frameSize;
                this.frameCount = frameCount;
        }

        @Override
        public final int frameCount() {
                return frameCount;
        }

        @Override
        public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof NativeFrames)) return false;

                NativeFrames that = (NativeFrames) other;
                if (offset != that.offset) return false;
                if (length != that.length) return false;
                if (frameSize != that.frameSize) return false;
                return frameCount == that.frameCount;
        }

        @Override
        public final int hashCode() {
                int result = Long.hashCode(offset);
                result = 31 * result + Long.hashCode(length);
                result = 31 * result + Long.hashCode(frameSize);
                result = 31 * result + Integer.hashCode(frameCount);
                return result;
        }

        @Override
        public final String toString() {
                return "Native(offset=" + offset + ", length=" + length + ", frameSize=" + frameSize + ", frameCount=" + frameCount + ")";
        }
}
