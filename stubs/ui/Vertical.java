// Stand-in for Compose UI's Alignment.Vertical values under an invented name.
package ui;

public final class Vertical {
    public static final h1.i CenterVertically = (h1.i) h1.b_2.n;
}
