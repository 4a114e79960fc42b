/*
 * Encodes video into an MPEG-4 file through a MediaCodec AVC encoder feeding a MediaMuxer on the
 * given file descriptor. The constructor fits the requested size and frame rate to the codec's
 * capabilities and starts the codec. drain moves encoded output into the muxer, adding the track
 * and starting the muxer when the codec reports its output format. close releases the codec and
 * muxer at most once, and the constructor also uses it for cleanup when setup fails.
 */
package app.viewer.ui;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoEncoder implements Closeable {
    public final MediaCodec.BufferInfo bufferInfo;
    public final MediaCodec encoder;
    public final int height;
    public final MediaMuxer muxer;
    public final String mimeType = "video/avc";
    /**
     * Stays -1 until drain sees the output format and adds the track.
     */
    public int trackIndex = -1;
    public boolean muxerStarted;
    public boolean released;
    public final int width;

    public VideoEncoder(FileDescriptor fileDescriptor, int requestedWidth, int requestedHeight, double frameRate) throws IOException {
        i7.k_2.f("fd", fileDescriptor);
        MediaCodec codec = MediaCodec.createEncoderByType("video/avc");
        i7.k_2.e("createEncoderByType(...)", codec);
        this.encoder = codec;
        try {
            this.muxer = new MediaMuxer(fileDescriptor, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Throwable error) {
            // Only the codec exists at this point, so it is released directly before the error is
            // rethrown.
            codec.release();
            throw error;
        }
        this.bufferInfo = new MediaCodec.BufferInfo();
        try {
            MediaCodecInfo.VideoCapabilities videoCapabilities = this.encoder.getCodecInfo().getCapabilitiesForType("video/avc").getVideoCapabilities();
            // Even sides of at least 2 pixels
            int encodedWidth = requestedWidth & (-2);
            if (encodedWidth < 2) {
                encodedWidth = 2;
            }
            // As with the width, 1081 becomes 1080 and 1 becomes 2.
            int encodedHeight = requestedHeight & (-2);
            if (encodedHeight < 2) {
                encodedHeight = 2;
            }
            // Shrinks by a quarter until the codec accepts the size or a side is down to 64
            while (!videoCapabilities.isSizeSupported(encodedWidth, encodedHeight) && encodedWidth > 64 && encodedHeight > 64) {
                // Each pass scales by 0.75 through f.a_2.E and clears the low bit, so 1920x1080
                // becomes 1440x810. The loop can stop on a size the codec does not support once a
                // side is 64 or less; if configure then throws, the catch below closes everything.
                encodedWidth = f.a_2.E(encodedWidth * 0.75f) & (-2);
                if (encodedWidth < 2) {
                    encodedWidth = 2;
                }
                encodedHeight = f.a_2.E(encodedHeight * 0.75f) & (-2);
                if (encodedHeight < 2) {
                    encodedHeight = 2;
                }
            }
            this.width = encodedWidth;
            this.height = encodedHeight;
            int fps = m0.c_2.q(f.a_2.D(frameRate), 1, 60);
            // The product is computed in long, so large sizes do not overflow int. For example,
            // 1280x720 at 30 fps gives 6,912,000, which goes with the 1,000,000 and 20,000,000
            // bounds to m0.c_2.r and then to the codec's own bitrate range.
            int bitrate = (int) m0.c_2.r((long) this.width * this.height * fps / 4, 1000000L, 20000000L);
            MediaFormat createVideoFormat = MediaFormat.createVideoFormat(this.mimeType, this.width, this.height);
            createVideoFormat.setInteger("color-format", 2135033992);
            Object clamp = videoCapabilities.getBitrateRange().clamp(bitrate);
            i7.k_2.e("clamp(...)", clamp);
            createVideoFormat.setInteger("bitrate", ((Number) clamp).intValue());
            createVideoFormat.setInteger("frame-rate", fps);
            // MediaFormat's i-frame-interval is in seconds, so a key frame is requested about once
            // a second.
            createVideoFormat.setInteger("i-frame-interval", 1);
            this.encoder.configure(createVideoFormat, null, null, 1);
            this.encoder.start();
        } catch (Throwable error) {
            close();
            throw error;
        }
    }

    public final void drain(boolean waitForOutput) {
        while (true) {
            MediaCodec mediaCodec = this.encoder;
            MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
            // Waits at most 10,000 microseconds for each dequeue.
            int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000L);
            // Nothing is ready: with waitForOutput the loop polls again, otherwise drain returns.
            if (dequeueOutputBuffer == -1) {
                if (waitForOutput) {
                    continue;
                } else {
                    return;
                }
            } else if (dequeueOutputBuffer == -2) {
                // The muxer gets a single track, added on the first format change; a second change
                // throws.
                if (this.muxerStarted) {
                    throw new IllegalStateException("Output format changed twice");
                }
                this.trackIndex = this.muxer.addTrack(mediaCodec.getOutputFormat());
                this.muxer.start();
                this.muxerStarted = true;
            } else if (dequeueOutputBuffer >= 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(dequeueOutputBuffer);
                if (outputBuffer == null) {
                    throw new IllegalStateException("No output buffer");
                }
                // Codec config buffers are not written as samples
                if ((bufferInfo.flags & 2) == 0 && bufferInfo.size > 0 && this.muxerStarted) {
                    // Position and limit are narrowed to the valid bytes, offset up to offset plus
                    // size, before the write.
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    this.muxer.writeSampleData(this.trackIndex, outputBuffer, bufferInfo);
                }
                // The buffer goes back to the codec whether or not it was written, so samples that
                // arrive before the muxer has started are dropped.
                mediaCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                // Flag 4 ends the drain. With waitForOutput true, this and an exception are the
                // only ways out of the loop, and any other negative index just loops again.
                if ((bufferInfo.flags & 4) != 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void close() {
        MediaCodec mediaCodec = this.encoder;
        // released makes a second close do nothing. Each step has its own try, so a failing stop
        // still lets the codec and muxer be released, with the errors handed to u3.b_2.f.
        if (!this.released) {
            this.released = true;
            try {
                mediaCodec.stop();
            } catch (Throwable error) {
                u3.b_2.f(error);
            }
            try {
                mediaCodec.release();
            } catch (Throwable error) {
                u3.b_2.f(error);
            }
            try {
                this.muxer.release();
            } catch (Throwable error) {
                u3.b_2.f(error);
            }
        }
    }
}
