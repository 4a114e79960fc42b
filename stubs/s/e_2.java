// Stand-in for Compose foundation's AbstractClickableNode under its shrunk name: C is the press interaction
// it emitted last (no pointer reaches the stand-in, so only the code's own presses are kept).
package s;

public abstract class e_2 extends h1.p_2 {
    public w.k_2 C;
}
