// Stand-in for Compose text's TextStyle under another name the code uses (see textstyle.TextStyle).
package o2;

public class TextStyle extends text.TextStyle {
    public TextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow, int textAlign,
            long lineHeight, Object lineHeightStyle, int mask) {
        super(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight, lineHeightStyle, mask);
    }
}
