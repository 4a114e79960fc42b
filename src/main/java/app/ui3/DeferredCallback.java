/*
 * Renders one of four composable screens when invoked with a composer and a flags number, and kind
 * chooses the screen. The five Object slots are shared storage whose meaning changes with kind, so
 * each constructor must fill them in the arrangement that the matching switch branch casts back
 * out. Kinds 0 and 1 show the home and PACS screens from an app container and callbacks. Kind 2
 * shows a series strip and any other kind a series sheet, both built from a series list.
 */
package app.ui3;

import java.util.List;
import java.util.Map;

import app.dicom.DicomAppContainer;
import app.pacs.ui.PacsComposablesKt;
import app.viewer.ui.ViewerOverlaysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredCallback implements Function2 {
    public final Object container;
    public final Object onOpen;
    public final Object onSelect;
    public final Function1 onResult;
    public final Object onDismiss;
    public final int kind;

    /**
     * Stores the values as given; a value whose type does not match the casts in invoke for this
     * kind fails with ClassCastException only when invoke runs, not here.
     */
    public DeferredCallback(Object container, Object onOpen, Object onSelect, Function1 onResult, Object onDismiss, int extra, int kind) {
        this.kind = kind;
        this.container = container;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
    }

    public DeferredCallback(DicomAppContainer container, Function1 onResult, Function0 onOpen, Function0 onSelect, Function0 onDismiss, int extra) {
        this.kind = 0;
        this.container = container;
        this.onResult = onResult;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * Builds kind 3: selected lands in onSelect and thumbnails in onDismiss, which is where the
     * default branch reads the String and the Map.
     */
    public DeferredCallback(List series, String selected, Map thumbnails, Function1 onResult, Function0 onOpen, int extra) {
        this.kind = 3;
        this.container = series;
        this.onSelect = selected;
        this.onDismiss = thumbnails;
        this.onResult = onResult;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) p1;
                ((Number) p2).intValue();
                int changed = v0.d_2.W(1);
                ViewerScreens.HomeScreen((DicomAppContainer) container, onResult, (Function0) onOpen, (Function0) onSelect, (Function0) onDismiss);
                return Unit.INSTANCE;
            }

            case 1: {
                v0.o_2 composer = (v0.o_2) p1;
                ((Number) p2).intValue();
                int changed = v0.d_2.W(1);
                PacsComposablesKt.PacsScreen((DicomAppContainer) container, (Function0) onOpen, (Function0) onSelect, onResult, (Function1) onDismiss, composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                v0.o_2 composer = (v0.o_2) p1;
                ((Number) p2).intValue();
                int changed = v0.d_2.W(24577);
                // Kind 2 reads the String from onOpen and the Map from onSelect, the reverse of
                // the slots that kind 3 uses.
                ViewerOverlaysKt.seriesStrip((List) container, (String) onOpen, (Map) onSelect, onResult::invoke, (h1.q_2) onDismiss, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                v0.o_2 composer = (v0.o_2) p1;
                ((Number) p2).intValue();
                int changed = v0.d_2.W(1);
                ViewerOverlaysKt.seriesSheet((List) container, (String) onSelect, (Map) onDismiss, onResult::invoke, ((Function0) onOpen)::invoke, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
