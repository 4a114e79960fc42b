// Stand-in for Compose foundation's bringIntoView (app.net.RequestCoroutine kind 6): nothing is laid out
// or scrolled here, so the area is already in view.
package app.layout

import app.foundation.ScrollTarget

suspend fun scrollIntoView(target: ScrollTarget, area: Any?) {
}
