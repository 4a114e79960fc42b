/*
 * A restart callback holding a content lambda: case 0 re-runs ThemePreview and any other value
 * runs ContentSurface, each with the received composer and d_2.W(7).
 */
package telnorio;

import app.compose.AppHelpers;

import d1.b_2;

import h7.e_2;

import u6.p_2;

import v0.d_2;
import v0.o_2;

public final class ScreenLambda implements e_2 {

    public final b_2 state;

    public final int switching_field;

    /**
     * Only size is kept, and it selects the case; ThemePreview builds it with size 0.
     */
    public ScreenLambda(b_2 composableLambda, int i, int size) {

        this.switching_field = size;
        this.state = composableLambda;

    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        o_2 composer = (o_2) composerArg;
        switch (this.switching_field) {
            case 0:
                ThemeKt.ThemePreview(this.state, composer, d_2.W(7));
                return p_2.a;
            default:
                AppHelpers.ContentSurface(this.state, composer, d_2.W(7));
                return p_2.a;
        }
    }
}
