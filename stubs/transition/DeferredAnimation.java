// Stand-in for Compose animation's Transition.DeferredAnimation under the name transition.DeferredAnimation: the
// transition and the converter of the value it would animate (nothing animates here).
package transition;

public final class DeferredAnimation {
    public final Transition transition;
    public final Object converter;

    public DeferredAnimation(Transition transition, Object converter) {
        this.transition = transition;
        this.converter = converter;
    }
}
