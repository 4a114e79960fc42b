// Stand-in for androidx.savedstate's SavedStateRegistry under its shrunk name: the type that
// SavedStateOwner.getSavedStateRegistry returns (no caller reads saved state through it).
package view.lookup;

public final class e_2 {
}
