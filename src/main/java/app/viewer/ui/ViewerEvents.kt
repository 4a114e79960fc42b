/*
 * Progress states with no data: a snapshot saved, a snapshot that failed and a video share that
 * failed.
 */
package app.viewer.ui

object SnapshotSaved : ProgressState

object SnapshotFailed : ProgressState

object VideoShareFailed : ProgressState
