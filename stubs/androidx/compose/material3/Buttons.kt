// Stand-in for Material3's TextButton and AlertDialog as the Kotlin code calls them: the same nodes as
// the Java names (q0.y4_2 n and a); a button carries its click, a dialog composes its parts in place.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.thenElement

private object ButtonRowScope : RowScope

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    val clickable = if (enabled) modifier.thenElement(leaf.Leaf.Click(onClick)) else modifier
    leaf.Leaf.node(currentComposer, clickable) { ButtonRowScope.content() }
}

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    leaf.Leaf.node(currentComposer, leaf.Leaf.dismiss(modifier, onDismissRequest)) {
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }
}
