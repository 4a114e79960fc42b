/*
 * Decodes the first video track found at a URI into numbered frames for the FrameSource interface,
 * with MediaExtractor reading samples and a MediaCodec decoder producing YUV images. The
 * constructor records every sample time up front and sorts them, so each frame index maps to one
 * presentation time. getFrame either seeks or decodes forward to that time, then converts the
 * decoded image with toFrame into a GRAY8 or RGBA8 buffer. The extractor, codec and
 * decode-position fields are shared state, which is why getFrame and close are synchronized; after
 * close, getFrame throws.
 */
package video;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import archive.error.ArchiveException;
import archive.error.ErrorKind;

import app.frames.Frame;
import app.frames.FrameSource;
import app.frames.PixelFormat;

import reporting.ErrorReporter;

public final class MediaCodecVideoSource implements FrameSource, Closeable {
    public final MediaExtractor extractor;
    public final MediaCodec codec;
    public final long[] frameTimesUs;
    public final int rotation;
    public final long durationUs;
    public final int width;
    public final int height;
    public final double frameRate;
    /**
     * Null until the first frame is converted; the answer found then fixes the output format for
     * every later frame of this source.
     */
    public volatile Boolean cachedGrayscale = null;
    /**
     * Most recent frame returned, reused when the stream ends before the requested time is
     * reached.
     */
    public Frame lastFrame = null;
    /**
     * Presentation time of the last output buffer; Long.MIN_VALUE means the decoder position is
     * unknown, which forces a seek and flush in getFrame.
     */
    public long lastPresentationUs = Long.MIN_VALUE;
    /**
     * Set once an end-of-stream input buffer is queued, so no further samples are fed until a seek
     * clears it.
     */
    public boolean endOfStream = false;
    public boolean closed = false;

    public MediaCodecVideoSource(Context context, Uri uri) throws ArchiveException {
        ErrorKind kind = ErrorKind.UNSUPPORTED_FORMAT;
        this.extractor = new MediaExtractor();
        try {
            extractor.setDataSource(context, uri, null);
        } catch (Exception e) {
            extractor.release();
            throw new ArchiveException(kind, "Video container: ".concat(e.getClass().getSimpleName()), e);
        }

        // first track whose MIME type is a video type
        Integer videoTrack = null;
        int trackCount = extractor.getTrackCount();
        for (int t = 0; t < trackCount; t++) {
            String mime = extractor.getTrackFormat(t).getString("mime");
            if (mime != null && mime.startsWith("video/")) {
                videoTrack = t;
                break;
            }
        }
        if (videoTrack == null) {
            extractor.release();
            throw new ArchiveException(kind, "No video track", 4);
        }
        int track = videoTrack;
        extractor.selectTrack(track);
        MediaFormat format = extractor.getTrackFormat(track);

        // collect the presentation time of every sample in the track
        ArrayList<Long> times = new ArrayList<>();
        while (true) {
            long sampleTime = extractor.getSampleTime();
            // getSampleTime returns a negative value once the track has no more samples, which
            // ends the scan.
            if (sampleTime < 0L) break;
            times.add(sampleTime);
            extractor.advance();
        }
        long[] sorted = new long[times.size()];
        for (int t = 0; t < sorted.length; t++) {
            sorted[t] = times.get(t);
        }
        // Samples are read in decode order, which differs from presentation order when frames are
        // reordered, so sorting gives each index an ascending time.
        if (sorted.length > 1) {
            Arrays.sort(sorted);
        }
        frameTimesUs = sorted;
        if (frameTimesUs.length == 0) {
            extractor.release();
            throw new ArchiveException(kind, "Empty video track", 4);
        }
        // The scan left the extractor at the end of the track, so it is rewound before the first
        // decode.
        extractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

        width = format.getInteger("width");
        height = format.getInteger("height");
        rotation = format.containsKey("rotation-degrees") ? format.getInteger("rotation-degrees") : 0;

        long duration;
        // The container duration is preferred; otherwise the last sorted sample time is used.
        if (format.containsKey("durationUs")) {
            duration = format.getLong("durationUs");
        } else {
            if (frameTimesUs.length == 0) throw new NoSuchElementException("Array is empty.");
            duration = frameTimesUs[frameTimesUs.length - 1];
        }
        durationUs = duration;

        if (frameTimesUs.length == 0) throw new NoSuchElementException("Array is empty.");
        long lastUs = frameTimesUs[frameTimesUs.length - 1];
        if (frameTimesUs.length == 0) throw new NoSuchElementException("Array is empty.");
        long spanUs = lastUs - frameTimesUs[0];
        double rate;
        // Rate is intervals over span, e.g. 31 samples spanning 1,000,000 us gives 30 * 1e6 / 1e6
        // = 30 fps; a single sample or zero span falls back to the format value or 30.
        if (frameTimesUs.length > 1 && spanUs > 0L) {
            rate = (frameTimesUs.length - 1) * 1E06 / spanUs;
        } else if (format.containsKey("frame-rate")) {
            Number number = format.getNumber("frame-rate");
            rate = number != null ? number.doubleValue() : 30.0;
        } else {
            rate = 30.0;
        }
        // Clamped to the range 1 to 240 fps.
        frameRate = Math.max(1.0, Math.min(240.0, rate));

        String mime = format.getString("mime");
        MediaCodec decoder = null;
        try {
            decoder = MediaCodec.createDecoderByType(mime);
            // COLOR_FormatYUV420Flexible
            format.setInteger("color-format", 2135033992);
            // No output surface is given, so decoded frames are read back through getOutputImage.
            decoder.configure(format, null, null, 0);
            decoder.start();
        } catch (Exception e) {
            // The decoder is released only if creation succeeded before the failure.
            if (decoder != null) decoder.release();
            extractor.release();
            throw new ArchiveException(kind, "No decoder for ".concat(mime), e);
        }
        codec = decoder;
    }

