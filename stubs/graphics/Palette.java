// Stand-in for Compose graphics' Color companion under another name the code uses (see o1.r_2).
package graphics;

public final class Palette {
    public static final long black = o1.r_2.b;
}
