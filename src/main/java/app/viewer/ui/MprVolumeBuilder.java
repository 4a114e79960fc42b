/*
 * Builds a downsampled 16-bit volume from a stack of frames, for multiplanar viewing. f builds a
 * fresh copy through m and then runs o on it. o picks the smallest step from 1 to 4 whose volume
 * fits in maxBytes, and sorts slice indices with SliceComparator. It then fills one direct
 * native-order buffer slice by slice, averaging step×step pixel blocks and publishing progress
 * into viewModel.viewState. The resulting Volume carries the voxels, base, per-slice rescales,
 * sorted positions and spacings scaled by the step.
 */
package app.viewer.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Iterator;
import java.util.List;

import app.frame.SliceComparator;
import app.frames.DecoderFrameSource;
import app.frames.Frame;
import app.frames.FrameCache;
import app.frames.FrameLoader;
import app.frames.PixelFormat;
import app.frames.Rescale;
import app.viewer.presets.Geometry;
import app.viewer.presets.InstanceGroup;
import app.viewer.presets.Volume;
import archive.error.ArchiveException;
import archive.error.ErrorKind;

public final class MprVolumeBuilder extends a7.i implements h7.e_2 {
    public final DecoderFrameSource decoder;
    public final InstanceGroup group;
    /**
     * Byte budget for the voxel buffer: 2 bytes × size × downsampled rows × downsampled columns
     * must not exceed it.
     */
    public final long maxBytes;
    public final FrameLoader loader;
    public final ViewerViewModel viewModel;
    /**
     * Set by m on the new copy; o casts it and consults it once per slice before loading a frame.
     */
    public Object scope;

    public MprVolumeBuilder(InstanceGroup instanceGroup, long maxBytes, FrameLoader frameLoader, DecoderFrameSource decoderFrameSource, ViewerViewModel viewerViewModel, y6.d_2 continuation) {
        super(2, continuation);
        this.group = instanceGroup;
        this.maxBytes = maxBytes;
        this.loader = frameLoader;
        this.decoder = decoderFrameSource;
        this.viewModel = viewerViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call gets its own instance from m, so the scope of one run is never seen by
        // another.
        return ((MprVolumeBuilder) m((r7.y_2) obj, (y6.d_2) obj2)).o(u6.p_2.a);
    }

    @Override
    public final y6.d_2 m(Object obj, y6.d_2 continuation) {
        MprVolumeBuilder mprVolumeBuilder = new MprVolumeBuilder(group, maxBytes, loader, decoder, viewModel, continuation);
        mprVolumeBuilder.scope = obj;
        return mprVolumeBuilder;
    }

