// Stand-in for Compose text's TextFieldValue under its shrunk name: a the text, b the selection (a packed
// TextRange, see o2.j0). androidx.compose.ui.text.input.TextFieldValue is the same value under its real name.
package u2;

public class a0_2 {
    public final o2.f_2 a;
    public final long b;

    public a0_2(o2.f_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
