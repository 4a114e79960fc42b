// Stand-in for Compose text's link text under an invented name: the url that its callers read, as a
// text link or as the clipboard's text (platform.AndroidClipboardManager).
package link;

public class LinkInfo {
    public final String url;

    public LinkInfo(String url) {
        this.url = url;
    }
}
