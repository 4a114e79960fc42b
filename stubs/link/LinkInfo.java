// Stand-in for Compose's text link annotation (LinkAnnotation.Url) under an invented name: the
// link that its callers read the url of.
package link;

public class LinkInfo {
    public final String url;

    public LinkInfo(String url) {
        this.url = url;
    }
}
