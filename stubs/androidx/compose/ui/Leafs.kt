// Stand-in helpers for the Kotlin leaf composables: a Java element (h1.q_2) as a Kotlin Modifier, and the
// Alignment values (see h1.b_2).
package androidx.compose.ui

/** One Java modifier element seen as a Kotlin Modifier. */
class ElementModifier(val element: h1.q_2) : Modifier {
    override fun elements(): List<h1.q_2> = listOf(element)
}

/** this then the Java element. */
fun Modifier.thenElement(element: h1.q_2): Modifier = then(ElementModifier(element))

object Alignment {
    val CenterVertically: Any = h1.b_2.n
}
