// Stand-in for Compose graphics' Color companion under the name graphics.Color: colours as packed longs (see o1.r_2).
package graphics;

public final class Color {
    public static final long Black = o1.r_2.b;

    private Color() {
    }
}
