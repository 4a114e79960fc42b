// Stand-in for Compose animation's transition seeking under the name app.net.RequestCoroutine (kind 3)
// uses: nothing animates in the stand-in, so a transition is at its target at once.
package app.animation

class TransitionRunner {
    companion object {
        suspend fun animate(runner: TransitionRunner) {
        }
    }
}
