/*
 * Captures the arguments of one card composable and calls it again with them when f runs: a PACS
 * server card for kind 2, a plan card otherwise. Both constructors fill the same untyped fields,
 * so f relies on kind to tell which casts apply.
 */
package lambdas;

import app.dicom.report.PacsServer;
import app.subscription.ActiveSubscription;
import app.subscription.Plan;
import app.ui.util.ViewerComponentsKt;
import functions.Action0;

/** Restarts a card: kind 2 the PACS server card, the kind-less form the plan card (PlanItem). */
public final class CardRestart implements h7.e_2 {
    /**
     * A PacsServer or a Plan; third and fourth hold the card's two further arguments in the order
     * that card takes them.
     */
    public final Object item;
    public final boolean selected;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    /**
     * Callers must pass kind 2 here; any other kind sends the server to the Plan cast in f, which
     * throws ClassCastException.
     */
    public CardRestart(PacsServer server, boolean selected, Action0 onSelect, Action0 onEdit, int changed, int kind) {
        this.item = server;
        this.selected = selected;
        this.third = onSelect;
        this.fourth = onEdit;
        this.changed = changed;
        this.kind = kind;
    }

    public CardRestart(Plan plan, boolean selected, ActiveSubscription active, Action0 onClick, int changed) {
        this.item = plan;
        this.selected = selected;
        this.third = active;
        this.fourth = onClick;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        int flags = v0.d_2.W(this.changed | 1);
        if (this.kind == 2) {
            ViewerComponentsKt.pacsServerCard((PacsServer) this.item, this.selected, (Action0) this.third, (Action0) this.fourth, (runtime.UiComposer) composer, flags);
        } else {
            ViewerComponentsKt.PlanItem((Plan) this.item, this.selected, (ActiveSubscription) this.third, (Action0) this.fourth, (runtime.UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
