// Stand-in for Compose animation's Transition.AnimatedContent restart lambda under the name animatedcontent.TransitionContentRestart.
package animatedcontent;

public final class TransitionContentRestart implements h7.e_2 {
    private final transition.Transition transition;
    private final ui.UiModifier modifier;
    private final functions.Action1 transitionSpec;
    private final ui.ContentAlignment alignment;
    private final functions.Action1 contentKey;
    private final composables.ComposableLambda content;
    private final int changed;

    public TransitionContentRestart(transition.Transition transition, ui.UiModifier modifier, functions.Action1 transitionSpec,
            ui.ContentAlignment alignment, functions.Action1 contentKey, composables.ComposableLambda content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        app.ui.util.ViewerComponentsKt.transitionContent(this.transition, this.modifier, this.transitionSpec, this.alignment, this.contentKey, this.content,
                (runtime.UiComposer) composer, v0.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
