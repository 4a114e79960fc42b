// Stand-in for Compose text's TextLayoutResult under the name the code uses (see o2.g0_2): one line, left to
// right, as nothing is measured.
package app.text;

public class TextLayout extends o2.g0_2 {
    public final TextLayoutInfo layoutInput;

    public TextLayout(o2.f0_2 input, o2.o_2 paragraph, long size) {
        super(input, paragraph, size);
        this.layoutInput = new TextLayoutInfo(input);
    }

    public int lineForOffset(int offset) {
        return f(offset);
    }

    public app.textstyle.TextDirection bidiRunDirection(int offset) {
        return app.textstyle.TextDirection.valueOf(a(offset).name());
    }

    public app.textstyle.TextDirection paragraphDirection(int offset) {
        return app.textstyle.TextDirection.valueOf(a(offset).name());
    }
}
