// Stand-in for the outside image library's composable that AppUtils.AsyncImage shows: one node with its
// modifier; nothing is loaded or drawn.
package screens

import androidx.compose.runtime.currentComposer
import callbacks.ContextLogger
import model.Environment
import styles.DefaultStyle

fun EnvironmentScreen(state: Any?, environment: Environment, logger: ContextLogger, style: DefaultStyle, modifier: h1.q_2) {
    val composer = currentComposer
    leaf.Leaf.node(composer, modifier) {}
}
