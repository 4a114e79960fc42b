/*
 * Captures every argument of ItemReader.AppButton so the call can be replayed later with a
 * composer supplied through f; the second argument of f is ignored.
 */
package app.ui;

import app.components.ItemReader;

public final class ContentCallAdapter implements h7.e_2 {
    public final String text;
    public final h7.a_2 onClick;
    public final h1.q_2 modifier;
    public final ButtonStyle style;
    public final DensityMode density;
    public final t1.f_2 icon;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public ContentCallAdapter(String text, h7.a_2 onClick, h1.q_2 modifier, ButtonStyle style, DensityMode density, t1.f_2 icon, boolean enabled, boolean loading, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.density = density;
        this.icon = icon;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit of changed before W means a changed of 0 passes as 1 and a
        // changed of 6 becomes 7; defaults is forwarded unchanged.
        int updateChangedFlags = v0.d_2.W(this.changed | 1);
        ItemReader.AppButton(this.text, this.onClick, this.modifier, this.style, this.density, this.icon, this.enabled, this.loading, composer, updateChangedFlags, this.defaults);
        return u6.p_2.a;
    }
}
