// Stand-in for Compose unit's Dp as the Kotlin code uses it: a Dp is a Float of density-independent pixels
// (the Java stand-in passes dp as floats too).
package androidx.compose.ui.unit

typealias Dp = Float

val Int.dp: Dp get() = toFloat()

val Float.dp: Dp get() = this

val Double.dp: Dp get() = toFloat()
