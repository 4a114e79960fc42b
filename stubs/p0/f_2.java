// Stand-in for Compose material's RippleAlpha under its shrunk name: d is the pressed alpha.
package p0;

public final class f_2 {
    public final float d;

    public f_2(float pressedAlpha) {
        this.d = pressedAlpha;
    }
}
