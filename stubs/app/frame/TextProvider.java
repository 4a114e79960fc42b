// Stand-in for Compose's ClipboardManager.getText under an invented name: the clipboard's text as
// app.report.ReportInfo.
package app.frame;

public interface TextProvider {
    app.report.ReportInfo read();
}
