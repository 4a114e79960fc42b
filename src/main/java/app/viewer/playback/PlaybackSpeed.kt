package app.viewer.playback

import kotlin.enums.EnumEntries

/** Cine speed levels over the series' own frame rate; the label is shown on the speed button. */
enum class PlaybackSpeed(@JvmField val factor: Float, @JvmField val label: String) {
    QUARTER(0.25f, "0.25×"),
    HALF(0.5f, "0.5×"),
    NORMAL(1f, "1×"),
    DOUBLE(2f, "2×"),
    QUADRUPLE(4f, "4×"),
    ;

    companion object {
        @JvmField
        val levels: EnumEntries<PlaybackSpeed> = entries
    }
}
