// Stand-in for Compose unit's Velocity: pixels per second on x and y.
package androidx.compose.ui.unit

data class Velocity(val x: Float, val y: Float) {
    companion object {
        val Zero = Velocity(0f, 0f)
    }
}
