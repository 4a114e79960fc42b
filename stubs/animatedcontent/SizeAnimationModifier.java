// Stand-in for Compose animation's SizeModifier of AnimatedContent under the name animatedcontent.SizeAnimationModifier:
// an element of the chain that shows nothing (sizes are not animated here).
package animatedcontent;

public final class SizeAnimationModifier implements ui.UiModifier {
    public final ContentScope scope;
    public final transition.DeferredAnimation sizeAnimation;
    public final Object sizeTransform;

    public SizeAnimationModifier(ContentScope scope, transition.DeferredAnimation sizeAnimation, Object sizeTransform) {
        this.scope = scope;
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
    }
}
