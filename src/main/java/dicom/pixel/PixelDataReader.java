/*
 * Opens a DICOM object's pixel data for decoding one frame at a time. The constructor checks the
 * image attributes, picks the first registered codec that supports the transfer syntax, and maps
 * where each frame's bytes lie, either as fixed-size native frames or as groups of encapsulated
 * fragments. readFrame then passes the content reader, header, pixel info, layout and index to
 * that codec and turns failures into ArchiveException kinds. Every field is fixed after
 * construction, and close closes the content reader the instance was given.
 */
package dicom.pixel;

import archive.error.ArchiveException;
import archive.error.ErrorKind;

import app.transform.Cursor2;
import app.transform.CodecRegistry;

import app.frames.Frame;

import dicom.codec.DecodeRequest;
import dicom.codec.ImageCodec;

import i7.u_2;

import app.ui.util.ViewerUtilsKt;

import content.ContentReader;

import q7.r_2;

import stream.ItemReader;

import u6.h_2;

import v6.d0_2;
import v6.o_2;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Presents a DICOM object's `Pixel Data` as a sequence of [Frame]s, decoding one on demand.
 */
public final class PixelDataReader implements Closeable {
    public static final Cursor2 CURSOR = new Cursor2(18);
    /** Reader of the object's content. */
    public final ContentReader source;
    public final DicomFrameInfo header;
    public final ImagePixelInfo pixelInfo;
    /** Where each frame's bytes lie, either native or encapsulated across fragments. */
    public final FrameSource frames;
    public final ImageCodec codec;
    /** Frames that can be read: the declared count, capped by what the `Pixel Data` holds. */
    public final int frameTotal;
    /**
     * Bytes a decoded frame occupies (for budgeting); 4 bytes per pixel for colour, 1 for unsigned
     * sources of at most 8 bits, 2 otherwise.
     */
    public final long frameByteLength;

