// Stand-in for Compose text's TextFieldValue: the text of a field and its selection (a packed TextRange,
// see o2.j0). Saver is kept for rememberSaveable, which keeps values while the composition lives.
package androidx.compose.ui.text.input;

public final class TextFieldValue {
    public static final Object Saver = new Object();

    private final String text;
    private final long selection;

    public TextFieldValue(String text, long selection) {
        this.text = text == null ? "" : text;
        this.selection = selection;
    }

    public TextFieldValue(String text) {
        this(text, o2.j0.pack(text == null ? 0 : text.length(), text == null ? 0 : text.length()));
    }

    public String getText() {
        return text;
    }

    public long getSelection() {
        return selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).text.equals(text)
                && ((TextFieldValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return text;
    }
}
