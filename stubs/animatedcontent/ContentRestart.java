// Stand-in for Compose animation's AnimatedContent restart lambda under the name animatedcontent.ContentRestart.
package animatedcontent;

public final class ContentRestart implements h7.e_2 {
    private final material.AnimatedTarget targetState;
    private final ui.UiModifier modifier;
    private final functions.Action1 transitionSpec;
    private final ui.ContentAlignment alignment;
    private final String label;
    private final functions.Action1 contentKey;
    private final composables.ComposableLambda content;
    private final int changed;

    public ContentRestart(material.AnimatedTarget targetState, ui.UiModifier modifier, functions.Action1 transitionSpec, ui.ContentAlignment alignment,
            String label, functions.Action1 contentKey, composables.ComposableLambda content, int changed) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.label = label;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        app.ui.util.ViewerComponentsKt.animatedContent(this.targetState, this.modifier, this.transitionSpec, this.alignment, this.label, this.contentKey,
                this.content, (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
