// Stand-in for foundation's Modifier.clickable as the Kotlin code calls it: the element carries the
// click (as the Java name androidx.compose.foundation.a_2.d does).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.thenElement

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    if (enabled) thenElement(leaf.Leaf.Click(onClick)) else this
