// Stand-in for Compose unit's IntSize (boxed value class) under its shrunk name: width in the high 32 bits,
// height in the low 32 bits of a.
package a3;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
