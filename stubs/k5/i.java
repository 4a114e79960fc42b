// Stand-in for Compose text's MultiParagraphIntrinsics under its shrunk name: the text and style to be laid
// out; c the max intrinsic width (nothing is laid out here, so 0).
package k5;

public class i {
    public final o2.f_2 text;
    public final o2.k0 style;

    public i(o2.f_2 text, o2.k0 style, java.util.List placeholders, a3.b_2 density, t2.d_2 fontFamilyResolver) {
        this.text = text;
        this.style = style;
    }

    public float c() {
        return 0f;
    }

    /** hasStaleResolvedFonts */
    public boolean b() {
        return false;
    }
}
