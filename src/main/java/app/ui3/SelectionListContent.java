package app.ui3;

import java.util.List;
import java.util.Set;

import app.paywall.PaywallScreenLambda2;
import app.ui.util.SettingsWidgets;

/**
 * A settings list item on the settings surface. Kind 1 is the home's open ways: items in their
 * order, selected the hidden ones, onChange takes the new order and onToggle the new hidden set
 * (the rows are PaywallScreenLambda2's source-order list).
 */
public final class SelectionListContent implements h7.f_2 {
    public final List items;
    public final Set selected;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final int kind;

    public SelectionListContent(List items, Set selected, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onToggle, int kind) {
        this.items = items;
        this.selected = selected;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changed) {
        v0.o_2 composer = (v0.o_2) composerObject;
        if ((((Number) changed).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            SettingsWidgets.ContentSurface(d1.g_2.b(-1211734262, new PaywallScreenLambda2(this.items, this.selected, (h7.c_2) this.onChange::invoke, (h7.c_2) this.onToggle::invoke, 2), composer),
                    composer, 6);
        }
        return u6.p_2.a;
    }
}
