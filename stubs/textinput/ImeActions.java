// Stand-in for Compose foundation's KeyboardActions under the name textinput.ImeActions (see app.net.t0_2).
package textinput;

public class ImeActions extends app.net.t0_2 {
    public ImeActions(Object onDone, Object onGo, Object onSearch, int mask) {
        super(onDone, onGo, onSearch, mask);
    }
}
