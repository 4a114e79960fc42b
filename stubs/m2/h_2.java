// Stand-in for Compose UI's Role under its shrunk name (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, ...).
package m2;

public final class h_2 {
    public final int a;

    public h_2(int role) {
        this.a = role;
    }
}