    /**
     * The image check and the codec lookup come before any byte is read, so an object without
     * pixels or with an unsupported syntax fails without touching the Pixel Data.
     */
    public PixelDataReader(ContentReader source, DicomFrameInfo header, CodecRegistry registry) throws IOException {
        this.source = source;
        this.header = header;

        ImagePixelInfo info = header.pixelInfo;
        ErrorKind unsupportedImage = ErrorKind.UNSUPPORTED_IMAGE;
        if (info == null) {
            throw new ArchiveException(unsupportedImage, "The object contains no image (no Pixel Data)", 4);
        }
        this.pixelInfo = info;

        String transferSyntax = header.transferSyntax;
        ImageCodec found = null;
        // Codecs are tried in registry order and the first one whose supports accepts the syntax
        // is used, so earlier entries take precedence.
        Iterator iterator = ((List) registry.codecs).iterator();
        while (iterator.hasNext()) {
            ImageCodec candidate = (ImageCodec) iterator.next();
            if (candidate.supports(transferSyntax)) {
                found = candidate;
                break;
            }
        }
        if (found == null) {
            throw new ArchiveException(
                ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX, TransferSyntaxes.describe(transferSyntax), 4
            );
        }
        codec = found;

        long dataOffset = header.dataOffset;
        ImagePixelInfo declaredInfo = header.pixelInfo;
        if (declaredInfo == null) {
            throw new ArchiveException(unsupportedImage, "No Pixel Data", 4);
        }
        int declared = declaredInfo.numberOfFrames;
        ErrorKind corrupted = ErrorKind.DICOM_CORRUPTED;
        FrameSource layout;

        // A negative data length marks undefined length, which is taken as encapsulated; a length
        // of 0 or more is handled as native.
        if (header.dataLength < 0L) {
            // An encapsulated `Pixel Data`: a Basic Offset Table item followed by the fragment items.
            byte[] itemHeader = new byte[8];
            u_2 position = new u_2();
            // The code treats position.d as the start of the current item's 8-byte header; the
            // item's value begins 8 bytes later.
            position.d = dataOffset;
            h_2 item = ItemReader.readItemHeader(position, source, itemHeader);
            if (item == null) {
                throw new ArchiveException(corrupted, "Missing Basic Offset Table", 4);
            }
            int tag = ((Number) item.d).intValue();
            long length = ((Number) item.e).longValue();
            if (tag != 0xFFFEE000) { // Item
                throw new ArchiveException(corrupted, "Invalid encapsulated Pixel Data", 4);
            }
            long[] basicOffsets;
            if (length > 0L) {
                long itemStart = position.d;
                // Rejects a table too long for an int-sized array, or one that runs past the end
                // of the source, before any allocation.
                if (length > Integer.MAX_VALUE - 8 || length > source.getSize() - (itemStart + 8)) {
                    throw new ArchiveException(corrupted, "Invalid Basic Offset Table", 4);
                }
                int tableLength = (int) length;
                byte[] table = new byte[tableLength];
                ViewerUtilsKt.readFully(source, itemStart + 8, table);
                ByteBuffer buffer = ByteBuffer.wrap(table).order(ByteOrder.LITTLE_ENDIAN);
                // Each entry is a 4-byte little-endian unsigned value, widened with the mask so
                // offsets of 2^31 and above stay positive; bytes past a multiple of 4 are ignored,
                // so a length of 10 yields 2 entries.
                int count = tableLength / 4;
                basicOffsets = new long[count];
                for (int index = 0; index < count; index++) {
                    basicOffsets[index] = buffer.getInt(index * 4) & 0xffffffffL;
                }
            } else {
                basicOffsets = new long[0];
            }
            long itemStart = position.d;
            long itemHeaderSize = 8;
            // Fragments start right after the offset table item: with that item at 1000 and an
            // 8-byte table, the first fragment's header sits at 1016.
            long firstFragment = length + itemHeaderSize + itemStart;
            position.d = firstFragment;

            ArrayList fragments = new ArrayList<>();
            ArrayList fragmentOffsets = new ArrayList<>();
            long available;
            long itemLength;
            // Walks the items until readItemHeader yields null, a delimiter appears, or a fragment
            // is cut short; any other tag aborts the open as corruption.
            do {
                h_2 next = ItemReader.readItemHeader(position, source, itemHeader);
                if (next == null) {
                    break;
                }
                int nextTag = ((Number) next.d).intValue();
                itemLength = ((Number) next.e).longValue();
                if (nextTag == 0xFFFEE0DD) { // Sequence Delimitation Item
                    break;
                }
                if (nextTag != 0xFFFEE000) {
                    String message = "Unexpected tag in Pixel Data: " + Integer.toHexString(nextTag);
                    throw new ArchiveException(corrupted, message, 4);
                }
                // A truncated last fragment keeps only the bytes present and ends the walk.
                available = Math.min(itemLength, source.getSize() - (position.d + itemHeaderSize));
                // Offsets are measured from the first fragment's header, the base the offset
                // tables use; a first fragment of 500 bytes places the second one at 508.
                fragmentOffsets.add(Long.valueOf(position.d - firstFragment));
                // Truncation example: a 500-byte fragment whose value starts at 1024 in a
                // 1300-byte source keeps 276 bytes, and since 276 is below 500 the loop stops
                // after it.
                fragments.add(new Fragment(position.d + itemHeaderSize, available));
                position.d = itemHeaderSize + itemLength + position.d;
            } while (available >= itemLength);
            // No frame can be formed without a fragment, so an element holding only the offset
            // table is rejected.
            if (fragments.isEmpty()) {
                throw new ArchiveException(corrupted, "No fragments in Pixel Data", 4);
            }

            List groups;
            // Grouping is chosen in order: one declared frame, then a fragment count equal to the
            // declared frames, then the extended table, then the basic table, then marker
            // scanning.
            if (declared == 1) {
                // A single frame spans every fragment.
                groups = u4.i.f(fragments);
            } else if (fragments.size() == declared) {
                // One fragment per frame.
                ArrayList perFragment = new ArrayList<>(o_2.v(fragments, 10));
                groups = perFragment;
                int size = fragments.size();
                int index = 0;
                while (index < size) {
                    Object fragment = fragments.get(index);
                    index++;
                    perFragment.add(u4.i.f((Fragment) fragment));
                }
            } else {
                // Prefer the Extended Offset Table (7FE0,0001), then the Basic Offset Table.
                long[] extendedOffsets;
                try {
                    byte[] bytes = header.dataset.getBytes(0x7FE00001);
                    if (bytes != null) {
                        // A value shorter than 16 bytes is ignored; a longer one is read as 8-byte
                        // little-endian offsets with any remainder dropped, so 20 bytes give 2
                        // offsets.
                        if (bytes.length < 16) {
                            bytes = null;
                        }
                        if (bytes != null) {
                            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                            int count = bytes.length / 8;
                            extendedOffsets = new long[count];
                            for (int index = 0; index < count; index++) {
                                extendedOffsets[index] = buffer.getLong(index * 8);
                            }
                        } else {
                            extendedOffsets = null;
                        }
                    } else {
                        extendedOffsets = null;
                    }
                } catch (Exception e) {
                    // Any exception while fetching or parsing the tag falls back to the Basic
                    // Offset Table instead of failing the open.
                    extendedOffsets = null;
                }
                if (extendedOffsets != null) {
                    groups = ItemReader.groupByOffsets(fragments, fragmentOffsets, extendedOffsets);
                } else {
                    // A Basic Offset Table with 0 or 1 entries is not used for grouping, which
                    // leaves the split to the marker scan.
                    if (basicOffsets.length <= 1) {
                        basicOffsets = null;
                    }
                    if (basicOffsets != null) {
                        groups = ItemReader.groupByOffsets(fragments, fragmentOffsets, basicOffsets);
                    } else {
                        // Without offset tables, a fragment starting with a JPEG SOI marker (an SOC
                        // marker for JPEG 2000) begins a new frame; any other joins the previous one.
                        String syntax = header.transferSyntax;
                        byte[] marker = new byte[4];
                        ArrayList scanned = new ArrayList<>();
                        int size = fragments.size();
                        int index = 0;
                        while (index < size) {
                            Object element = fragments.get(index);
                            index++;
                            Fragment fragment = (Fragment) element;
                            startsFrame: {
                                // A fragment under 4 bytes is never read for a marker, so it
                                // starts a group only when it is the first fragment.
                                if (fragment.length >= 4L) {
                                    ViewerUtilsKt.readFully(source, fragment.offset, marker);
                                    int first = marker[0] & 0xff;
                                    int second = marker[1] & 0xff;
                                    // Which byte pair counts as a frame start depends on the r_2.H
                                    // result for the syntax and "1.2.840.10008.1.2.4.9": when it
                                    // holds, FF 4F; otherwise FF D8.
                                    if (r_2.H(syntax, "1.2.840.10008.1.2.4.9", false) ? first == 255 && second == 79
                                            : first == 255 && second == 216) {
                                        break startsFrame;
                                    }
                                }
                                // A fragment without a start marker opens a group only when no
                                // group exists yet, so the first fragment always opens one.
                                if (!scanned.isEmpty()) {
                                    ((Collection) v6.m_2.O(scanned)).add(fragment);
                                    continue;
                                }
                            }
                            scanned.add(v6.n_2.r(new Fragment[]{fragment}));
                        }
                        groups = scanned;
                    }
                }
            }
            // Empty groups are dropped after the m_2.a0 step, so the layout's frame count can come
            // out below the declared number.
            Iterable limited = v6.m_2.a0(groups, declared);
            ArrayList nonEmpty = new ArrayList<>();
            for (Object group : limited) {
                if (!((List) group).isEmpty()) {
                    nonEmpty.add(group);
                }
            }
            layout = new EncapsulatedFrames(nonEmpty);
        } else {
            // Native `Pixel Data`: the frames are contiguous and of a fixed size.
            Set allowed = d0_2.k(new Integer[]{8, 16});
            int bitsAllocated = declaredInfo.bitsAllocated;
            if (!allowed.contains(bitsAllocated)) {
                throw new ArchiveException(unsupportedImage, "Bits Allocated = " + bitsAllocated, 4);
            }
            // Casting the first factor to long keeps the product from wrapping in int: 512 by 512
            // by 3 samples at 8 bits gives 786432.
            long frameSize = (long) declaredInfo.rows * declaredInfo.columns * declaredInfo.samplesPerPixel
                    * bitsAllocated / 8;
            long dataLength = header.dataLength;
            // Counts whole frames that fit in both the declared length and the bytes left in the
            // file, capped by the declared count: with 524288-byte frames, a declared length of
            // 1048576, 1000000 bytes present and 3 declared frames, the result is 1.
            int frameCount = (int) Math.min(declared, Math.min(dataLength, source.getSize() - dataOffset) / frameSize);
            // Zero means not even one full frame is present, which is reported as truncation.
            if (frameCount <= 0) {
                throw new ArchiveException(corrupted, "Pixel Data is truncated", 4);
            }
            layout = new NativeFrames(header.dataOffset, dataLength, frameSize, frameCount);
        }
        frames = layout;
        // Caps the declared count by the layout, which for encapsulated data can fall short once
        // empty groups are dropped.
        frameTotal = Math.min(pixelInfo.numberOfFrames, frames.frameCount());
        long pixelCount = pixelInfo.pixelCount();
        // Worked sizes for 512 by 512: RGB needs 1048576 bytes, unsigned 8-bit mono 262144, and
        // 16-bit or signed 8-bit 524288.
        frameByteLength = pixelCount * (pixelInfo.samplesPerPixel >= 3 ? 4
                : pixelInfo.bitsAllocated <= 8 && pixelInfo.pixelRepresentation != 1 ? 1 : 2);
    }

