// Stand-in for Compose foundation's BorderStroke under the name foundation.Stroke: the border stroke viewer.n_2 with a solid colour.
package foundation;

public final class Stroke extends viewer.n_2 {
    public Stroke(float width, long color) {
        super(width, new o1.m0_2(color));
    }
}