    @Override
    public final Object o(Object obj) {
        try {
            u3.b_2.l(obj);
            r7.y_2 coroutineScope = (r7.y_2) scope;
            InstanceGroup instanceGroup = group;
            long limit = maxBytes;
            Rescale identity = Rescale.IDENTITY;
            i7.k_2.f("stack", instanceGroup);
            Geometry geometry = instanceGroup.geometry;
            if (geometry == null) {
                throw new IllegalArgumentException("Stack has no geometry");
            }
            double[] sliceLocations = geometry.sliceLocations;
            int rows = geometry.rows;
            int columns = geometry.columns;
            // sliceIndices serves as pixel spacing: o requires it to be non-null and later reads
            // entries 0 and 1, each multiplied by the step.
            double[] spacing = geometry.sliceIndices;
            if (spacing == null) {
                throw new IllegalArgumentException("Stack has no pixel spacing");
            }
            // size, the instance count, sets the slice count of the buffer and of the rescale and
            // position arrays.
            int size = instanceGroup.instances.size();
            // smallest downsampling step in 1..4 whose 16-bit volume fits into maxBytes
            Iterator it = new n7.d_2(1, 4, 1).iterator();
            Object candidate;
            int factor;
            int scaledColumns;
            do {
                // When the range 1..4 is exhausted, candidate is set to null and the method fails
                // below.
                if (!((n7.c_2) it).f) {
                    candidate = null;
                    break;
                }
                candidate = ((kotlin.collections.IntIterator) it).next();
                factor = ((Number) candidate).intValue();
                scaledColumns = (columns + factor - 1) / factor;
            } while (2 * (size * ((long) ((rows + factor - 1) / factor) * scaledColumns)) > limit);
            Integer num = (Integer) candidate;
            // No factor up to 4 fits, so the method fails with OUT_OF_MEMORY and a message naming
            // columns, rows and the slice count.
            if (num == null) {
                throw new ArchiveException(ErrorKind.OUT_OF_MEMORY,
                        s.v0_2.e(columns, rows, "MPR volume ", "×", "×").append(size).toString(), 4);
            }
            int step = num;
            int width = (columns + step - 1) / step;
            int height = (rows + step - 1) / step;
            // order holds the indices 0..sliceLocations.length−1 sorted by SliceComparator; volume
            // slot n is filled from frame order[n].
            List order = v6.m_2.Z(new n7.d_2(0, sliceLocations.length - 1, 1), new SliceComparator(4, geometry));
            // Two bytes per voxel, the same factor the fit test above uses.
            int sliceBytes = width * height * 2;
            ByteBuffer buffer;
            try {
                // multiplyExact turns an int overflow of sliceBytes × size into
                // ArithmeticException; that and a failed direct allocation are both reported as
                // OUT_OF_MEMORY.
                buffer = ByteBuffer.allocateDirect(Math.multiplyExact(sliceBytes, size)).order(ByteOrder.nativeOrder());
                i7.k_2.e("order(...)", buffer);
            } catch (OutOfMemoryError e) {
                throw new ArchiveException(ErrorKind.OUT_OF_MEMORY, "MPR volume", e);
            } catch (ArithmeticException e) {
                throw new ArchiveException(ErrorKind.OUT_OF_MEMORY, "MPR volume", e);
            }
            ShortBuffer shorts = buffer.asShortBuffer();
            Rescale[] rescales = new Rescale[size];
            Iterator sliceIterator = order.iterator();
            // base stays −1 until the first frame sets it, so every slice shares the base chosen
            // from that frame.
            int base = -1;
            int slice = 0;
            while (sliceIterator.hasNext()) {
                int next = slice + 1;
                int frameIndex = ((Number) sliceIterator.next()).intValue();
                r7.a0_2.h(coroutineScope.k());
                Integer key = frameIndex;
                Frame frame;
                // prefer a cached frame that already carries its rescale
                if (loader != null) {
                    FrameCache frameCache = loader.frameCache;
                    // The cache map is read while holding the cache's own lock.
                    synchronized (frameCache) {
                        frame = (Frame) frameCache.map.get(key);
                    }
                    if (frame != null) {
                        // A cached frame without a rescale is dropped, and the frame is fetched
                        // from the decoder instead.
                        if (frame.rescale == null) {
                            frame = null;
                        }
                        if (frame == null) {
                            frame = decoder.getFrame(frameIndex);
                        }
                    } else {
                        frame = decoder.getFrame(frameIndex);
                    }
                } else {
                    frame = decoder.getFrame(frameIndex);
                }
                PixelFormat format = frame.format;
                int offset = frame.offset;
                int frameHeight = frame.height;
                int frameWidth = frame.width;
                // Only RGBA8 is rejected; GRAY8 is read as one byte per pixel and every other
                // format as two.
                if (format == PixelFormat.RGBA8) {
                    throw new ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "MPR of a color image", 4);
                }
                // Every slice must match the geometry's columns and rows; the message gives the
                // 1-based slice number and its actual size.
                if (frameWidth != columns || frameHeight != rows) {
                    throw new ArchiveException(ErrorKind.UNSUPPORTED_IMAGE,
                            s.v0_2.e(frameIndex + 1, frameWidth, "Slice ", ": ", "×").append(frameHeight).toString(), 4);
                }
                if (base < 0) {
                    // A 16-bit first frame with a non-zero offset gives base 32768, so shifted
                    // samples sit mid-range. For example, a block mean of −1000 is stored as
                    // 31768.
                    base = format == PixelFormat.GRAY16 && offset != 0 ? 32768 : 0;
                }
                Rescale rescale = frame.rescale;
                if (rescale == null) {
                    rescale = identity;
                }
                // rescales is indexed by volume slot, not by frame index.
                rescales[slice] = rescale;
                i7.k_2.c(shorts);
                // Start of this slot in the ShortBuffer: slot 2 of a 256×256 volume starts at
                // 131072.
                int sliceStart = slice * width * height;
                ByteBuffer pixels = frame.getNativeBuffer();
                // average each step×step block into one voxel
                for (int row = 0; row < height; row++) {
                    for (int column = 0; column < width; column++) {
                        int y = row * step;
                        int xStart = column * step;
                        int yEnd = Math.min(y + step, frameHeight);
                        int count = 0;
                        long sum = 0L;
                        for (; y < yEnd; y++) {
                            // min trims blocks at the right and bottom edges, so a partial block
                            // averages only the pixels it covers. With 513 columns and step 2, the
                            // last block has one pixel per row, and count is never zero.
                            int xEnd = Math.min(xStart + step, frameWidth);
                            for (int x = xStart; x < xEnd; x++) {
                                int pixel = y * frameWidth + x;
                                int sample;
                                switch (frame.format) {
                                    case GRAY8:
                                        sample = pixels.get(pixel) & 0xff;
                                        break;
                                    default:
                                        // Two-byte samples are read at byte index pixel × 2 as
                                        // unsigned values, then reduced by the frame's offset.
                                        sample = (pixels.getShort(pixel * 2) & 0xffff) - offset;
                                        break;
                                }
                                sum += (long) sample;
                                count++;
                            }
                        }
                        // The voxel goes to sliceStart + row × width + column, its value built
                        // from the block mean sum / count plus base.
                        shorts.put(row * width + sliceStart + column, (short) m0.c_2.q(f.a_2.D((double) sum / count) + base, 0, 65535));
                    }
                }
                u7.s0_2 stateFlow = viewModel.viewState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, ImagingUiState.copy$default((ImagingUiState) value, null, null, (float) next / size, null, 3839)));
                slice = next;
            }
            i7.k_2.c(shorts);
            // base can still be −1 only if no slice was processed; it then falls back to 0.
            if (base < 0) {
                base = 0;
            }
            // Slots never filled are still null in rescales and receive identity here.
            Rescale[] filledRescales = new Rescale[size];
            for (int n = 0; n < size; n++) {
                Rescale item = rescales[n];
                if (item == null) {
                    item = identity;
                }
                filledRescales[n] = item;
            }
            double[] positions = new double[size];
            // positions follow volume order: positions[n] is the location of frame order[n].
            for (int n = 0; n < size; n++) {
                positions[n] = sliceLocations[((Number) order.get(n)).intValue()];
            }
            double spacingY = spacing[1];
            double scale = step;
            // Both spacings grow with the step, so a spacing of 0.7 becomes 1.4 at step 2.
            double spacingX = spacing[0] * scale;
            return new Volume(width, height, size, shorts, base, filledRescales, positions, spacingY * scale, spacingX, step, geometry);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The generic type parameter lets a checked throwable escape without a throws clause; since
     * the cast is erased, the original object propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
