// Stand-in for kotlinx.coroutines.channels.BufferedChannel under an invented package: a real
// channel of the given capacity (Channel's mangled members can only be implemented in Kotlin).
// SENTINEL stands for the library's internal buffer marker (read, not used, by the Java channel factory).
package channels

import kotlinx.coroutines.channels.Channel

open class BufferedChannel @JvmOverloads constructor(capacity: Int, channel: Channel<Any?> = Channel(capacity)) :
    t7.h_2, Channel<Any?> by channel {
    companion object {
        @JvmField val SENTINEL = Any()
    }
}
