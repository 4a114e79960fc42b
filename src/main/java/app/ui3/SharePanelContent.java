/*
 * Draws the share screen body inside the padding given by its caller: a filling container padded
 * by that value holds a list whose item content is a ScreenContent2 built from the eight
 * constructor values. That content object is remembered and rebuilt only when one of the eight
 * inputs changes, so stable inputs keep the same instance across passes and the list is not handed
 * a new content function each time.
 */
package app.ui3;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

import app.theme.AppColors;
import app.theme.Dimens;
import app.theme.Spacing;

import v0.b2_2;

public final class SharePanelContent implements h7.f_2 {
    public final ArrayList items;
    public final b2_2 launcherScope;
    public final AppColors settings;
    public final b2_2 scope;
    public final v0.s0_2 errorState;
    public final v0.s0_2 isSharing;
    public final HomeViewModel onShare;
    public final v0.s0_2 progressState;

    public SharePanelContent(v0.s0_2 scope, v0.s0_2 progressState, v0.s0_2 isSharing, AppColors settings, ArrayList items, v0.s0_2 launcherScope, HomeViewModel onShare, v0.s0_2 errorState) {
        this.scope = scope;
        this.progressState = progressState;
        this.isSharing = isSharing;
        this.settings = settings;
        this.items = items;
        this.launcherScope = launcherScope;
        this.onShare = onShare;
        this.errorState = errorState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        x.k0 padding = (x.k0) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int i9 = ((Number) obj3).intValue();
        i7.k_2.f("padding", padding);
        // When the caller left bits 6 at zero, they are filled from composer.f(padding): 4 if it
        // returns true, 2 otherwise. For example, flags 16 become 18 or 20; masked with 19 these
        // give 18 (composer.M() path if composer.y() is true) or 16 (always drawn).
        if ((i9 & 6) == 0) {
            i9 |= composer.f(padding) ? 4 : 2;
        }
        if ((i9 & 19) != 18 || !composer.y()) {
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            h1.q_2 m = androidx.compose.foundation.layout.b_2.f(fill, padding);
            d2.g0_2 measurePolicy = x.p_2.e(h1.b_2.e, false);
            int i10 = composer.P;
            v0.c1_2 locals = composer.m();
            h1.q_2 modifierMaterialize = h1.a_2.c(m, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(f2.j_2.f, measurePolicy, composer);
            v0.d_2.S(f2.j_2.e, locals, composer);
            f2.h_2 nodeSetter = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), i10)) {
                a0.u_2.r(i10, composer, i10, nodeSetter);
            }
            v0.d_2.S(f2.j_2.d, modifierMaterialize, composer);
            float sectionSpacing = Spacing.sectionSpacing;
            // The list modifier comes from sectionSpacing via c_2.r and is then combined with the
            // same fill element the outer container uses.
            h1.q_2 m3 = androidx.compose.foundation.layout.c_2.r(h1.n_2.a, 0.0F, sectionSpacing, 1).f(fill);
            float horizontalPadding = Dimens.horizontalPadding;
            float verticalPadding = Dimens.verticalPadding;
            float bottomPadding = Dimens.bottomPadding;
            // horizontalPadding fills the first and third slots, verticalPadding the second and
            // bottomPadding the fourth; verticalPadding also sets the item spacing.
            x.m0_2 paddingValues = new x.m0_2(horizontalPadding, verticalPadding, horizontalPadding, bottomPadding);
            x.h_2 spacingArrangementSpacedBy = x.k_2.g(verticalPadding);
            composer.R(-435425294);
            // The single | evaluates all eight checks even after one returns true; items and
            // onShare go through composer.h, the other six through composer.f.
            boolean zChanged = composer.f(this.scope) | composer.f(this.progressState) | composer.f(this.isSharing) | composer.f(this.settings) | composer.h(this.items) | composer.f(this.launcherScope) | composer.h(this.onShare) | composer.f(this.errorState);
            b2_2 composeState = this.scope;
            v0.s0_2 mutableState = this.progressState;
            v0.s0_2 mutableState2 = this.isSharing;
            AppColors appColors = this.settings;
            ArrayList arrayList = this.items;
            b2_2 composeState2 = this.launcherScope;
            HomeViewModel homeViewModel = this.onShare;
            v0.s0_2 mutableState3 = this.errorState;
            Object objRememberedValue = composer.H();
            if (zChanged || objRememberedValue == v0.l_2.a) {
                objRememberedValue = new ScreenContent2(composeState, mutableState, mutableState2, appColors, arrayList, composeState2, homeViewModel, mutableState3);
                composer.b0(objRememberedValue);
            }
            h7.c_2 function1 = (h7.c_2) objRememberedValue;
            composer.p(false);
            // function1, the remembered ScreenContent2, supplies the list's item content together
            // with the padding and spacing built above.
            u4.i.b(m3, null, paddingValues, spacingArrangementSpacedBy, null, null, false, function1, composer, 0, 234);
            composer.p(true);
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
