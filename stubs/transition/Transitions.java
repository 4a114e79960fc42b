// Stand-in for Compose animation's updateTransition and createDeferredAnimation under the name transition.Transitions:
// the remembered transition is moved to each new target at once.
package transition;

public final class Transitions {
    private Transitions() {
    }

    public static Transition update(Object targetState, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object remembered = composer.H();
        Transition transition;
        if (remembered instanceof Transition) {
            transition = (Transition) remembered;
        } else {
            transition = new Transition(targetState, label);
            composer.b0(transition);
        }
        // Compose would still be animating when this returns; here the current state and the
        // segment's target already equal targetState.
        if (!java.util.Objects.equals(transition.transitionState.current(), targetState)) {
            transition.animateTo(targetState);
        }
        return transition;
    }

    public static DeferredAnimation deferredAnimation(Transition transition, Object converter, String label, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Object remembered = composer.H();
        if (remembered instanceof DeferredAnimation && ((DeferredAnimation) remembered).transition == transition) {
            return (DeferredAnimation) remembered;
        }
        DeferredAnimation animation = new DeferredAnimation(transition, converter);
        composer.b0(animation);
        return animation;
    }
}
