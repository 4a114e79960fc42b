// Stand-in for Compose geometry's Size under its real name: the width and height of a packed size (see f_2).
package n1;

public final class Size {
    public static float getWidth(long size) {
        return f_2.d(size);
    }

    public static float getHeight(long size) {
        return f_2.b(size);
    }
}
