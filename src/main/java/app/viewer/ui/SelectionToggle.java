/*
 * Handles a tap on a series uid. In multi-select mode it flips whether the uid is in the list held
 * by selection; otherwise it asks the view model to select only that series.
 */
package app.viewer.ui;

import java.util.List;

public final class SelectionToggle implements h7.c_2 {
    public final boolean multiSelect;
    public final ViewerViewModel state;
    public final v0.s0_2 selection;

    public SelectionToggle(boolean multiSelect, ViewerViewModel state, v0.s0_2 selection) {
        this.multiSelect = multiSelect;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object h(Object obj) {
        String uid = (String) obj;
        i7.k_2.f("uid", uid);
        if (multiSelect) {
            v0.s0_2 mutableState = selection;
            List list = (List) mutableState.getValue();
            float f = ViewerPanelsKt.barHeight;
            // A new list value is stored each time, chosen by whether uid is already present, so a
            // repeated tap undoes the previous one.
            mutableState.setValue(list.contains(uid) ? v6.m_2.S(list, uid) : v6.m_2.U(list, uid));
        } else {
            // In single-select mode the selection state is left untouched.
            state.selectSeries(uid);
        }
        return u6.p_2.a;
    }
}
