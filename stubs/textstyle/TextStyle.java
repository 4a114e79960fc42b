// Stand-in for Compose text's TextStyle under a name the code uses: the style values a text is given (kept,
// not drawn). The code reads one style under several names (textstyle.TextStyle, text.TextStyle,
// o2.TextStyle, o2.k0): each extends the one before, and every style made is an o2.k0.
package textstyle;

public class TextStyle {
    public final o2.c0_2 a;
    public long color;
    public long fontSize;
    public Object fontWeight;
    public Object fontFamily;
    public long letterSpacing;
    public Object shadow;
    public int textAlign;
    public long lineHeight;
    public Object lineHeightStyle;

    public TextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow, int textAlign,
            long lineHeight, Object lineHeightStyle, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
        this.a = new o2.c0_2(this);
    }

    /** the colour */
    public long b() {
        return color;
    }
}
