// Stand-in for Compose foundation's KeyboardOptions under the name textinput.KeyboardSettings (see e0.u0_2).
package textinput;

public class KeyboardSettings extends e0.u0_2 {
    public KeyboardSettings(int capitalization, int keyboardType, int imeAction, int mask) {
        super(capitalization, keyboardType, imeAction, mask);
    }
}
