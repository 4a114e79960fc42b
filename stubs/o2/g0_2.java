// Stand-in for Compose text's TextLayoutResult under its shrunk name: a the input, b the paragraph, c the size
// (packed width and height); d hasVisualOverflow.
package o2;

public class g0_2 {
    public final f0_2 a;
    public final o_2 b;
    public final long c;

    public g0_2(f0_2 input, o_2 paragraph, long size) {
        this.a = input;
        this.b = paragraph;
        this.c = size;
    }

    public boolean d() {
        return false;
    }
}
