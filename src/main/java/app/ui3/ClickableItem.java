/*
 * Bundles a content value, its position index and a click callback into one immutable record,
 * fixed at construction.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

public final class ClickableItem {
    public final t1.f_2 content;
    public final int index;
    public final Function0 onClick;

    public ClickableItem(t1.f_2 content, int index, Function0 onClick) {
        i7.k_2.f("onClick", onClick);
        this.content = content;
        this.index = index;
        this.onClick = onClick;
    }
}
