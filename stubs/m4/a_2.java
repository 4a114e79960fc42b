// Stand-in for an R8-merged class under its shrunk name; kind 3 is androidx.emoji2's
// MarkExclusionCallback (y3.o_2): the emoji that spans the whole of value is marked as an exclusion
// (bit 4 of its flags).
package m4;

public class a_2 implements y3.o_2 {
    public final Object value;
    public final int kind;

    public a_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return this;
    }

    @Override
    public boolean b(CharSequence text, int start, int end, y3.w_2 metadata) {
        if (start == 0 && end == ((String) value).length()) {
            metadata.c |= 4;
            return false;
        }
        return true;
    }
}
