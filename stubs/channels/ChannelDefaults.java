// Stand-in for kotlinx.coroutines.channels.Channel's defaults under an invented name:
// DEFAULT_CAPACITY is the buffer of a BUFFERED channel, read as kotlinx reads it.
package channels;

public final class ChannelDefaults {
    public static final int DEFAULT_CAPACITY =
            Math.max(1, Math.min(Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64), Integer.MAX_VALUE - 1));

    private ChannelDefaults() {
    }
}
