// Stand-in for Compose UI's semantics as the Kotlin code uses it (see m2.m_2): the block sets properties on
// the element (the error and heading the Kotlin code sets).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.thenElement

typealias SemanticsPropertyReceiver = m2.k_2

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    thenElement(m2.m_2.Element(properties))

fun SemanticsPropertyReceiver.error(description: String) = b(m2.s_2.error, description)

fun SemanticsPropertyReceiver.heading() = b(m2.s_2.h, kotlin.Unit)
