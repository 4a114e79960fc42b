/*
 * Collects the requests the viewer can receive into one sealed hierarchy, so a when over
 * ViewerCommand can cover every case. Most of them are singleton objects that carry no data; only
 * JumpToSlice and SetPlaybackSpeed carry a value.
 */
package app.commands

import app.viewer.playback.PlaybackSpeed

/** What the viewer's keys and buttons ask of it; CommandHandler carries each out. */
sealed class ViewerCommand

object ToggleCommand : ViewerCommand()

object LoadSelectedImage : ViewerCommand()

object TogglePlayback : ViewerCommand()

object RenderVolume : ViewerCommand()

object CancelLoad : ViewerCommand()

object StepForward : ViewerCommand()

object StepBackward : ViewerCommand()

object JumpToFirst : ViewerCommand()

object JumpToLast : ViewerCommand()

/**
 * Because this is a data class, two jumps to the same index compare equal, and index is exposed as
 * a plain Java field.
 */
data class JumpToSlice(@JvmField val index: Int) : ViewerCommand()

data class SetPlaybackSpeed(@JvmField val speed: PlaybackSpeed) : ViewerCommand()

object SpeedUp : ViewerCommand()

object SpeedDown : ViewerCommand()

object NextSeries : ViewerCommand()

object PreviousSeries : ViewerCommand()

object FasterRate : ViewerCommand()

object SlowerRate : ViewerCommand()

object ResetTransform : ViewerCommand()

object FitToView : ViewerCommand()

object RotateView : ViewerCommand()

object ToggleFlip : ViewerCommand()

object ToggleInvert : ViewerCommand()

object UpdateWindowDefault : ViewerCommand()

object ResetWindow : ViewerCommand()

object SaveOverlay : ViewerCommand()

object ReloadSeries : ViewerCommand()
