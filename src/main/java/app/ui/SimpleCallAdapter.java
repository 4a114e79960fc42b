/*
 * Replays ItemReader.InfoTag with a stored title, icon, enabled flag and long color once f
 * supplies the composer.
 */
package app.ui;

import app.components.ItemReader;

public final class SimpleCallAdapter implements h7.e_2 {
    public final String title;
    public final t1.f_2 icon;
    public final boolean enabled;
    public final long color;

    /**
     * changed is dropped, so f always passes W(1) whatever flags the caller gave.
     */
    public SimpleCallAdapter(String title, t1.f_2 icon, boolean enabled, long color, int changed) {
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = v0.d_2.W(1);
        ItemReader.InfoTag(this.title, this.icon, this.enabled, this.color, composer, updateChangedFlags);
        return u6.p_2.a;
    }
}
