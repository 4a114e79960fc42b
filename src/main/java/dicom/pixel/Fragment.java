/*
 * Immutable pair of an absolute file offset and a byte count for one fragment's value, compared by
 * both fields.
 */
package dicom.pixel;

/** The byte range of one item's value in an encapsulated `Pixel Data`. */
public final class Fragment {
    /**
     * Points past the 8-byte item header, since PixelDataReader stores the header position plus 8
     * here.
     */
    public final long offset;
    /**
     * Can be shorter than the item's declared length when the file is cut short, because the
     * reader keeps only the bytes present.
     */
    public final long length;

    public Fragment(long offset, long length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Fragment)) return false;

        Fragment that = (Fragment) other;
        if (offset != that.offset) return false;
        return length == that.length;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(offset);
        result = 31 * result + Long.hashCode(length);
        return result;
    }

    @Override
    public final String toString() {
        return "Fragment(offset=" + offset + ", length=" + length + ")";
    }
}
