// Stand-in for Compose's AndroidClipboardManager (ui.platform) under an invented name: the system
// clipboard of a context, under each name the code reads it by (DialogController, DialogState,
// TextProvider, g2.j1_2), handing on to android.content.ClipboardManager.
package platform;

import android.content.ClipData;
import android.content.Context;

import text.AnnotatedString;

public final class AndroidClipboardManager implements app.frame.DialogController, frame.DialogState, app.frame.TextProvider, g2.j1_2 {
    private final android.content.ClipboardManager clipboard;

    public AndroidClipboardManager(Context context) {
        this.clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private String clipText() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }

    @Override
    public AnnotatedString getText() {
        String text = clipText();
        return text == null ? null : new AnnotatedString(text, null, 6);
    }

    @Override
    public void setText(AnnotatedString text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.toString()));
    }

    @Override
    public link.LinkInfo getLink() {
        String text = clipText();
        return text == null ? null : new link.LinkInfo(text);
    }

    @Override
    public app.report.ReportInfo read() {
        String text = clipText();
        return text == null ? null : new app.report.ReportInfo(text);
    }
}
