// Stand-in for Compose foundation's BorderStroke under the name foundation.Stroke: a width in dp and a solid colour.
package foundation;

public final class Stroke {
    public final float width;
    public final long color;

    public Stroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
