// Stand-in for Compose foundation's PaddingValuesImpl under its shrunk name: start, top, end and bottom (dp).
package x;

public class m0_2 implements k0, layout.PaddingValues {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public m0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
