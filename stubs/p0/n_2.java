// Stand-in for Compose material's RippleHostView under its shrunk name: b adds a ripple for a press,
// d removes it (nothing is drawn here).
package p0;

public class n_2 {
    public Object press;

    public void b(Object interaction, Object bounded, long size, int radius, long color, float alpha, Object onInvalidate) {
        press = interaction;
    }

    public void d() {
        press = null;
    }
}
