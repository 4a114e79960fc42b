// Stand-in for navigation-compose's DialogNavigator and LocalOwnersProvider: the back stack of dialog
// destinations (the app's graph has none, so it stays empty) and the owners an entry's content runs with.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DialogNavigator : navigation.Navigator() {
    private val entries = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private val transitions = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    val backStack: StateFlow<List<NavBackStackEntry>> get() = entries
    val transitionInProgress: StateFlow<Set<NavBackStackEntry>> get() = transitions

    /**
     * Here dismiss edits this stub's own flows and moves the entry to DESTROYED at once, whereas
     * navigation-compose pops the entry through the navigator state.
     */
    fun dismiss(entry: NavBackStackEntry) {
        entries.value = entries.value - entry
        transitions.value = transitions.value + entry
        entry.moveTo(androidx.lifecycle.Lifecycle.State.DESTROYED)
    }

    fun onTransitionComplete(entry: NavBackStackEntry) {
        transitions.value = transitions.value - entry
    }

    class Destination(
        route: String,
        val dialogProperties: Any?,
        val content: @Composable (NavBackStackEntry) -> Unit,
    ) : navigation.Destination(route, null, content)
}

@Composable
fun NavBackStackEntry.LocalOwnersProvider(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider(
        e4.b_2.LOCAL.provides(this) as androidx.compose.runtime.ProvidedValue<*>,
        c4.c_2.a.provides(this) as androidx.compose.runtime.ProvidedValue<*>,
    ) {
        saveableStateHolder.SaveableStateProvider(id, content)
    }
}
