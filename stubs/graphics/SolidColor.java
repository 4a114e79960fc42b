// Stand-in for Compose graphics' SolidColor brush under the name graphics.SolidColor (the same brush as SolidBrush, o1.m0_2).
package graphics;

public class SolidColor extends SolidBrush {
    public SolidColor(long color) {
        super(color);
    }
}
