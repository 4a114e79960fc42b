// Stand-in for Compose's indication node (ripple, pressed look) under the name app.net.RequestCoroutine
// (kind 2) uses: it follows its source's interactions and keeps the last; nothing is drawn.
package app.indication

import app.foundation.EventSource

class PressIndicator(@JvmField val source: EventSource) {
    fun handle(event: Any?, latest: Any?): Any? = event
}
