// Stand-in for Compose UI's Layout as the Kotlin code calls it: one node with its modifier and measure
// policy (nothing is measured).
package androidx.compose.ui.layout

import androidx.compose.runtime.currentComposer

fun Layout(modifier: h1.q_2, measurePolicy: Any?) {
    val composer = currentComposer
    leaf.Leaf.node(composer, modifier) { v0.d_2.S(f2.j_2.f, measurePolicy, composer) }
}
