/*
 * Same replay pattern as ContentCallAdapter but for ItemReader.IconTextButton, carrying an icon, a
 * label, a click action, a modifier, enabled and selected flags, and a long tint.
 */
package app.ui;

import app.components.ItemReader;

public final class ContentCallAdapterB implements h7.e_2 {
    public final t1.f_2 icon;
    public final String label;
    public final h7.a_2 onClick;
    public final h1.q_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    /**
     * tint is a long passed straight to IconTextButton without conversion.
     */
    public final long tint;
    public final int changed;
    public final int defaults;

    public ContentCallAdapterB(t1.f_2 icon, String label, h7.a_2 onClick, h1.q_2 modifier, boolean enabled, boolean selected, long tint, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 before W, so a changed of 4 becomes 5; the stored defaults go
        // through untouched.
        int updateChangedFlags = v0.d_2.W(this.changed | 1);
        ItemReader.IconTextButton(this.icon, this.label, this.onClick, this.modifier, this.enabled, this.selected, this.tint, composer, updateChangedFlags, this.defaults);
        return u6.p_2.a;
    }
}
