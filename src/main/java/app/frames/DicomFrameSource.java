package app.frames;

import dicom.pixel.DicomFrameInfo;
import dicom.pixel.PixelDataReader;

/**
 * FrameSource over the frames of one multi-frame object, each carrying the object's rescale.
 */
public final class DicomFrameSource implements FrameSource {
    public final PixelDataReader file;

    public DicomFrameSource(PixelDataReader file) {
        this.file = file;
    }

    @Override
    public final int getFrameCount() {
        return file.frameTotal;
    }

    /** Bytes per decoded frame, as every FrameSource gives it. */
    @Override
    public final long getDuration() {
        return file.frameByteLength;
    }

    @Override
    public final Frame getFrame(int index) {
        Frame frame = file.readFrame(index);
        DicomFrameInfo info = file.header;
        return new Frame(index, frame.width, frame.height, frame.format, frame.getNativeBuffer(), frame.offset,
                new Rescale(info.getScaleFactor(), info.getNominalValue()));
    }
}
