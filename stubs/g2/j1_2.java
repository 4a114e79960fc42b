// Stand-in for Compose UI's SoftwareKeyboardController under its shrunk name: no keyboard is shown here.
package g2;

public interface j1_2 {
    default void hide() {
    }

    default void show() {
    }
}
