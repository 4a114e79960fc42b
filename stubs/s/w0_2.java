// Stand-in for Compose foundation's OverscrollConfiguration under its shrunk name: the glow colour.
package s;

public class w0_2 {
    public final long a;

    public w0_2(long glowColor) {
        this.a = glowColor;
    }
}
