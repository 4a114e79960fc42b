// Stand-in for Compose's ClipboardManager under another invented name (see platform.ClipboardManager).
package app.frame;

public interface DialogController extends platform.ClipboardManager {
}
