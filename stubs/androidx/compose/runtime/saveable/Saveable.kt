// Stand-in for the Compose runtime's saveable API: rememberSaveable keeps its value while the
// composition lives (there is no process to restore here), and a SaveableStateHolder runs content.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)

@JvmName("rememberSaveableState")
fun <T> rememberSaveable(vararg inputs: Any?, stateSaver: Any?, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)

interface SaveableStateHolder {
    @Composable
    fun SaveableStateProvider(key: Any, content: @Composable () -> Unit)

    fun removeState(key: Any)
}

private object PlainSaveableStateHolder : SaveableStateHolder {
    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        val composer = androidx.compose.runtime.currentComposer
        composer.R(key.hashCode())
        content()
        composer.p(false)
    }

    override fun removeState(key: Any) {}
}

fun rememberSaveableStateHolder(): SaveableStateHolder = PlainSaveableStateHolder
