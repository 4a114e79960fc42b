/*
 * Implements a no-argument callback whose b() writes one value into a single state holder and then
 * returns the Unit value from u6.p_2.a. The value depends only on caseIndex, which is fixed at
 * construction. Some arms write FALSE, TRUE or null directly. Arms 2 and 9 go through
 * ViewerScreens.setBooleanState, and arms 26 and 27 go through ViewerToolbar.setStateValue. Arm 25
 * flips the current value.
 */
package app.ui3;

import java.util.List;

import app.viewer.ui.ViewerToolbar;

import app.pacs.ui.PacsComposablesKt;

public final class ResetAction2 implements h7.a_2 {
    public final int caseIndex;
    public final v0.s0_2 state;

    /**
     * Both values are final, so each instance always performs the same write on the same holder.
     */
    public ResetAction2(v0.s0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object b() {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = u6.p_2.a;
        v0.s0_2 state = this.state;
        // Every index other than 0 to 28, including negative ones, falls to default and writes
        // TRUE. A new index that needs another value therefore needs its own case.
        switch (caseIndex) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                ViewerScreens.setBooleanState(state, false);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            case 4:
                state.setValue(null);
                break;
            case 5:
                state.setValue(Boolean.TRUE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                String[] strArr = ViewerScreens.archiveMimeTypes;
                state.setValue(null);
                break;
            case 8:
                String[] strArr2 = ViewerScreens.archiveMimeTypes;
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                ViewerScreens.setBooleanState(state, true);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(null);
                break;
            case 15:
                List list = PacsComposablesKt.modalities;
                state.setValue(Boolean.TRUE);
                break;
            case 16:
                List list2 = PacsComposablesKt.modalities;
                state.setValue(null);
                break;
            case 17:
                List list3 = PacsComposablesKt.modalities;
                state.setValue(Boolean.TRUE);
                break;
            case 18:
                List list4 = PacsComposablesKt.modalities;
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue(Boolean.FALSE);
                break;
            case 22:
                state.setValue(Boolean.FALSE);
                break;
            case 23:
                state.setValue(Boolean.TRUE);
                break;
            case 24:
                state.setValue(Boolean.FALSE);
                break;
            case 25:
                // Reads the holder, casts the value to Boolean and unboxes it, so the holder must
                // already contain a non-null Boolean. For example, FALSE becomes TRUE, and a
                // second call turns it back to FALSE.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 26:
                ViewerToolbar.setStateValue(state, true);
                break;
            case 27:
                ViewerToolbar.setStateValue(state, false);
                break;
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        // Every arm reaches this line, so b() always returns the same Unit value whatever it
        // wrote.
        return unit;
    }
}
