// Stand-in for Compose foundation's background as the Kotlin code uses it: nothing is drawn, the chain is kept.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun Modifier.background(color: Long, shape: Any? = null): Modifier = this
