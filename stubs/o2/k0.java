// Stand-in for Compose text's TextStyle under its shrunk name: the style values a text is given (kept, not
// drawn). The code reads one style under several names (o2.TextStyle, text.TextStyle,
// textstyle.TextStyle): they are subclasses, and the styles made here are the last of them.
package o2;

public class k0 {
    public static final k0 DEFAULT = new textstyle.TextStyle(0L, 0L, null, 0L, null, 0, 0L, null, -1);

    public final c0_2 a;
    public long color;
    public long fontSize;
    public Object fontWeight;
    public Object fontFamily;
    public long letterSpacing;
    public Object shadow;
    public int textAlign;
    public long lineHeight;
    public Object lineHeightStyle;

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight, lineHeightStyle) */
    public k0(long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow, int textAlign,
            long lineHeight, Object lineHeightStyle, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
        this.a = new c0_2(this);
    }

    /** copy(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, lineHeight, ...): given values replace. */
    public static k0 a(k0 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object shadow, long lineHeight, Object lineHeightStyle, int mask) {
        k0 base = style == null ? DEFAULT : style;
        k0 copy = new textstyle.TextStyle(color != 0L ? color : base.color, fontSize != 0L ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, letterSpacing != 0L ? letterSpacing : base.letterSpacing,
                shadow != null ? shadow : base.shadow, base.textAlign, lineHeight != 0L ? lineHeight : base.lineHeight,
                lineHeightStyle != null ? lineHeightStyle : base.lineHeightStyle, mask);
        copy.fontFamily = fontFamily != null ? fontFamily : base.fontFamily;
        return copy;
    }

    /** the colour */
    public long b() {
        return color;
    }
}
