/*
 * Action taking no arguments for a toggle control. When enabled is false or exclusive is true, b
 * sets fallbackState to true; otherwise it flips the Boolean held in stateToToggle. Both branches
 * of kind run the same steps.
 */
package app.viewer.ui;

public final class ToggleAction implements h7.a_2 {
    public final v0.s0_2 fallbackState;
    public final boolean enabled;
    public final boolean exclusive;
    public final v0.s0_2 stateToToggle;
    /**
     * Picks a branch in b; 0 and every other value behave alike.
     */
    public final int kind;

    public ToggleAction(boolean enabled, boolean exclusive, v0.s0_2 stateToToggle, v0.s0_2 fallbackState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.exclusive = exclusive;
        this.stateToToggle = stateToToggle;
        this.fallbackState = fallbackState;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        kotlin.Unit unit = u6.p_2.a;
        v0.s0_2 fallbackState = this.fallbackState;
        v0.s0_2 stateToToggle = this.stateToToggle;
        boolean exclusive = this.exclusive;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                // For example, enabled true and exclusive false turn a false stateToToggle into
                // true. With enabled false, only fallbackState changes, whatever exclusive is.
                if (!enabled || exclusive) {
                    fallbackState.setValue(Boolean.TRUE);
                } else {
                    // stateToToggle must already hold a Boolean, or the cast or the unboxing
                    // fails.
                    stateToToggle.setValue(Boolean.valueOf(!((Boolean) stateToToggle.getValue()).booleanValue()));
                }
                return unit;
            default:
                if (!enabled || exclusive) {
                    float f = ViewerPanelsKt.barHeight;
                    fallbackState.setValue(Boolean.TRUE);
                } else {
                    float f2 = ViewerPanelsKt.barHeight;
                    stateToToggle.setValue(Boolean.valueOf(!((Boolean) stateToToggle.getValue()).booleanValue()));
                }
                return unit;
        }
    }
}
