// Stand-in for Compose animation's AnimatedContent measure policy under the name animatedcontent.ContentPolicy (nothing is laid out here).
package animatedcontent;

public final class ContentPolicy {
    public final ContentScope scope;

    public ContentPolicy(ContentScope scope) {
        this.scope = scope;
    }
}
