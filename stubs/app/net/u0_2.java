// Stand-in for Compose foundation's KeyboardOptions under another name the code uses (see e0.u0_2).
package app.net;

public class u0_2 extends e0.u0_2 {
    public u0_2(int capitalization, int keyboardType, int imeAction, int mask) {
        super(capitalization, keyboardType, imeAction, mask);
    }
}
