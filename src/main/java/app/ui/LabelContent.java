/*
 * Draws a small label whose form depends on variant: 7 writes description as text through
 * leaf.Leaf.text, 0 draws icon with description at Dimens.iconSize, and any other value draws the
 * same icon at size 34. The constructors only store fields, and f does all the work, returning
 * u6.p_2.a in every branch.
 */
package app.ui;

import app.dateinput.f4_2;

import app.theme.Dimens;

public final class LabelContent implements h7.e_2 {
    public final int variant;
    public final t1.f_2 icon;
    public final String description;

    /**
     * All three fields are final and are read only in f, so one instance renders the same branch
     * every time it runs.
     */
    public LabelContent(t1.f_2 icon, String description, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.description = description;
    }

    /** A text label (variant 7: a chip's text). */
    public LabelContent(String description, int variant) {
        this(null, description, variant);
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (variant) {
            case 7:
                leaf.Leaf.text((v0.o_2) composerArg, h1.n_2.a, description);
                return u6.p_2.a;
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    // With changedArg 6, 6 & 3 is 2, so when composer.y() also returns true, M()
                    // runs and no icon is drawn; any other low-bit value draws the icon.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        h1.q_2 modifier = androidx.compose.foundation.layout.c_2.m(h1.n_2.a, Dimens.iconSize);
                        f4_2.b(icon, description, modifier, 0L, composer, 384, 8);
                    }
                    return u6.p_2.a;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        float size = 34;
                        h1.q_2 modifier = androidx.compose.foundation.layout.c_2.m(h1.n_2.a, size);
                        f4_2.b(icon, description, modifier, 0L, composer, 384, 8);
                    }
                    return u6.p_2.a;
                }
        }
    }
}
