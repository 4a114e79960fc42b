/*
 * Immutable holder for one decoded image: index, dimensions, pixel format, a direct ByteBuffer, an
 * offset and an optional rescale. Its byte size, width × height × bytesPerPixel, is checked
 * against the buffer's capacity by the main constructor and used as the limit of the view returned
 * by getNativeBuffer.
 */
package app.frames;

import i7.k_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Frame {
    public final int index;
    public final int width;
    public final int height;
    public final PixelFormat format;
    public final ByteBuffer buffer;
    public final int offset;
    public final Rescale rescale;

    /**
     * For example, mask 33 forces offset 0, while mask 1 keeps the given offset.
     */
    public Frame(int index, int width, int height, PixelFormat format, ByteBuffer buffer, int offset, int mask) {
        // When bit 32 of mask is set, the offset is forced to 0. This overload always leaves rescale
        // null.
        this(index, width, height, format, buffer, (mask & 32) != 0 ? 0 : offset, (Rescale) null);
    }

    /** The Kotlin callers' form: offset 0, no rescale. */
    public Frame(int index, int width, int height, PixelFormat format, ByteBuffer buffer) {
        this(index, width, height, format, buffer, 0, (Rescale) null);
    }

    public final int getByteSize() {
        // Computed in int arithmetic; for example, 512 × 512 in GRAY16 is 524288 bytes.
        return this.width * this.height * this.format.bytesPerPixel;
    }

    public final ByteBuffer getNativeBuffer() {
        // duplicate shares the content but gives this view its own position, limit and byte order,
        // so callers reading it don't move the frame's buffer.
        ByteBuffer order = this.buffer.duplicate().order(ByteOrder.nativeOrder());
        order.position(0);
        order.limit(getByteSize());
        return order;
    }

    public Frame(int index, int width, int height, PixelFormat format, ByteBuffer buffer, int offset, Rescale rescale) {
        k_2.f("format", format);
        this.index = index;
        this.width = width;
        this.height = height;
        this.format = format;
        this.buffer = buffer;
        this.offset = offset;
        this.rescale = rescale;
        // The checks run after the fields are assigned because getByteSize reads width, height and
        // format.
        if (!buffer.isDirect()) {
            throw new IllegalArgumentException("Frame data must be a direct buffer");
        }
        if (buffer.capacity() < getByteSize()) {
            throw new IllegalArgumentException(("Buffer too small: " + buffer.capacity() + " < " + getByteSize()).toString());
        }
    }
}
