/*
 * Captures the arguments of one PacsComposablesKt.DetailRow call and replays them when f runs. The
 * second argument is only unboxed, and f returns p_2.a.
 */
package app.pacs.ui;

import h7.e_2;
import u6.p_2;
import v0.d_2;
import v0.o_2;

public final class ServerActionContent implements e_2 {
    public final int $position;
    public final String $label;
    public final boolean $enabled;
    public final int $changed;
    public final int $default;

    public ServerActionContent(int position, String label, boolean enabled, int changed, int defaults) {
        this.$position = position;
        this.$label = label;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // $changed is ORed with 1 before it passes through d_2.W. The other captured values go
        // through unchanged, with $default as the last argument.
        int changed = d_2.W($changed | 1);
        PacsComposablesKt.DetailRow($position, $label, $enabled, composer, changed, $default);
        return p_2.a;
    }
}
