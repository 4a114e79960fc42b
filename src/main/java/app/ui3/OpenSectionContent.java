package app.ui3;

import java.util.ArrayList;

import app.compose.AppHelpers;
import app.theme.AppColors;

import ru.angiografist.viewer.R;

/** The home list's open item (kind 0): its title, then each open entry, a tap running its action. */
public final class OpenSectionContent implements h7.f_2 {
    public final v0.b2_2 accessState;
    public final v0.s0_2 openState;
    public final v0.s0_2 subscriptionState;
    public final AppColors colors;
    public final ArrayList openItems;
    public final int kind;

    public OpenSectionContent(v0.b2_2 accessState, v0.s0_2 openState, v0.s0_2 subscriptionState, AppColors colors,
            ArrayList openItems, int kind) {
        this.accessState = accessState;
        this.openState = openState;
        this.subscriptionState = subscriptionState;
        this.colors = colors;
        this.openItems = openItems;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        v0.o_2 composer = (v0.o_2) composerArg;
        leaf.Leaf.text(composer, h1.n_2.a, AppHelpers.stringResource(R.string.home_open_study, composer));
        for (Object item : this.openItems) {
            ClickableItem entry = (ClickableItem) item;
            leaf.Leaf.node(composer, androidx.compose.foundation.a_2.d(15, h1.n_2.a, entry.onClick, null, true), () -> {});
        }
        return u6.p_2.a;
    }
}
