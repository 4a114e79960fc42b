// Stand-in for Compose animation's per-state content of AnimatedContent under the name animatedcontent.ItemContent:
// composes the content for its state in the content scope.
package animatedcontent;

public final class ItemContent implements h7.e_2 {
    public final transition.Transition transition;
    public final Object state;
    public final Object transitionSpec;
    public final ContentScope scope;
    public final Object visibleStates;
    public final kotlin.jvm.functions.Function4 content;

    public ItemContent(transition.Transition transition, Object state, Object transitionSpec, ContentScope scope, Object visibleStates,
            kotlin.jvm.functions.Function4 content) {
        this.transition = transition;
        this.state = state;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.visibleStates = visibleStates;
        this.content = content;
    }

    @Override
    public Object f(Object composer, Object changed) {
        this.content.invoke(this.scope, this.state, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
