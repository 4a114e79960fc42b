// Stand-in for Compose's ClipboardManager.getText under an invented name: the clipboard's text as
// link.LinkInfo.
package frame;

public interface DialogState {
    link.LinkInfo getLink();
}
