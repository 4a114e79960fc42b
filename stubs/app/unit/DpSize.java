// Stand-in for Compose unit's DpSize under the name the code uses: b is the width and a the height of a
// packed size (the same packing as n1.f_2).
package app.unit;

public final class DpSize {
    public static float a(long size) {
        return n1.f_2.b(size);
    }

    public static float b(long size) {
        return n1.f_2.d(size);
    }
}
