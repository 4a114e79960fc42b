/*
 * Builds one lazy-list item by wrapping a new PaywallScreenContent in
 * SettingsWidgets.ContentSurface. All five stored values are forwarded unchanged, in constructor
 * order. The item is built unless flags & 17 equals 16 and composer.y() is true. For example,
 * flags 18 gives 16, so when y() is true only composer.M() runs.
 */
package app.ui3;

import androidx.compose.foundation.lazy.a_2;

import app.paywall.PaywallScreenContent;
import app.ui.util.SettingsWidgets;

public final class LazyItemBlock implements h7.f_2 {
    public final boolean enabled;
    public final h7.a_2 header;
    public final boolean expanded;
    public final h7.a_2 primary;
    public final h7.a_2 secondary;

    public LazyItemBlock(boolean enabled, h7.a_2 header, boolean expanded, h7.a_2 primary, h7.a_2 secondary) {
        this.enabled = enabled;
        this.header = header;
        this.expanded = expanded;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        a_2 scope = (a_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        i7.k_2.f("$this$item", scope);
        if ((flags & 17) != 16 || !composer.y()) {
            SettingsWidgets.ContentSurface(d1.g_2.b(-393556356, new PaywallScreenContent(this.enabled, this.header, this.expanded, this.primary, this.secondary), composer), composer, 6);
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
