// Stand-in for Compose UI's Dialog as the Kotlin code calls it: the content composes inline, in one node.
package androidx.compose.ui.window

import androidx.compose.runtime.currentComposer

fun Dialog(onDismissRequest: () -> Unit, properties: Any? = null, content: () -> Unit) {
    leaf.Leaf.node(currentComposer, leaf.Leaf.dismiss(null, onDismissRequest)) { content() }
}
