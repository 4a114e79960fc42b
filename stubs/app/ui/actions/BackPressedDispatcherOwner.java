// Stand-in for androidx.activity's OnBackPressedDispatcherOwner.
package app.ui.actions;

public interface BackPressedDispatcherOwner {
    BackPressedDispatcher getOnBackPressedDispatcher();
}
