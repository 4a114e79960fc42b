// Stand-in for Compose graphics as the Kotlin code uses it: colours are packed longs (see o1.g0_2), shapes
// are kept, and graphicsLayer keeps the chain (nothing is drawn).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object Color {
    val Black: Long = o1.r_2.b
}

typealias SolidColor = o1.m0_2

typealias Shape = Any

val RectangleShape: Shape get() = o1.g0_2.a

fun Modifier.graphicsLayer(shape: Shape = RectangleShape, clip: Boolean = false): Modifier = this
