// Stand-in for Compose foundation internals under the names that app.net.RequestCoroutine (kinds 2, 5, 6
// and 7) uses: an interaction source's events, the tracker of pressed, hovered and focused states, the
// magnifier node and a bring-into-view target. No pointer reaches the stand-in and nothing is drawn or
// laid out, so no state changes and nothing moves.
package app.foundation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/** The interactions of a component, as a flow. */
fun interface EventSource {
    fun events(): Flow<Any?>
}

/** Follows a source's interactions: the press, hover and focus after each event. */
class InteractionTracker(@JvmField val source: EventSource) {
    fun pressAfter(event: Any?, press: Any?): Any? = press

    fun hoverAfter(event: Any?, hover: Any?): Any? = hover

    fun focusAfter(event: Any?, focus: Any?): Any? = focus
}

/** The platform magnifier shown over a node. */
class MagnifierHandle(@JvmField val magnifier: Any)

/** A node that refreshes its magnifier after each draw. */
class MagnifierNode {
    @JvmField var drawSignals: Channel<Unit>? = null
    @JvmField var handle: MagnifierHandle? = null
}

/** A node asked to bring an area into view. */
class ScrollTarget
