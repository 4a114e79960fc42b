// Stand-in for Compose text's TextFieldValue: the text of a field and its selection (a packed TextRange,
// see o2.j0); the same value as u2.a0_2. Saver is kept for rememberSaveable, which keeps values while the
// composition lives.
package androidx.compose.ui.text.input;

public final class TextFieldValue extends u2.a0_2 {
    public static final Object Saver = new Object();

    public TextFieldValue(String text, long selection) {
        super(new o2.f_2(text, null, 6), selection);
    }

    public TextFieldValue(String text) {
        this(text, o2.j0.pack(text == null ? 0 : text.length(), text == null ? 0 : text.length()));
    }

    public String getText() {
        return a.d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).a.d.equals(a.d)
                && ((TextFieldValue) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.d.hashCode() * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        return a.d;
    }
}
