// Stand-in for activity-compose's BackHandler restart lambda: composes the BackHandler again.
package app.backpress;

public final class BackWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final functions.Action onBack;
    public final int changed;
    public final int kind;

    public BackWrapper(boolean enabled, functions.Action onBack, int changed, int kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Passes changed | 1 unaltered, whereas Compose's restart lambdas apply updateChangedFlags
        // first.
        app.compose.AppHelpers.handleBackPress(enabled, onBack, (app.runtime.Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
