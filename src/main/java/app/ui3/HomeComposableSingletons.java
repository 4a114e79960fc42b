package app.ui3;

import app.compose.AppHelpers;

import ru.angiografist.viewer.R;

/** The home list's fixed items. */
public final class HomeComposableSingletons {
    /** The placeholder of an empty recent list. */
    public static final d1.b_2 recentEmpty = new d1.b_2(-1, (h7.f_2) (scope, composer, changed) -> {
        leaf.Leaf.text((v0.o_2) composer, h1.n_2.a, AppHelpers.stringResource(R.string.no_recent, (v0.o_2) composer));
        return u6.p_2.a;
    }, false);
}
