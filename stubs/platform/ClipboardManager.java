// Stand-in for Compose's ClipboardManager (ui.platform) under an invented name; app.frame.DialogController
// is the same type under another name.
package platform;

import text.AnnotatedString;

public interface ClipboardManager {
    AnnotatedString getText();

    void setText(AnnotatedString text);
}
