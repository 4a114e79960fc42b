// Stand-in for Compose text's TextLayoutInput under the name the code uses: text is the laid-out text (its
// AnnotatedString, whose text is the plain string).
package app.text;

public final class TextLayoutInfo {
    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }

    public final Text text;

    public TextLayoutInfo(o2.f0_2 input) {
        this.text = new Text(input.a.d);
    }
}
