// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner: the owner that setContent provides
// (the activity).
package app.backpress;

import app.ui.actions.BackPressedDispatcherOwner;

public final class BackLocal {
    public static final v0.w_2 LOCAL = new v0.w_2(() -> null);

    private BackLocal() {
    }

    public static BackPressedDispatcherOwner current(androidx.compose.runtime.Composer composer) {
        return (BackPressedDispatcherOwner) composer.k(LOCAL);
    }
}
