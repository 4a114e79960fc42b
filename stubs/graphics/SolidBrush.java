// Stand-in for Compose graphics' SolidColor brush under another name the code uses (see o1.m0_2).
package graphics;

public class SolidBrush extends o1.m0_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
