// Stand-in for Compose animation's AnimatedContentTransitionScope under the name animatedcontent.ContentScope: the
// transition and the content alignment.
package animatedcontent;

public final class ContentScope {
    public final transition.Transition transition;
    public ui.ContentAlignment alignment;

    public ContentScope(transition.Transition transition, ui.ContentAlignment alignment) {
        this.transition = transition;
        this.alignment = alignment;
    }
}
