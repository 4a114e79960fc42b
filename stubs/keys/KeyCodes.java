// Stand-in for Compose UI's Key constants (androidx.compose.ui.input.key.Key) under an invented
// name: each key is its platform key code in the high 32 bits, as util.FragmentCollapse.keyIdOf
// makes them; matches is Key's equality.
package keys;

import android.view.KeyEvent;

/**
 * Only these keys are defined here, whereas Compose's Key has one for nearly every platform key
 * code; each value comes from util.FragmentCollapse.keyIdOf, and matches is plain equality of the
 * two longs.
 */
public final class KeyCodes {
    public static final long SPACE = of(KeyEvent.KEYCODE_SPACE);
    public static final long LEFT = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long HOME = of(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = of(KeyEvent.KEYCODE_MOVE_END);
    public static final long PAGE_UP = of(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = of(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PLUS = of(KeyEvent.KEYCODE_PLUS);
    public static final long PLUS_NUMPAD = of(KeyEvent.KEYCODE_NUMPAD_ADD);
    public static final long PLUS_EQUALS = of(KeyEvent.KEYCODE_EQUALS);
    public static final long MINUS = of(KeyEvent.KEYCODE_MINUS);
    public static final long MINUS_NUMPAD = of(KeyEvent.KEYCODE_NUMPAD_SUBTRACT);
    public static final long LEFT_BRACKET = of(KeyEvent.KEYCODE_LEFT_BRACKET);
    public static final long RIGHT_BRACKET = of(KeyEvent.KEYCODE_RIGHT_BRACKET);
    public static final long KEY_F = of(KeyEvent.KEYCODE_F);
    public static final long KEY_1 = of(KeyEvent.KEYCODE_1);
    public static final long KEY_1_NUMPAD = of(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long KEY_0 = of(KeyEvent.KEYCODE_0);
    public static final long KEY_0_NUMPAD = of(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long KEY_R = of(KeyEvent.KEYCODE_R);
    public static final long KEY_H = of(KeyEvent.KEYCODE_H);
    public static final long KEY_I = of(KeyEvent.KEYCODE_I);
    public static final long KEY_W = of(KeyEvent.KEYCODE_W);
    public static final long KEY_S = of(KeyEvent.KEYCODE_S);
    public static final long KEY_E = of(KeyEvent.KEYCODE_E);
    public static final long KEY_M = of(KeyEvent.KEYCODE_M);
    public static final long ESCAPE = of(KeyEvent.KEYCODE_ESCAPE);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long ENTER_NUMPAD = of(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private KeyCodes() {
    }

    private static long of(int nativeKeyCode) {
        return util.FragmentCollapse.keyIdOf(nativeKeyCode);
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
