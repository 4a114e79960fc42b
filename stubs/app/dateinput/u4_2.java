// Stand-in for Material3's MenuItemColors under its shrunk name: text and leading icon colours.
package app.dateinput;

public class u4_2 {
    public final long a;
    public final long b;

    public u4_2(long textColor, long leadingIconColor) {
        this.a = textColor;
        this.b = leadingIconColor;
    }
}
