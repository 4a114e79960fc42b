/*
 * A restart callback that re-runs one of three composables with its stored pair of arguments,
 * chosen by switching_field: 0 calls ThemeWithStyle, 1 calls DismissibleDialog and any other value
 * calls TableHeader, each given the received composer and d_2.W(flags | 1).
 */
package telnorio;

import app.pacs.ui.PacsComposablesKt;
import app.theme.AppColors;
import app.compose.AppHelpers;

import d1.b_2;

import h1.q_2;

import h7.a_2;
import h7.e_2;

import u6.p_2;

import v0.d_2;
import v0.o_2;

public final class ComposeAction implements e_2 {

    public final Object axisMap;

    public final Object secondArg;

    public final int switching_field;

    public final int flags;

    /**
     * size picks the case, first becomes secondArg and second becomes axisMap; ThemeWithStyle
     * builds it as (i, 0, colours, content).
     */
    public ComposeAction(int i, int size, Object first, Object second) {

        this.switching_field = size;
        this.secondArg = first;
        this.axisMap = second;
        this.flags = i;

    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        o_2 composer = (o_2) composerArg;
        switch (this.switching_field) {
            case 0:
                ThemeKt.ThemeWithStyle((AppColors) this.secondArg, (b_2) this.axisMap, composer, d_2.W(this.flags | 1));
                break;
            case 1:
                AppHelpers.DismissibleDialog((a_2) this.secondArg, (b_2) this.axisMap, composer, d_2.W(this.flags | 1));
                break;
            default:
                PacsComposablesKt.TableHeader((String) this.secondArg, (q_2) this.axisMap, composer, d_2.W(this.flags | 1));
                break;
        }
        return p_2.a;
    }
}
