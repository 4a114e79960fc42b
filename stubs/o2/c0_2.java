// Stand-in for Compose text's SpanStyle under its shrunk name: the character part of a TextStyle.
package o2;

public final class c0_2 {
    public final textstyle.TextStyle style;

    public c0_2(textstyle.TextStyle style) {
        this.style = style;
    }
}
