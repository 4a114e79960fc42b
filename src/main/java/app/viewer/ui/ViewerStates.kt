/*
 * Gives Kotlin callers named, defaulted forms of the viewer's state classes: copy extensions and a
 * factory function. Each passes its arguments by position to the class's own constructor or copy
 * helper, so the parameter order has to match. Several parameter names differ from the property
 * they default to, for example fatalError from error and grayscale from enhanceAvailable.
 * ViewerUiState's videoMode and dicomInfo are not parameters, so copy always keeps the receiver's
 * values.
 */
package app.viewer.ui

import app.gl.DisplayParams
import app.gl.EnhanceParams
import app.ui2.UiError
import app.viewer.presets.Modality
import app.viewer.presets.Plane
import app.viewer.presets.SeriesIssue
import app.viewer.presets.WindowPreset

// The Kotlin forms (named arguments, defaults) of the viewer's state classes, which stand in Java.

fun ViewerUiState.copy(
    loading: Boolean = this.loading,
    fatalError: UiError? = this.error,
    error: UiError? = this.frameError,
    title: String? = this.patient,
    subtitle: String = this.studyLine,
    seriesLabel: String = this.seriesLine,
    angulation: String? = this.projection,
    seriesItems: List<SeriesItem> = this.series as List<SeriesItem>,
    seriesUid: String? = this.seriesUid,
    runs: List<RunInfo> = this.runs as List<RunInfo>,
    runIndex: Int = this.runIndex,
    frameCount: Int = this.frameCount,
    frameIndex: Int = this.frameIndex,
    playing: Boolean = this.playing,
    speed: Float = this.speed,
    fps: Double = this.baseFps,
    tool: ViewerTool = this.tool,
    autoWindowOn: Boolean = this.enhanceOn,
    grayscale: Boolean = this.enhanceAvailable,
    imageWidth: Int = this.imageWidth,
    imageHeight: Int = this.imageHeight,
    exportProgress: ExportProgress? = this.export,
    patientName: String? = this.overlayName,
    studyDateTime: String? = this.overlayDateTime,
    institution: String? = this.overlayInstitution,
): ViewerUiState =
    ViewerUiState(
        loading, fatalError, error, title, subtitle, seriesLabel, angulation, seriesItems, seriesUid, runs,
        runIndex, frameCount, frameIndex, playing, speed, fps, tool, autoWindowOn, grayscale, imageWidth,
        imageHeight, exportProgress, patientName, studyDateTime, institution, videoMode, dicomInfo,
    )

/**
 * Builds an ImagingUiState with every field optional. The defaults describe a volumetric series of
 * modality OTHER with no window presets, HU problem, spacing, planes, issue, reconstruction
 * progress or error, or slice thickness and spacing.
 */
fun ImagingUiState(
    modality: Modality = Modality.OTHER,
    volumetric: Boolean = true,
    windowPresets: List<WindowPreset> = emptyList(),
    huProblem: Int? = null,
    pixelSpacing: List<Double>? = null,
    defaultPlane: Plane? = null,
    plane: Plane? = null,
    issue: SeriesIssue? = null,
    mprProgress: Float? = null,
    mprError: UiError? = null,
    sliceThickness: Double? = null,
    sliceSpacing: Double? = null,
): ImagingUiState =
    ImagingUiState(
        modality, volumetric, windowPresets as List<*>, huProblem, pixelSpacing, defaultPlane, plane, issue, mprProgress,
        mprError, sliceThickness, sliceSpacing,
    )

/**
 * Changes only pixel spacing, plane and the reconstruction progress and error. Every other field
 * is carried over by the class's copy$default.
 */
fun ImagingUiState.copy(
    pixelSpacing: List<*>? = this.pixelSpacing,
    plane: Plane? = this.plane,
    mprProgress: Float? = this.mprProgress,
    mprError: UiError? = this.mprError,
): ImagingUiState = ImagingUiState.`copy$default`(this, pixelSpacing, plane, mprProgress, mprError, 0)

/**
 * center and width stand for windowCenter and windowWidth. For example, copy(width = 400.0) keeps
 * the center, invert and enhance values.
 */
fun DisplayParams.copy(
    center: Double = windowCenter,
    width: Double = windowWidth,
    invert: Boolean = this.invert,
    enhance: EnhanceParams? = this.enhance,
): DisplayParams = DisplayParams.copy(this, center, width, invert, enhance, 0)

/**
 * Only frameCount can change here, and withFrameCount does the work.
 */
fun SeriesItem.copy(frameCount: Int): SeriesItem = SeriesItem.withFrameCount(this, frameCount)
