// Stand-in for Compose foundation's KeyboardActions under the name textinput.KeyboardActions (see app.net.t0_2).
package textinput;

public class KeyboardActions extends app.net.t0_2 {
    public KeyboardActions(Object onDone, Object onGo, Object onSearch, int mask) {
        super(onDone, onGo, onSearch, mask);
    }
}
