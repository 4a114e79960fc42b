// Stand-in for Compose text's AnnotatedString under its shrunk name: d is its text (no spans are kept).
package o2;

public class f_2 implements CharSequence {
    public final String d;

    public f_2(String text, Object spanStyles, int mask) {
        this.d = text == null ? "" : text;
    }

    @Override
    public int length() {
        return d.length();
    }

    @Override
    public char charAt(int index) {
        return d.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return d.subSequence(start, end);
    }

    @Override
    public String toString() {
        return d;
    }
}