    /**
     * Copies width samples of one plane row into dst, starting at offset and stepping pxStride
     * bytes per sample.
     */
    public static void copyPlane(ByteBuffer buf, int offset, int pxStride, byte[] dst, int width) {
        if (pxStride == 1) {
            // A duplicate is read so the shared buffer's position is not moved; if fewer than
            // width bytes remain, the tail of dst keeps its earlier contents.
            ByteBuffer d = buf.duplicate(); d.position(offset);
            d.get(dst, 0, Math.min(width, d.remaining()));
        } else {
            for (int i = 0; i < width; i++) {
                int idx = offset + i * pxStride;
                // Indexes past the buffer limit read as 0 instead of throwing.
                dst[i] = idx < buf.limit() ? buf.get(idx) : 0;
            }
        }
    }

    @Override
    public int getFrameCount() {
        return frameTimesUs.length;
    }

    @Override
    public long getDuration() {
        // Width times height times 1 when grayscale is cached as true, otherwise times 4, e.g.
        // 640x480 in colour gives 1,228,800.
        return (long) width * height * (Boolean.TRUE.equals(cachedGrayscale) ? 1 : 4);
    }

    public Frame toFrame(Image image, int index) {
        Rect crop = image.getCropRect();
        int w = crop.width(), h = crop.height();
        Image.Plane yP = image.getPlanes()[0];
        Image.Plane uP = image.getPlanes()[1];
        Image.Plane vP = image.getPlanes()[2];

        Boolean cached = cachedGrayscale;
        boolean isGray;
        // Decided once from the first converted image and stored in the volatile field.
        if (cached == null) {
            // sample an 8x8 grid of chroma values; all near neutral means the video is grayscale
            Image.Plane uCheck = image.getPlanes()[1];
            Image.Plane vCheck = image.getPlanes()[2];
            int halfH = image.getCropRect().height() / 2;
            int halfW = image.getCropRect().width() / 2;
            isGray = true;
            check:
            for (int row = 1; row < 9; row++) {
                for (int col = 1; col < 9; col++) {
                    // Samples lie inside the top-left quarter-sized chroma area, e.g. halfH 240
                    // gives rows 26, 53 and so on up to 213.
                    int sy = halfH * row / 9;
                    int sx = halfW * col / 9;
                    int cu = (uCheck.getBuffer().get(uCheck.getRowStride()*sy + uCheck.getPixelStride()*sx) & 0xFF) - 128;
                    int cv = (vCheck.getBuffer().get(vCheck.getRowStride()*sy + vCheck.getPixelStride()*sx) & 0xFF) - 128;
                    // Any chroma sample more than 6 away from 128 marks the video as colour and
                    // stops the scan.
                    if (Math.abs(cu) > 6 || Math.abs(cv) > 6) {
                        isGray = false;
                        break check;
                    }
                }
            }
            cachedGrayscale = isGray;
        } else {
            isGray = cached;
        }

        byte[] yRow = new byte[w];

        if (isGray) {
            // GRAY8: one buffer
            ByteBuffer buf = ByteBuffer.allocateDirect(w*h).order(ByteOrder.nativeOrder());
            ByteBuffer src = yP.getBuffer();
            for (int y = 0; y < h; y++) {
                // The row offset adds the crop's top and left, so only the visible rectangle is
                // copied.
                copyPlane(src, yP.getRowStride()*(crop.top+y) + yP.getPixelStride()*crop.left, yP.getPixelStride(), yRow, w);
                buf.put(yRow);
            }
            buf.rewind();
            return new Frame(index, w, h, PixelFormat.GRAY8, buf, 0, 96);
        }

        // RGBA8 — YUV→RGB
        int uvW = (w+1)/2;
        byte[] uRow = new byte[uvW], vRow = new byte[uvW];
        byte[] out = new byte[w*4];
        ByteBuffer buf = ByteBuffer.allocateDirect(w*h*4).order(ByteOrder.nativeOrder());

        for (int y = 0; y < h; y++) {
            copyPlane(yP.getBuffer(), yP.getRowStride()*(crop.top+y) + yP.getPixelStride()*crop.left, yP.getPixelStride(), yRow, w);
            // With 4:2:0 subsampling each chroma row covers two luma rows.
            int uvR = (crop.top+y)/2;
            copyPlane(uP.getBuffer(), uP.getRowStride()*uvR + uP.getPixelStride()*(crop.left/2), uP.getPixelStride(), uRow, uvW);
            copyPlane(vP.getBuffer(), vP.getRowStride()*uvR + vP.getPixelStride()*(crop.left/2), vP.getPixelStride(), vRow, uvW);

            for (int x = 0; x < w; x++) {
                // Integer BT.601 conversion scaled by 256; e.g. Y = 16 with neutral chroma gives c
                // = 0 and black, while Y = 235 gives (298 * 219 + 128) >> 8 = 255.
                int c = (yRow[x]&0xFF) - 16, u = (uRow[x/2]&0xFF) - 128, v = (vRow[x/2]&0xFF) - 128;
                int o = x*4;
                out[o]   = (byte)Math.max(0, Math.min(255, (298*c + 409*v + 128)>>8));
                out[o+1] = (byte)Math.max(0, Math.min(255, (298*c - 100*u - 208*v + 128)>>8));
                out[o+2] = (byte)Math.max(0, Math.min(255, (298*c + 516*u + 128)>>8));
                out[o+3] = (byte)0xFF;
            }
            buf.put(out);
        }
        buf.rewind();
        return new Frame(index, w, h, PixelFormat.RGBA8, buf, 0, 96);
    }

