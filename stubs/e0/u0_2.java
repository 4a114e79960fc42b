// Stand-in for Compose foundation's KeyboardOptions under its shrunk name: capitalization, keyboard type and
// IME action (kept; no keyboard is shown here).
package e0;

public class u0_2 {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public u0_2(int capitalization, int keyboardType, int imeAction, int mask) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
