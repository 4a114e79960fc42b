// Stand-in for Compose UI's KeyEvent.type under an invented name: KeyEventType's value, 2 for a
// key going down, 1 for up, 0 otherwise. R8 merged the Icons.Filled.Clear getter into the same name.
package keys;

import android.view.KeyEvent;

public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static int actionOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** Icons.Filled.Clear (a plain placeholder) */
    public static vector.VectorIcon getClearIcon() {
        return t1.f_2.placeholder("Filled.Clear");
    }
}
