// Stand-in for Compose unit's IntSize/Size packing under the name the code uses: intSize packs a width and
// height in pixels, toSize turns it into a packed float Size (n1.f_2).
package app.sizes;

public final class SizeMath {
    public static long intSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static long toSize(long intSize) {
        return n1.c_2.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
