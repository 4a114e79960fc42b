// Stand-in for androidx.activity's OnBackPressedCallback under its shrunk name: b is handleOnBackPressed;
// it is called while enabled and added to a dispatcher.
package app.ui.actions;

public abstract class y_2 {
    private boolean enabled;
    BackPressedDispatcher dispatcher;

    public y_2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** handleOnBackPressed */
    public abstract void b();

    /** Takes this callback off its dispatcher. */
    public void remove() {
        if (dispatcher != null) {
            dispatcher.remove(this);
            dispatcher = null;
        }
    }
}
