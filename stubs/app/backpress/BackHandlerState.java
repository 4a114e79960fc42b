// Stand-in for activity-compose's BackHandler callback: a back press runs the latest onBack.
package app.backpress;

public final class BackHandlerState extends app.ui.actions.y_2 {
    public final androidx.compose.runtime.State currentOnBack;

    public BackHandlerState(androidx.compose.runtime.State currentOnBack, boolean enabled) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void b() {
        ((kotlin.jvm.functions.Function0) currentOnBack.getValue()).invoke();
    }
}
