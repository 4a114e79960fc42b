package app.ui3;

import app.compose.AppHelpers;
import app.theme.AppColors;

import ru.angiografist.viewer.R;

/** The home list's recent title (kind 0). */
public final class RecentTitleContent implements h7.f_2 {
    public final int kind;
    public final AppColors colors;

    public RecentTitleContent(int kind, AppColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        v0.o_2 composer = (v0.o_2) composerArg;
        leaf.Leaf.text(composer, h1.n_2.a, AppHelpers.stringResource(R.string.home_recent, composer));
        return u6.p_2.a;
    }
}
