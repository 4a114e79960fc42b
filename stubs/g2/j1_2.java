// Stand-in for Compose UI's ClipboardManager under its shrunk name: the link dialog's paste (ui.ScreenContentLambda
// kind 4) hands it to DispatchAction 16, which reads it as app.frame.DialogController (platform.AndroidClipboardManager).
package g2;

public interface j1_2 {
}
