/*
 * Stores an incoming string into one shared state holder, and the kind fixed at construction
 * decides how. The string is stored as is, passed through StringsKt.h0 with a limit, reduced to
 * its digits first, or toggled as a member of a list already held in the state; every path returns
 * Unit.a.
 */
package app.paywall;

import java.util.List;

import app.ui3.ViewerScreens;

import q7.StringsKt;

import app.viewer.ui.DicomTags;
import app.viewer.ui.ViewerPanelsKt;

import h7.Function1;

import u6.Unit;

import v0.s0_2;

import v6.CollectionsKt;

import i7.Intrinsics;

public final class InputStateUpdater implements functions.Function1.Impl {
    /**
     * Chooses the branch in invoke: values 0 to 4 have their own cases, and any other value falls
     * to the list toggle.
     */
    public final int kind;
    public final s0_2 state;

    public InputStateUpdater(s0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.a;
        s0_2 state = this.state;
        String value = (String) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.f("it", value);
                state.setValue(value);
                break;
            case 1:
                Intrinsics.f("it", value);
                String[] mimeTypes = ViewerScreens.archiveMimeTypes;
                state.setValue(value);
                break;
            case 2:
                Intrinsics.f("it", value);
                state.setValue(StringsKt.h0(16, value));
                break;
            case 3:
                Intrinsics.f("v", value);
                // Keep only the digits
                StringBuilder builder = new StringBuilder();
                int length = value.length();
                for (int i = 0; i < length; i++) {
                    char charAt = value.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // For input "+7 (912) 34" the loop keeps "791234", which is then passed to
                // StringsKt.h0 with 5 before being stored.
                String digits = builder.toString();
                Intrinsics.e("toString(...)", digits);
                state.setValue(StringsKt.h0(5, digits));
                break;
            case 4:
                Intrinsics.f("it", value);
                List tags = DicomTags.dicomTags;
                state.setValue(value);
                break;
            default:
                Intrinsics.f("uid", value);
                // The state must already hold a List here, or the cast fails. The value is removed
                // when present and added otherwise, so ["a"] with "b" becomes ["a","b"], and ["a"]
                // with "a" becomes [].
                List selected = (List) state.getValue();
                float barHeight = ViewerPanelsKt.barHeight;
                state.setValue(selected.contains(value) ? CollectionsKt.minus(selected, value) : CollectionsKt.plus(selected, value));
                break;
        }
        return unit;
    }
}
