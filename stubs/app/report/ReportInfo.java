// Stand-in for Compose text's AnnotatedString under an invented name, as the clipboard gives it.
package app.report;

public class ReportInfo extends text.AnnotatedString {
    public final String text;

    public ReportInfo(String text) {
        super(text, null, 6);
        this.text = text;
    }
}
