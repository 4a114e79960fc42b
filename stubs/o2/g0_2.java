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

    /** getLineForOffset: one line, nothing being measured */
    public int f(int offset) {
        return 0;
    }

    /** getWordBoundary: the offset itself (a packed TextRange) */
    public long l(int offset) {
        return j0.pack(offset, offset);
    }

    /** getBidiRunDirection */
    public z2.h_2 a(int offset) {
        return z2.h_2.Ltr;
    }
}
