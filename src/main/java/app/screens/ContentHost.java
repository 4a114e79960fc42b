/*
 * Draws one of two screens from a stored container and navigator, chosen by kind, which is set
 * only by which constructor is used. Kind 0 hands the container to ViewerScreen along with a back
 * callback, a NavAction of kind 5 that calls n() on the navigator. Kind 1 sets up a node, builds
 * an AppLambda from the container and navigator, and passes it with the navigator and the string
 * "home" to x1.c_2.e. ScreenContent creates the kind 0 form when the subscription is active.
 */
package app.screens;

import a0.u_2;

import app.dicom.DicomAppContainer;
import app.navigation.AppLambda;
import app.viewer.ui.ViewerPanelsKt;

import d2.g0_2;

import f2.h_2;
import f2.i;
import f2.j_2;

import g4.d0_2;

import h1.n_2;
import h1.q_2;

import h7.a_2;
import h7.c_2;
import h7.e_2;

import u6.p_2;

import v0.c1_2;
import v0.d_2;
import v0.l_2;
import v0.o_2;

public final class ContentHost implements e_2 {
    /**
     * Selects the branch in f: 0 comes from the (container, navigator) constructor and 1 from the
     * (navigator, container) constructor, so swapping the argument order changes which screen is
     * drawn.
     */
    public final int kind;
    public final d0_2 navigator;
    public final DicomAppContainer state;

    public ContentHost(DicomAppContainer dicomAppContainer, d0_2 navigator) {
        this.kind = 0;
        this.state = dicomAppContainer;
        this.navigator = navigator;
    }

    public ContentHost(d0_2 navigator, DicomAppContainer dicomAppContainer) {
        this.kind = 1;
        this.navigator = navigator;
        this.state = dicomAppContainer;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        // Only the low two bits of changed are tested; for example changed = 6 gives 6 & 3 = 2, so
        // the body is skipped for M() only if y() also returns true.
        int flags = ((Number) changed).intValue();
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) composerObj;
                if ((flags & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.R(648203382);
                    d0_2 navigator = this.navigator;
                    boolean navigatorChanged = composer.h(navigator);
                    Object cached = composer.H();
                    if (navigatorChanged || cached == l_2.a) {
                        cached = new NavAction(navigator, 5);
                        composer.b0(cached);
                    }
                    a_2 onBack = (a_2) cached;
                    composer.p(false);
                    ViewerPanelsKt.ViewerScreen(this.state, onBack, composer, 0);
                }
                return p_2.a;
            }
            default: {
                o_2 composer = (o_2) composerObj;
                if ((flags & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    g0_2 measurePolicy = x.p_2.e(h1.b_2.d, false);
                    int compositeKey = composer.P;
                    c1_2 localMap = composer.m();
                    q_2 modifier = h1.a_2.c(n_2.a, composer);
                    i nodeFactory = j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    d_2.S(j_2.f, measurePolicy, composer);
                    d_2.S(j_2.e, localMap, composer);
                    h_2 setKey = j_2.g;
                    // compositeKey goes to u_2.r when O is true or when the value from H is not
                    // equal to it as an Integer, so an unchanged key skips that call.
                    if (composer.O || !i7.k_2.a(composer.H(), Integer.valueOf(compositeKey))) {
                        u_2.r(compositeKey, composer, compositeKey, setKey);
                    }
                    d_2.S(j_2.d, modifier, composer);
                    composer.R(-150955353);
                    DicomAppContainer dicomAppContainer = this.state;
                    boolean containerChanged = composer.h(dicomAppContainer);
                    d0_2 navigator = this.navigator;
                    // The non-short-circuit | makes h run for both the navigator and the container
                    // on every pass, even when the first check already returned true.
                    boolean inputsChanged = composer.h(navigator) | containerChanged;
                    Object cached = composer.H();
                    if (inputsChanged || cached == l_2.a) {
                        cached = new AppLambda(dicomAppContainer, 1, navigator);
                        composer.b0(cached);
                    }
                    c_2 graphBuilder = (c_2) cached;
                    composer.p(false);
                    x1.c_2.e(navigator, "home", null, null, null, null, null, graphBuilder, composer, 48);
                    composer.p(true);
                }
                return p_2.a;
            }
        }
    }
}