    /**
     * Locates and decodes one frame.
     * @throws IndexOutOfBoundsException if the index is outside the readable frames
     * @throws ArchiveException if decoding fails
     */
    public final Frame readFrame(int index) {
        try {
            int total = this.frameTotal;
            // This check sits outside the decode handler, so the IndexOutOfBoundsException reaches
            // the caller as it is rather than as corruption.
            if (index < 0 || index >= total) {
                throw new IndexOutOfBoundsException("Frame " + index + " of " + total);
            }

            try {
                return codec.decode(
                    new DecodeRequest(source, header, pixelInfo, frames, index)
                );
            } catch (ArchiveException e) {
                throw e;
            } catch (OutOfMemoryError e) {
                throw new ArchiveException(ErrorKind.OUT_OF_MEMORY, null, e);
            } catch (Exception e) {
                String message = "Frame " + (index + 1) + ": " + e.getMessage();
                throw new ArchiveException(ErrorKind.DICOM_CORRUPTED, message, e);
            }
        } catch (Throwable thrown) {
            // Every throwable, the index error included, is rethrown unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            // Closes the content reader passed to the constructor, so closing this instance also
            // closes that reader; any failure is rethrown unchanged.
            source.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so a checked exception escapes without
        // wrapping; the declared RuntimeException return lets callers write throw sneakyThrow(...)
        // to satisfy flow analysis, though the method never returns.
        throw (T) thrown;
    }
}
