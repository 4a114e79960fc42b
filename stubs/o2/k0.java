// Stand-in for Compose text's TextStyle under its shrunk name (see textstyle.TextStyle): the style made by
// the code and by copy (a).
package o2;

public class k0 extends TextStyle {
    public static final k0 DEFAULT = new k0(0L, 0L, null, 0L, null, 0, 0L, null, -1);

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight, lineHeightStyle) */
    public k0(long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow, int textAlign,
            long lineHeight, Object lineHeightStyle, int mask) {
        super(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight, lineHeightStyle, mask);
    }

    /** copy(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow, lineHeight, ...): given values replace. */
    public static k0 a(textstyle.TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object shadow, long lineHeight, Object lineHeightStyle, int mask) {
        textstyle.TextStyle base = style == null ? DEFAULT : style;
        k0 copy = new k0(color != 0L ? color : base.color, fontSize != 0L ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, letterSpacing != 0L ? letterSpacing : base.letterSpacing,
                shadow != null ? shadow : base.shadow, base.textAlign, lineHeight != 0L ? lineHeight : base.lineHeight,
                lineHeightStyle != null ? lineHeightStyle : base.lineHeightStyle, mask);
        copy.fontFamily = fontFamily != null ? fontFamily : base.fontFamily;
        return copy;
    }
}
