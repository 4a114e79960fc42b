/*
 * Sends one fixed value to a callback each time b() runs, and the index given at construction
 * picks the value. Indexes map to booleans, null, small integers, newly built SwitchAdapter
 * objects or shared command singletons, so one class serves many buttons that differ only in what
 * they emit.
 */
package app.ui3;

import app.commands.PreviousSeries;
import app.commands.NextSeries;
import app.commands.ToggleCommand;
import app.commands.TogglePlayback;
import app.commands.SaveOverlay;
import app.commands.StepBackward;
import app.commands.StepForward;
import app.ui.SwitchAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateEmitAction implements h7.a_2 {
    public final int index;
    public final Function1 callback;

    public StateEmitAction(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        // Different indexes can emit the same value: 1 and 9 both send null, and 3 and 11 both
        // send 1.
        switch (this.index) {
            case 0:
                // Each case invokes callback exactly once and returns Unit, so callers see no
                // result beyond the callback's effect.
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 2:
                // Integer literals are boxed to Integer before the call, so callback must accept
                // Integer for indexes 2 to 5, 10 and 11.
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(7);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(30);
                return Unit.INSTANCE;
            case 6:
                // Indexes 6 to 8 build a new SwitchAdapter on every call, while 12 to 17 and the
                // default pass the same shared INSTANCE each time.
                this.callback.invoke(new SwitchAdapter(21));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(new SwitchAdapter(22));
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(new SwitchAdapter(23));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(-1);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(PreviousSeries.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(StepBackward.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(TogglePlayback.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(StepForward.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(NextSeries.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(ToggleCommand.INSTANCE);
                return Unit.INSTANCE;
            // Any index not listed, including negatives and anything above 17, emits SaveOverlay.
            default:
                this.callback.invoke(SaveOverlay.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
