// Stand-in for Compose graphics' SolidColor brush under its shrunk name: a brush of one colour.
package o1;

public class m0_2 extends n_2 {
    public final long a;

    public m0_2(long color) {
        this.a = color;
    }
}
