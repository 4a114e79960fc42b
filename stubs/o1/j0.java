// Stand-in for Compose graphics' Shadow under its shrunk name: colour, offset and blur radius of a text shadow.
package o1;

public final class j0 {
    public final long a;
    public final long b;
    public final float c;

    public j0(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
