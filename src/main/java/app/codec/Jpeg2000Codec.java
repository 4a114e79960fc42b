/*
 * Decodes one JPEG 2000 frame through the native OpenJpeg binding and turns it into a Frame. The
 * binding returns the samples as shorts and fills an info array with width, height, component
 * count and bit depth. The decoded size must match the dataset's rows and columns.
 * Single-component images go straight to a short-sample frame. Colour images of at least three
 * components and at most 8 bits are repacked into interleaved three-byte pixels. supports requires
 * both a listed transfer syntax and OpenJpeg.load being null.
 */
package app.codec;

import kotlin.collections.ArraysKt;
import app.frames.Frame;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import com.lanrovik.dicomviewer.codec.OpenJpeg;
import dicom.codec.DecodeRequest;
import dicom.codec.FrameBuilder;
import dicom.codec.ImageCodec;
import dicom.pixel.ImagePixelInfo;
import viewer.BuilderUtils;

import java.io.IOException;
import java.util.Set;

public final class Jpeg2000Codec
implements ImageCodec {
    public static final Jpeg2000Codec INSTANCE = new Jpeg2000Codec();
    /**
     * The five transfer syntax UID strings this codec claims; supports checks membership here.
     */
    public static final Set SUPPORTED_SYNTAXES = ArraysKt.toSet(new String[]{"1.2.840.10008.1.2.4.90", "1.2.840.10008.1.2.4.91", "1.2.840.10008.1.2.4.201", "1.2.840.10008.1.2.4.202", "1.2.840.10008.1.2.4.203"});

    @Override
    public final Frame decode(DecodeRequest decodeRequest) throws IOException {
        int pixel = 0;
        final DecodeRequest request = decodeRequest;
        ErrorKind errorKind = ErrorKind.DICOM_CORRUPTED;
        final int frameIndex = request.frameIndex;
        final ImagePixelInfo pixelInfo = (ImagePixelInfo) request.pixelInfo;
        // Output slots filled by OpenJpeg.decode. Only indices 0 to 3 are read below.
        final int[] info = new int[5];
        final short[] samples;
        try {
            samples = OpenJpeg.decode(request.bytes(), info);
        } catch (IllegalStateException e) {
            throw new ArchiveException(errorKind, "JPEG 2000 frame " + (frameIndex + 1) + ": " + e.getMessage(), e);
        }
        final int width = info[0];
        final int height = info[1];
        final int components = info[2];
        final int bitDepth = info[3];
        // A mismatch between the decoded size and the header's columns and rows is treated as
        // corruption, because later indexing relies on pixelInfo.pixelCount().
        if (width != pixelInfo.columns || height != pixelInfo.rows) {
            throw new ArchiveException(errorKind, BuilderUtils.builderOf(width, height, "JPEG 2000 size ", "x", " != ").append(pixelInfo.columns).append("x").append(pixelInfo.rows).toString(), 4);
        }
        if (components == 1) {
            // Grayscale takes this path whatever its bit depth; the 8-bit limit below applies only
            // to colour.
            return FrameBuilder.buildShortFrame(frameIndex, pixelInfo, samples, pixelInfo.pixelCount());
        }
        // Two components, or colour deeper than 8 bits, is refused because each colour sample is
        // narrowed to one byte.
        if (components < 3 || bitDepth > 8) {
            throw new ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "JPEG 2000 color, " + components + " components, " + bitDepth + " bit", 4);
        }
        final int pixelCount = pixelInfo.pixelCount();
        final byte[] rgb = new byte[pixelCount * 3];
        // copy the first three components of each pixel, skipping any extra ones
        while (pixel < pixelCount) {
            for (int i = 0; i < 3; ++i) {
                // Samples are interleaved per pixel. With 4 components, pixel 2 reads samples 8, 9
                // and 10 into rgb 6, 7 and 8, and sample 11 is dropped. The byte cast keeps the
                // low 8 bits, which hold the whole value when bitDepth is at most 8.
                rgb[pixel * 3 + i] = (byte)samples[pixel * components + i];
            }
            ++pixel;
        }
        String photometric;
        // YBR_FULL is kept as declared; every other photometric value is relabelled RGB for the
        // byte frame.
        if (pixelInfo.photometricInterpretation.equals("YBR_FULL")) {
            photometric = "YBR_FULL";
        }
        else {
            photometric = "RGB";
        }
        return FrameBuilder.buildByteFrame(frameIndex, ImagePixelInfo.copyWith(pixelInfo, photometric, 883), rgb, false);
    }

    @Override
    public final boolean supports(String s) {
        // Both conditions must hold, so a listed syntax is still refused while OpenJpeg.load is
        // non-null.
        return Jpeg2000Codec.SUPPORTED_SYNTAXES.contains(s) && OpenJpeg.load == null;
    }
}
