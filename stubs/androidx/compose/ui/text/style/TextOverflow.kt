// Stand-in for Compose text's TextOverflow: its int values as the Java stand-in passes them.
package androidx.compose.ui.text.style

object TextOverflow {
    const val Clip: Int = 1
    const val Ellipsis: Int = 2
    const val Visible: Int = 3
}
