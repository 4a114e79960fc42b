/*
 * A no-argument callback whose kind, fixed at construction, picks one navigator action. That
 * action is either a route string passed to d0_2.m or a call to n(), which kinds 3, 5, 6 and 8
 * use, as does any other value such as 9. Kinds 0 and 4 both use "viewer/-1".
 */
package app.screens;

import g4.d0_2;
import g4.g0_2;
import g4.h0_2;

import h7.a_2;

import u6.p_2;

public final class NavAction implements a_2 {
    public final int kind;
    public final d0_2 navigator;

    public NavAction(d0_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                d0_2.m(this.navigator, "viewer/-1", null, 6);
                return p_2.a;
            case 1:
                d0_2.m(this.navigator, "files", null, 6);
                return p_2.a;
            case 2:
                d0_2.m(this.navigator, "pacs", null, 6);
                return p_2.a;
            case 3:
                this.navigator.n();
                return p_2.a;
            case 4:
                d0_2.m(this.navigator, "viewer/-1", null, 6);
                return p_2.a;
            case 5:
                this.navigator.n();
                return p_2.a;
            case 6:
                this.navigator.n();
                return p_2.a;
            case 7:
                // Only kind 7 passes an options object: a g0_2 filled from an h0_2 whose b is set
                // to true. It also passes 4 as the last argument, where the other routes pass 6.
                d0_2 navigator = this.navigator;
                h0_2 optionsBuilder = new h0_2();
                optionsBuilder.b = true;
                d0_2.m(navigator, "pacs/settings", new g0_2(optionsBuilder.b, false, optionsBuilder.c, false, optionsBuilder.d, optionsBuilder.a.a, optionsBuilder.a.b), 4);
                return p_2.a;
            case 8:
                this.navigator.n();
                return p_2.a;
            default:
                this.navigator.n();
                return p_2.a;
        }
    }
}
