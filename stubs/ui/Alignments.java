// Stand-in for Compose UI's Alignment values under an invented name (see h1.b_2).
package ui;

public final class Alignments {
    public static final h1.i START = (h1.i) h1.b_2.p;
    public static final h1.i start = START;
    public static final h1.i CENTER_VERTICALLY = (h1.i) h1.b_2.n;
    public static final h1.i centerVertically = CENTER_VERTICALLY;
    public static final h1.i fieldRowAlignment = CENTER_VERTICALLY;
    public static final h1.i toggleRowAlignment = CENTER_VERTICALLY;
    public static final h1.i TOP_START = h1.b_2.j;
    public static final h1.i topStart = TOP_START;
    public static final h1.i center = h1.b_2.e;
}
