// Stand-in for androidx.core SoftwareKeyboardControllerCompat (API 30) under the name
// app.insets.ImeController: the view whose window's keyboard it controls.
package app.insets;

import android.view.View;

public class ImeController {
    public final int kind;
    public View view;

    public ImeController(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
