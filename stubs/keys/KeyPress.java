// Stand-in for Compose UI's key event (androidx.compose.ui.input.key.KeyEvent) under an invented
// name: the platform KeyEvent it wraps.
package keys;

import android.view.KeyEvent;

public final class KeyPress {
    public final KeyEvent event;

    public KeyPress(KeyEvent event) {
        this.event = event;
    }
}
