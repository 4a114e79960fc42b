// Stand-in for Compose foundation's layout API as the Kotlin code uses it: Row, Column and Spacer emit a node
// (leaf.Leaf) and compose their content; the size and padding modifiers keep the chain (nothing is laid out).
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.thenElement
import androidx.compose.ui.unit.Dp

typealias PaddingValues = x.k0

fun PaddingValues(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): PaddingValues =
    x.m0_2(start, top, end, bottom)

fun PaddingValues(all: Dp): PaddingValues = x.m0_2(all, all, all, all)

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        thenElement(LayoutWeightElement(weight, fill))
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        thenElement(LayoutWeightElement(weight, fill))
}

// The same scope as the Java names of Row give (x.t0_2), so a first-commit block that casts its receiver runs in either.
private object RowScopeInstance : x.t0_2(), RowScope

private object ColumnScopeInstance : ColumnScope

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit,
) {
    val composer = currentComposer
    leaf.Leaf.node(composer, modifier) { RowScopeInstance.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit,
) {
    val composer = currentComposer
    leaf.Leaf.node(composer, modifier) { ColumnScopeInstance.content() }
}

fun Spacer(modifier: Modifier = Modifier) {
    leaf.Leaf.node(currentComposer, modifier, null)
}

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = thenElement(FillElement(2, fraction))

fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = this

fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier = this

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this

fun Modifier.width(width: Dp): Modifier = this

fun Modifier.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = this

interface WindowInsets {
    companion object
}

private object SystemBarInsets : WindowInsets

val WindowInsets.Companion.statusBars: WindowInsets get() = SystemBarInsets

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this
