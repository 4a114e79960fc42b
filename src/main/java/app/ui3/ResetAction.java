/*
 * Wraps a callback so that calling b first resets a state holder and then runs the callback,
 * returning Unit. Variants 0 to 2 set the state to FALSE, variant 3 sets it to null, and any other
 * value passes the state and false to ViewerToolbar.setStateValue. Because the reset happens
 * before the callback, the callback already sees the cleared state.
 */
package app.ui3;

import java.util.List;

import app.pacs.ui.PacsComposablesKt;
import app.viewer.ui.ViewerToolbar;

public final class ResetAction implements h7.a_2 {
    /**
     * Variant selector; ShareMenuContent uses 0 for its first menu item's wrapper and 1 for its
     * danger item's wrapper.
     */
    public final int which;
    public final h7.a_2 onReset;
    public final v0.s0_2 state;

    public ResetAction(h7.a_2 action, v0.s0_2 mutableState, int i) {
        this.which = i;
        this.onReset = action;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        int i = this.which;
        kotlin.Unit unit = u6.p_2.a;
        v0.s0_2 mutableState = this.state;
        h7.a_2 action = this.onReset;
        switch (i) {
            case 0:
                String[] strArr = ViewerScreens.archiveMimeTypes;
                mutableState.setValue(Boolean.FALSE);
                action.b();
                break;
            case 1:
                String[] strArr2 = ViewerScreens.archiveMimeTypes;
                mutableState.setValue(Boolean.FALSE);
                action.b();
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                action.b();
                break;
            case 3:
                List list = PacsComposablesKt.modalities;
                mutableState.setValue(null);
                action.b();
                break;
            default:
                ViewerToolbar.setStateValue(mutableState, false);
                action.b();
                break;
        }
        return unit;
    }
}
