/*
 * Renders a list of selectable items. Each item is marked selected when Objects.equals matches it
 * to selected, is labelled by labelFor, and is emitted through StreamUtils.segmentItem with a
 * click that passes the item to onSelect. That click is a kind 0 DispatchAction held in the
 * composer's remembered slot and rebuilt only when onSelect or the item changes.
 */
package app.ui;

import kotlin.Unit;
import app.functions.Action;
import app.functions.Callback;
import app.functions.TriCallback;
import ui.Modifier2;
import app.runtime.ComposeContext;
import app.runtime.ComposerEmpty;
import app.stream.StreamUtils;

import java.util.List;
import java.util.Objects;

public final class ItemListContent implements TriCallback {
    public final List items;
    public final Object selected;
    public final TriCallback labelFor;
    public final int flags;
    public final Callback onSelect;

    public ItemListContent(List list, Object obj, TriCallback labelFor, int i9, Callback onSelect) {
        this.items = list;
        this.selected = obj;
        this.labelFor = labelFor;
        this.flags = i9;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        // Low bits carry the caller's change state of the modifier
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier2) ? 4 : 2;
        }
        // For example, incoming flags 16 with an unchanged modifier become 18, and 18 & 19 equals
        // 18, so a skipping composer jumps past the whole list.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = this.items;
            TriCallback function3 = this.labelFor;
            Callback function1 = this.onSelect;
            for (Object obj4 : list) {
                boolean isSelected = Objects.equals(obj4, this.selected);
                String str = (String) function3.invoke(obj4, composer, Integer.valueOf((this.flags >> 3) & 8));
                composer.startGroup(1285188105);
                boolean changed = composer.changed(function1) | composer.changedInstance(obj4);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmpty.INSTANCE) {
                    remembered = new DispatchAction(function1, 0, obj4);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                // Shifts the modifier flag bits up six places, so 4 becomes 256, which falls
                // inside the 0x380 mask.
                StreamUtils.segmentItem((intValue << 6) & 0x380, modifier2, (Action) remembered, str, composer, isSelected);
            }
        }
        return Unit.INSTANCE;
    }
}
