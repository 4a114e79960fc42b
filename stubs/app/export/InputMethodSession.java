// Stand-in for Compose foundation's ComposeInputMethodManager (ActionHandler kind 0's payload, which
// the file reads as SharedStatement): the view of a text input session and the platform input
// method manager (options()) it talks to.
package app.export;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodSession {
    public final Object view;

    public InputMethodSession(View view) {
        this.view = view;
    }

    public InputMethodManager options() {
        return (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
