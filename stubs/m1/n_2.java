// Stand-in for Compose UI's FocusRequester under its shrunk name (nothing takes focus here).
package m1;

public class n_2 {
    /** requestFocus: there is no focus to move. */
    public void requestFocus() {
    }

    /** freeFocus: nothing holds focus here. */
    public void b() {
    }
}
