// Stand-in for Compose UI's PointerInputScope and the gesture detectors the Kotlin code calls: no pointer
// event reaches the stand-in, so the detectors return at once. Offsets are packed longs (see n1.c_2).
package androidx.compose.ui.input.pointer

interface PointerInputScope : a3.b_2
