// Stand-in for Compose foundation's BorderStroke(width, color) factory under the name foundation.Borders.
package foundation;

public final class Borders {
    private Borders() {
    }

    public static Stroke stroke(float width, long color) {
        return new Stroke(width, color);
    }
}
