/*
 * Decodes one JPEG-compressed image frame with Android's BitmapFactory and wraps the result in a
 * Frame backed by a direct, native-ordered buffer. decode first rejects images with more than 8
 * stored bits, then decodes to ARGB_8888 without density scaling and copies the pixels into a
 * plain array. From that array it keeps either one byte per pixel for single-sample images or all
 * four RGBA bytes otherwise. The bitmap is recycled once its pixels have been copied, so the
 * returned Frame owns separate memory. supports matches exactly one transfer syntax UID string.
 */
package app.codec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.frames.Frame;
import app.frames.PixelFormat;
import app.runtime.NullChecks;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import dicom.codec.DecodeRequest;
import dicom.codec.FrameBuilder;
import dicom.codec.ImageCodec;
import dicom.pixel.DicomFrameInfo;
import dicom.pixel.ImagePixelInfo;
import dicom.pixel.TransferSyntaxes;
import viewer.BuilderUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BaselineJpegCodec implements ImageCodec {
    /**
     * Shared instance; the codec has no fields, so one instance serves every request.
     */
    public static final BaselineJpegCodec INSTANCE = new BaselineJpegCodec();

    @Override
    public final Frame decode(DecodeRequest request) throws IOException {
        ImagePixelInfo pixelInfo = (ImagePixelInfo) request.pixelInfo;
        // ARGB_8888 holds 8 bits per channel, so deeper samples cannot survive this path. For
        // example, bitsStored 12 is rejected with a message ending in ", 12 bit".
        if (pixelInfo.bitsStored > 8) {
            throw new ArchiveException(ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX, TransferSyntaxes.describe(((DicomFrameInfo) request.frameInfo).transferSyntax) + ", " + pixelInfo.bitsStored + " bit", 4);
        }
        final byte[] frameBytes = request.bytes();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;
        // decodeByteArray returns null rather than throwing when the bytes cannot be decoded,
        // which is why the null check follows.
        final Bitmap bitmap = BitmapFactory.decodeByteArray(frameBytes, 0, frameBytes.length, options);
        if (bitmap == null) {
            // The frame number in the message is one-based: frameIndex 0 reads "JPEG frame 1
            // cannot be decoded".
            throw new ArchiveException(ErrorKind.DICOM_CORRUPTED, BuilderUtils.concat("JPEG frame ", request.frameIndex + 1, " cannot be decoded"), 4);
        }
        Frame frame;
        try {
            // ARGB_8888 takes 4 bytes per pixel, so a 512x512 image gives 262144 pixels and a
            // 1048576-byte array.
            final int pixelCount = bitmap.getWidth() * bitmap.getHeight();
            final byte[] pixels = FrameBuilder.allocateBytes(pixelCount * 4);
            // For ARGB_8888, copyPixelsToBuffer writes each pixel's bytes in R, G, B, A order, so
            // byte 4*i is the red channel of pixel i.
            bitmap.copyPixelsToBuffer(ByteBuffer.wrap(pixels, 0, pixelCount * 4));
            if (pixelInfo.samplesPerPixel == 1) {
                final ByteBuffer gray = ByteBuffer.allocateDirect(pixelCount).order(ByteOrder.nativeOrder());
                NullChecks.checkNotNullExpressionValue("order(...)", gray);
                // keep the first byte of each RGBA pixel as the gray value
                for (int i = 0; i < pixelCount; ++i) {
                    // Absolute put leaves the buffer position at 0, so unlike the RGBA branch no
                    // rewind is needed.
                    gray.put(i, pixels[i * 4]);
                }
                frame = new Frame(request.frameIndex, bitmap.getWidth(), bitmap.getHeight(), PixelFormat.GRAY8, gray, 0, 96);
            }
            else {
                final ByteBuffer rgba = ByteBuffer.allocateDirect(pixelCount * 4).order(ByteOrder.nativeOrder());
                NullChecks.checkNotNullExpressionValue("order(...)", rgba);
                // Relative put moves the position to the end, and rewind sets it back to 0 so
                // readers of the frame see all pixelCount*4 bytes.
                rgba.put(pixels, 0, pixelCount * 4).rewind();
                frame = new Frame(request.frameIndex, bitmap.getWidth(), bitmap.getHeight(), PixelFormat.RGBA8, rgba, 0, 96);
            }
        }
        finally {
            // Runs even when copying or building the Frame throws, freeing the bitmap's pixel
            // memory. The Frame's buffers are separate copies, so recycling does not touch them.
            bitmap.recycle();
        }
        return frame;
    }

    @Override
    public final boolean supports(String transferSyntax) {
        // Exact string comparison against one UID; any other syntax, including one with extra
        // whitespace, is refused.
        return transferSyntax.equals("1.2.840.10008.1.2.4.50");
    }
}
