package app.items;

/** An item shown as its text alone (the default kind of app.ui2.ScreenContentLambda draws it). */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
