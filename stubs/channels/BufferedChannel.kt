// Stand-in for kotlinx.coroutines.channels.BufferedChannel under an invented package: a real
// channel of the given capacity (Channel's mangled members can only be implemented in Kotlin).
package channels

import kotlinx.coroutines.channels.Channel

open class BufferedChannel(capacity: Int, channel: Channel<Any?> = Channel(capacity)) :
    t7.h_2, Channel<Any?> by channel