    @Override
    public synchronized Frame getFrame(int index) throws ArchiveException {
        if (closed) throw new IllegalStateException("Video closed");
        // The index is clamped, so -1 reads the first frame and any index past the end reads the
        // last.
        long targetUs = frameTimesUs[Math.max(0, Math.min(index, frameTimesUs.length - 1))];
        // A seek is needed when the position is unknown, the target is at or before the last
        // output, or it is more than 3 s ahead; e.g. last 1,000,000 and target 2,000,000 decodes
        // forward, while target 5,000,000 seeks.
        if (lastPresentationUs == Long.MIN_VALUE || targetUs <= lastPresentationUs || targetUs - lastPresentationUs > 3_000_000) {
            extractor.seekTo(targetUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            codec.flush(); endOfStream = false; lastPresentationUs = Long.MIN_VALUE;
        }

        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // consecutive empty polls; reset whenever an output buffer arrives
        int timeout = 0;
        while (true) {
            // Input is fed one sample per loop pass, alternating with output polling so the
            // decoder is never starved.
            if (!endOfStream) {
                int idx = codec.dequeueInputBuffer(5_000);
                if (idx >= 0) {
                    ByteBuffer buf = codec.getInputBuffer(idx);
                    int size = extractor.readSampleData(buf, 0);
                    if (size < 0) {
                        // No more samples remain, so an empty buffer flagged end-of-stream lets
                        // the decoder drain.
                        codec.queueInputBuffer(idx, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        endOfStream = true;
                    } else {
                        // Each sample keeps its own presentation time, which the output buffer
                        // reports back as pts.
                        codec.queueInputBuffer(idx, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }

            int outIdx = codec.dequeueOutputBuffer(info, 5_000);
            if (outIdx >= 0) {
                timeout = 0;
                boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                long pts = info.presentationTimeUs;
                Frame frame = null;

                // An end-of-stream buffer with no data carries no image to convert.
                if (!eos || info.size != 0) {
                    // Frames more than 500 us before the target are decoded but discarded; they
                    // are only steps toward the target.
                    if (pts >= targetUs - 500) {
                        Image image = codec.getOutputImage(outIdx);
                        if (image != null) {
                            try { frame = toFrame(image, index); }
                            finally { image.close(); }
                        }
                    }
                }
                // Every output buffer is released whether or not it was used, so the decoder's
                // buffer pool is not exhausted.
                codec.releaseOutputBuffer(outIdx, false);
                lastPresentationUs = pts;
                if (frame != null) { lastFrame = frame; return frame; }

                if (eos) {
                    // The next call must seek, since the decoder has drained.
                    lastPresentationUs = Long.MIN_VALUE;
                    Frame previous = lastFrame;
                    if (previous != null) {
                        // The reused frame shares the previous frame's native buffer but carries
                        // the requested index.
                        return new Frame(index, previous.width, previous.height, previous.format, previous.getNativeBuffer(), previous.offset, 64);
                    }
                    throw new ArchiveException(ErrorKind.DICOM_CORRUPTED, "Video ended before frame " + (index+1), 4);
                }
            } else if (outIdx == MediaCodec.INFO_TRY_AGAIN_LATER && ++timeout > 600) {
                lastPresentationUs = Long.MIN_VALUE;
                throw new ArchiveException(ErrorKind.IO_ERROR, "Video decoder timeout", 4);
            }
        }
    }

    @Override public synchronized void close() {
        // Repeated calls do nothing after the first.
        if (closed) return;
        closed = true;
        // Each release step is guarded on its own so a failure in one still lets the others run.
        try {
            codec.stop();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        try {
            codec.release();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        try {
            this.extractor.release();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }
}
