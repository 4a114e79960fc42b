// Stand-in for Compose foundation's KeyboardOptions under another name the code uses (see e0.u0_2).
package app.net;

public class KeyboardOptions extends e0.u0_2 {
    public KeyboardOptions(int capitalization, int keyboardType, int imeAction, int mask) {
        super(capitalization, keyboardType, imeAction, mask);
    }
}
