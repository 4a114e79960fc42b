// Stand-in for kotlinx.coroutines.channels.ConflatedBufferedChannel under an invented name: a real
// channel of the given capacity that drops on overflow as told.
package channels

import kotlinx.coroutines.channels.Channel

class OverflowChannel(capacity: Int, onBufferOverflow: Overflow) :
    BufferedChannel(capacity, Channel(capacity, onBufferOverflow.real()))
