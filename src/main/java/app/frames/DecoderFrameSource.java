/*
 * Adapts a per-index reader factory to FrameSource. Each getFrame call obtains a PixelDataReader
 * for that index and decodes that reader's first frame. It then repackages the frame under the
 * requested index, with a Rescale built from the reader's header scale factor and nominal value.
 * Frame count and duration are fixed values given at construction.
 */
package app.frames;

import app.compose.AppHelpers;

import dicom.pixel.DicomFrameInfo;
import dicom.pixel.PixelDataReader;

import h7.c_2;

import java.io.Closeable;

/**
 * FrameSource backed by a PixelDataReader decoder.
 */
public final class DecoderFrameSource implements FrameSource {
    public final c_2 frameSource; /* : Int -> PixelDataReader */
    public final int frameCount;
    public final long durationUs;

    public DecoderFrameSource(int frameCount, long durationUs, c_2 frameSource) {
        this.frameCount = frameCount;
        this.durationUs = durationUs;
        this.frameSource = frameSource;
    }

    @Override
    public final int getFrameCount() {
        return this.frameCount;
    }

    @Override
    public final long getDuration() {
        return this.durationUs;
    }

    @Override
    public final Frame getFrame(int index) {
        // A new reader is obtained on every call and handed to AppHelpers.closeSuppressed before
        // returning. On failure the caught throwable is passed in as well, and then rethrown.
        Closeable closeable = (Closeable) this.frameSource.h(index);
        Frame result;
        try {
            PixelDataReader reader = (PixelDataReader) closeable;
            Frame src = reader.readFrame(0);
            DicomFrameInfo info = reader.header;
            result = new Frame(
                    index,
                    src.width,
                    src.height,
                    src.format,
                    src.getNativeBuffer(),
                    src.offset,
                    new Rescale(info.getScaleFactor(), info.getNominalValue()));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AppHelpers.closeSuppressed(closeable, e);
            }
        }
        AppHelpers.closeSuppressed(closeable, null);
        return result;
    }
}
