// Stand-in for Compose UI's PointerInputScope and the gesture detectors the Kotlin code calls: no pointer
// event reaches the stand-in, so the detectors return at once. Offsets are packed longs (see n1.c_2).
package androidx.compose.ui.input.pointer

interface PointerInputScope : a3.b_2 {
    /** The input area's size: the width in the high 32 bits, the height in the low (see z1.z_2.y). */
    val size: Long
}
