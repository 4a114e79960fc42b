/*
 * Backs the viewer screen for either a DICOM source or a video playlist: it groups the source's
 * instances into series and scrollable stacks, opens one run at a time behind a frame cache, and
 * publishes the frame, display window, view transform, tags, thumbnails, measurements and probe
 * readings as observable state. Loading runs from the init block through loadSeries and loadRun,
 * or through openVideo, to showFrame. showFrame renders through the cache into onFrame, which
 * settles the window, runs the auto window and refreshes the probe. loadRun and openVideo call
 * releaseResources before opening, so the previous decoders and caches are closed first, and
 * selecting a series or run cancels the previous load job. Cross-sectional stacks can also be
 * shown in other planes from a volume built once per stack, while the slice cache is kept aside
 * until the native plane is chosen again.
 */
package app.viewer.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dicom.DicomAppContainer as AppContainer
import app.download2.OverlayOptions
import app.download2.UriVideo
import app.download2.VideoPlaylist
import app.dicom2.EntryUtils
import app.dicom2.DicomInstance
import app.dicom2.DicomSource
import app.dicom.db.InstanceOrder
import app.dicom2.Series
import dicom.pixel.PixelDataReader as DicomFile
import dicom.pixel.DicomFrameInfo as DicomHeader
import dicom.pixel.HeaderFrames as HeaderDump
import dicom.pixel.HeaderWindow
import app.compose.AppHelpers
import app.frames.DicomFrameSource
import app.frames.Frame
import app.frames.FrameLoader as FrameCache
import app.frames.FrameSource
import app.frames.DecoderFrameSource as IndexedFrameSource
import app.frames.PixelFormat
import app.frames.Rescale
import app.gl.AutoWindow
import app.gl.DisplayParams
import app.gl.EnhanceParams
import app.gl.FrameStats
import app.gl.ViewTransform
import logging.AppLog
import app.media.readVideoMetadata
import video.MediaCodecVideoSource
import app.viewer.presets.Axis
import app.state.AutoWindowState
import app.thumbs.Thumbnail
import app.thumbs.renderThumbnail
import app.ui2.UiError as UiText
import app.ui.util.ViewerUtilsKt.toErrorUiModel as errorText
import app.ui.util.ViewerUtilsKt.formatDicomDate
import app.ui.util.ViewerUtilsKt.formatTimeString as formatDicomTime
import app.ui.util.ViewerUtilsKt.groupIndicesByValue as groupIntoStacks
import app.viewer.playback.PlaybackSpeed
import app.viewer.presets.Geometry
import app.viewer.presets.ImagePoint
import app.viewer.presets.InstanceGroup
import app.viewer.presets.Modality
import app.viewer.presets.NoReading
import app.viewer.presets.Orientation
import app.viewer.presets.OutsideImage
import app.viewer.presets.Sample
import app.viewer.presets.PixelValue
import app.viewer.presets.Plane
import app.viewer.ui.ViewerTool as ToolMode
import app.viewer.presets.ReformattedVolume
import app.viewer.presets.SeriesIssue
import app.viewer.presets.SortKey
import app.viewer.presets.Vec3
import app.viewer.presets.Volume
import app.viewer.presets.OrientationMap
import app.viewer.presets.WindowPreset
import app.viewer.presets.WindowPresets
import app.frame.SliceComparator
import app.viewer.render.fitScale
import app.viewer.render.rotationCosSin
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.angiografist.viewer.R

/**
 * Upper clamp on the zoom factor in zoomAt and fitToView; mapToImagePoint multiplies the fitted
 * scale by this factor.
 */
private const val MAX_ZOOM = 32f

/**
 * Lower clamp for the same zoom factor; at 0.25 the image is drawn at a quarter of its fitted
 * scale.
 */
private const val MIN_ZOOM = 0.25f

// Parses a multi-valued decimal string; null when empty or when any part is not a number.
private inline fun parseDecimals(text: String?): DoubleArray? {
    // Null input returns null at once; callers chain takeIf on the size, so a null text and a
    // wrong count of values are treated alike.
    if (text == null) return null
    val values = text.split(*charArrayOf()).map { it.trim().toDoubleOrNull() ?: return null }
    val array = values.toDoubleArray()
    return if (array.isNotEmpty()) array else null
}

/**
 * Holds the viewer's state for the source whose id comes from the saved-state handle; the UI reads
 * the state flows and the event channel, while the plain vars below are working state changed by
 * the public methods and by coroutines in viewModelScope.
 */
class ViewerViewModel(
    val container: AppContainer,
    private val savedState: SavedStateHandle,
) : ViewModel() {
    /**
     * The running export launched by startLoad; startLoad ignores new requests while it is active,
     * and cancelExport cancels it.
     */
    var exportJob: Job? = null

    // True when the series scrolls as one stack of single-frame images.
    var isStack: Boolean = false

    /**
     * The first instance of the current run, opened by loadRun; releaseResources closes it before
     * another run or video opens.
     */
    var openFile: DicomFile? = null

    /**
     * Header of openFile, null for videos; onFrame needs it to estimate a window when the display
     * params are still null.
     */
    var header: DicomHeader? = null

    /**
     * The cache every render goes through; it points at the reformat cache while another plane is
     * shown and is cancelled and cleared by releaseResources.
     */
    var frameCache: FrameCache? = null

    /**
     * Window centre and width restored by updateWindowFromDefault and toggleEnhance; null when
     * loadRun found no window, until onFrame estimates one from the first frame.
     */
    var defaultWindow: Pair<Double, Double>? = null

    /**
     * Default inversion of the current run, from MONOCHROME1 combined with the INVERSE header
     * value; it is copied into new DisplayParams and restored with the default window.
     */
    var invertColors: Boolean = false

    /**
     * Toggled by toggleEnhance; applyAutoWindow computes a window and enhancement only while it is
     * true.
     */
    var autoWindowEnabled: Boolean = false

    /**
     * In-plane spacing of the current stack, set by buildImagingState and handed back to the
     * imaging state when selectPlane returns to the native plane.
     */
    var pixelSpacing: List<Double>? = null

    /**
     * Built from the current stack's geometry in buildImagingState; selectPlane needs it and
     * returns at once while it is null.
     */
    var volumeGeometry: OrientationMap? = null

    /**
     * The MPR volume of the current stack, built once by buildVolume and reused by showMpr for
     * every non-native plane until releaseResources drops it.
     */
    var mprVolume: Volume? = null

    /**
     * The job running showMpr; a new plane selection, cancelMpr or releaseResources cancels it.
     */
    var mprJob: Job? = null

    /**
     * Cache over the reformatted volume, sized to a quarter of the budget; it is non-null while a
     * non-native plane is shown.
     */
    var reformatCache: FrameCache? = null

    // The slice cache kept aside while a reformatted view is shown.
    var savedCache: FrameCache? = null

    /**
     * Frame index of the native stack when the first reformat began; selectPlane shows it again on
     * return.
     */
    var savedFrameIndex: Int = 0

    var pendingWindow: Pair<Double, Double>? = null

    /**
     * Job rendering the frame asked for by showFrame; each call cancels the previous one, so a
     * superseded render is abandoned.
     */
    var renderJob: Job? = null

    /**
     * Playback loop started by scheduleVolumeRender; stopPlayback cancels it and clears the
     * playing flag.
     */
    var playJob: Job? = null

    /**
     * Decoder of the open video, closed by releaseResources; null in DICOM mode.
     */
    var video: MediaCodecVideoSource? = null

    /**
     * View size in pixels used by mapToImagePoint, zoomAt and fitToView; while the width is zero
     * mapToImagePoint returns null, and fitToView falls back to a fit of 1 while either side is
     * zero.
     */
    @JvmField var viewWidth: Float = 0f

    @JvmField var viewHeight: Float = 0f

    /**
     * Assigned only in the DICOM branch of init, once the repository returns the source; it stays
     * unassigned for video playlists.
     */
    lateinit var source: DicomSource

    /**
     * The job opening the current series, run or video; the selection methods cancel it so a
     * slower earlier load cannot overwrite a newer one.
     */
    @JvmField
    var loadJob: Job? = null

    /**
     * checkNotNull throws when the saved-state value is missing, so the ViewModel cannot be built
     * without a source id.
     */
    val sourceId: Long = checkNotNull(savedState.get<Long>("sourceId"))

    // A source id of -1 means a video playlist instead of a DICOM source.
    @JvmField val isVideo: Boolean = sourceId == -1L

    /**
     * Playlist entries in video mode; their uri strings serve as series uids in the series list
     * and in the saved state.
     */
    var videos: List<UriVideo> = emptyList()

    /**
     * Transform applied when a video or a reformatted plane is shown; openVideo sets its rotation
     * from the decoder, and showReformat and the native-plane return in selectPlane reuse it.
     */
    @JvmField var defaultTransform: ViewTransform = ViewTransform()

    /**
     * The initial screen state starts as loading; its last two arguments carry isVideo and its
     * negation.
     */
    private val _uiState =
        u7.s0_2(
            ViewerUiState(
                true, null, null, "", "", "", null, emptyList<Any>(), null, emptyList<Any>(),
                0, 0, 0, false, 1.0f, 15.0, ToolMode.AUTO, false, true, 0, 0,
                null, null, null, null, isVideo, !isVideo,
            ),
        )

    @JvmField val uiState = _uiState

    /**
     * The decoded frame on screen; null while a new run, video or plane is loading.
     */
    private val _currentFrame = u7.s0_2<Frame?>(null)

    @JvmField val currentFrame = _currentFrame

    /**
     * Window, inversion, rescale and enhancement used for drawing; null until a window is known,
     * which makes onFrame estimate one.
     */
    private val _display = u7.s0_2<DisplayParams?>(null)

    @JvmField val windowState = _display

    /**
     * Zoom, pan, rotation and flip of the view, changed by gestures and reset when a run opens.
     */
    private val _transform = u7.s0_2(ViewTransform())

    @JvmField val transformState = _transform

    /**
     * Tag dump of the current slice or file for the tag sheet; cleared when a run or video opens.
     */
    private val _tags = MutableStateFlow<HeaderDump?>(null)

    val tags: StateFlow<HeaderDump?> = _tags.asStateFlow()

    /**
     * Buffered, so saveSnapshot can post its result without waiting for a collector; receiveAsFlow
     * hands each event to one collector only.
     */
    val eventChannel = Channel<ProgressState>(Channel.BUFFERED)

    val events: Flow<ProgressState> = eventChannel.receiveAsFlow()

    /**
     * Rendered thumbnails keyed by series uid; preloadThumbnails skips uids already present.
     */
    private val _thumbnails = MutableStateFlow<Map<String, Thumbnail>>(emptyMap())

    val thumbnails: StateFlow<Map<String, Thumbnail>> = _thumbnails.asStateFlow()

    /** The thumbnail map itself, which a video's preview (ViewerTask 12) goes into under its uri. */
    val previews get() = _thumbnails

    /**
     * Decoding scope for the frame caches, on Dispatchers.Default with a SupervisorJob so one
     * failed decode does not cancel the others; onCleared cancels it.
     */
    private val decodeScope = r7.y_2.of(CoroutineScope(SupervisorJob() + Dispatchers.Default))

    /**
     * Every series of the source that has pixel data, in summarizeSeries order; the series list in
     * the UI state is mapped from it.
     */
    @JvmField
    var seriesList: List<Series> = emptyList()

    // One instance list per scrollable stack (runs). Indexed by runIndex.
    var runs: List<List<DicomInstance>> = emptyList()

    /**
     * Auto-window memory across frames: the smoothed statistics and the last frame they came from,
     * reset when a run or video opens.
     */
    private val autoWindow = AutoWindowState()

    // Cleared by a manual window choice; the auto window then stops following the frames.
    @JvmField var followAutoWindow: Boolean = true

    /**
     * Modality, presets, spacing, plane and MPR progress of the current run; replaced by
     * buildImagingState or videoImagingState on each load.
     */
    private val _imaging = u7.s0_2(ImagingUiState())

    @JvmField val viewState = _imaging

    /**
     * All measurements of the source, across series, runs, planes and frames; loaded in init and
     * saved in onCleared for DICOM sources.
     */
    private val _measurements = u7.s0_2<List<Measurement>>(emptyList())

    @JvmField val pendingOverlays = _measurements

    /**
     * Id of the selected measurement; undo and delete clear it when the measurement it names is
     * removed.
     */
    private val _selection = u7.s0_2<Long?>(null)

    @JvmField val snapshotState = _selection

    /**
     * Last probe point with its reading; onFrame probes the same point again so the value follows
     * frame changes.
     */
    private val _probeReadout = u7.s0_2<ProbeReadout?>(null)

    @JvmField val probeState = _probeReadout

    /**
     * Set per series by loadSeries; it decides stack grouping, tool choice, imaging state and
     * whether the auto window may follow frames.
     */
    var modality: Modality = Modality.OTHER

    /**
     * Stacks of the current series in run order: index i describes runs[i], while the multi-frame
     * runs appended after them have no group.
     */
    var groups: List<InstanceGroup> = emptyList()

    var generation: Long = 1L

    /**
     * Loading starts at once: video mode reads the playlist and opens the saved or start entry,
     * DICOM mode loads the source, then the saved or first series, then thumbnails, and both load
     * the measurements.
     */
    init {
        if (isVideo) {
            // The playlist comes from the container's shared flow; a null value leaves an empty
            // list and the error below.
            val playlist = container.progressFlow.value as VideoPlaylist?
            videos = (playlist?.items ?: emptyList<UriVideo>()) as List<UriVideo>
            if (videos.isEmpty()) {
                _uiState.update { it.copy(loading = false, fatalError = UiText(R.string.video_none, null)) }
            } else {
                // Each video becomes a series item labelled with its 1-based position, so three
                // videos read 1, 2 and 3.
                _uiState.update { state ->
                    state.copy(
                        seriesItems =
                            videos.mapIndexed { index, video ->
                                SeriesItem(video.uriString(), (index + 1).toString(), 0, true, null, null, null, null, null)
                            },
                    )
                }
                // After process death the saved uri picks the same video again; otherwise the
                // playlist start index is clamped, so a start of 7 in a list of 3 opens the third
                // video.
                val savedUid = savedState.get<String>("seriesUid")
                val saved = if (savedUid != null) videos.firstOrNull { it.uriString() == savedUid } else null
                val start = saved ?: videos[(playlist?.startIndex ?: 0).coerceIn(0, videos.lastIndex)]
                loadJob = viewModelScope.launch { openVideo(start) }
            }
        } else {
            viewModelScope.launch {
                source = container.dicomRepository.getSource(sourceId)
                // Only instances with pixel data reach summarizeSeries.
                val all = EntryUtils.summarizeSeries(source.instances.filter { it.hasPixels() }) as List<Series>
                seriesList = all
                _uiState.update { state -> state.copy(seriesItems = all.map { toSeriesItem(it) }) }
                val savedUid = savedState.get<String>("seriesUid")
                // The saved uid wins when it still matches a series; a null or stale uid falls
                // back to the first one.
                val first = all.firstOrNull { it.seriesInstanceUid == savedUid } ?: all.firstOrNull()
                if (first != null) {
                    // The first series loads as the load job, so picking another cancels it.
                    val job = launch { loadSeries(first) }
                    loadJob = job
                    // join waits until the first series has loaded or been cancelled, so thumbnail
                    // decoding does not compete with it.
                    job.join()
                }
                preloadThumbnails()
            }
        }
        // Measurements load independently of the series; those keyed to other views stay hidden by
        // measurementsForView.
        viewModelScope.launch { _measurements.value = container.measurements.load(sourceId) }
        viewModelScope.launch { DelayedRefresh(this@ViewerViewModel, 0)(this) }
    }

    val overlayOptions: StateFlow<OverlayOptions> = container.settings.overlayOptionsState as StateFlow<OverlayOptions>

    /**
     * Builds the MPR volume of one stack on the IO dispatcher after shrinking the slice cache,
     * with mprProgress set to 0 at the start and to null once the volume is stored.
     */
    private suspend fun buildVolume(group: InstanceGroup): Volume {
        _imaging.update { it.copy(mprProgress = 0f) }
        val cache = frameCache
        if (cache != null) {
            // Leave room for the volume: the slice cache shrinks to a quarter of the budget.
            val limit = container.maxCacheSize / 4
            val budget = cache.frameCache
            // The size is changed while holding the budget's monitor, the same lock selectPlane
            // takes when it restores the full size.
            synchronized(budget) {
                budget.maxSize = limit
                budget.trimToSize(limit)
            }
        }
        // The volume gets at most 268435456 bytes (256 MiB), or less when the whole cache budget
        // is smaller.
        val maxBytes = min(container.maxCacheSize, 268435456L)
        // Each slice is opened on demand by index; runBlocking bridges the suspending open into
        // the frame source's blocking callback.
        val frames =
            IndexedFrameSource(group.instances.size, 0L) { index ->
                kotlinx.coroutines.runBlocking { source.open(group.instances[index as Int]) }
            }
        val volume =
            withContext(
                container.ioDispatcher,
                MprVolumeBuilder(group, maxBytes, cache, frames, this@ViewerViewModel, null) as suspend CoroutineScope.() -> Volume,
            )
        // The size is logged in MiB as voxels times 2 bytes shifted right by 20: 512 × 512 × 300
        // voxels give 157286400 bytes, logged as 150.
        AppLog.info(
            "Viewer",
            "MPR volume " + volume.width + "" + volume.height + "" + volume.depth + "" + volume.index +
                ", " + ((volume.width.toLong() * volume.height * volume.depth * 2) shr 20) + "",
        )
        mprVolume = volume
        // Progress is cleared here only on success; showMpr clears it on cancellation and on
        // failure.
        _imaging.update { it.copy(mprProgress = null) }
        return volume
    }

    /**
     * Splits a series into stacks and runs, publishes its labels and loads the first run;
     * cross-sectional series are split by matrix size, orientation and position, other series form
     * one stack of single frames or one run per instance.
     */
    private suspend fun loadSeries(series: Series) {
        // Saved first so recreation after process death reopens this series.
        savedState["seriesUid"] = series.seriesInstanceUid
        _uiState.update { it.copy(loading = true, seriesUid = series.seriesInstanceUid) }
        val instances = source.instancesInSeries(series).filterIsInstance<DicomInstance>().filter { it.hasPixels() }
        modality = Modality.from(series.modality, instances.firstNotNullOfOrNull { it.bodyPartExamined })
        // The tool is fitted to the new modality before loading, e.g. PROBE on a non-CT stack
        // becomes STACK.
        _uiState.update { it.copy(tool = fitTool(modality.isCrossSectional, it.tool)) }
        var sorted: List<InstanceGroup> = emptyList()
        val stackRuns: List<List<DicomInstance>>
        if (modality.isCrossSectional) {
            // Multi-frame instances are left out of grouping; they are appended later as runs of
            // their own.
            val singles = instances.filter { it.numberOfFrames == 1 }.filter { it.hasPixels() }.sortedWith(InstanceOrder)
            if (singles.isNotEmpty()) {
                // Single-frame images are grouped by matrix size and orientation first.
                val byOrientation = ArrayList<Pair<Orientation?, MutableList<DicomInstance>>>()
                for (instance in singles) {
                    // An orientation is kept only for six numbers whose row and column vectors
                    // normalize and are nearly perpendicular, with |dot| at most 0.01; anything
                    // else groups as unknown.
                    val orientation =
                        parseDecimals(instance.imageOrientationPatient)?.takeIf { it.size == 6 }?.let { values ->
                            val row = Vec3(values[0], values[1], values[2]).normalized() ?: return@let null
                            val column = Vec3(values[3], values[4], values[5]).normalized()
                            if (column != null && !(abs(row.dot(column)) > 0.01)) Orientation(row, column) else null
                        }
                    // An instance joins the first group with the same rows and columns whose row
                    // and column vectors each lie within 0.01 of its own; instances without a
                    // usable orientation only join groups that also have none.
                    val match =
                        byOrientation.firstOrNull { (known, members) ->
                            val first = members.first()
                            if (first.rows != instance.rows || first.columns != instance.columns) {
                                false
                            } else if (known != null && orientation != null) {
                                val rowDelta = known.rowVector.minus(orientation.rowVector)
                                if (sqrt(rowDelta.dot(rowDelta)) < 0.01) {
                                    val columnDelta = known.columnVector.minus(orientation.columnVector)
                                    sqrt(columnDelta.dot(columnDelta)) < 0.01
                                } else {
                                    false
                                }
                            } else {
                                known == null && orientation == null
                            }
                        }
                    if (match != null) {
                        match.second.add(instance)
                    } else {
                        byOrientation.add(Pair(orientation, arrayListOf(instance)))
                    }
                }
                // Groups of one instance are pooled as loose images rather than kept as stacks.
                val loose = byOrientation.filter { it.second.size == 1 }.flatMap { it.second }
                val stacks = byOrientation.filter { it.second.size > 1 }
                sorted =
                    if (stacks.isEmpty()) {
                        listOf(InstanceGroup(singles, SortKey.INSTANCE, null))
                    } else {
                        val split = ArrayList<InstanceGroup>()
                        for ((orientation, members) in stacks) {
                            // A stack is ordered by space only when it has an orientation and
                            // every member has three position values; otherwise slice location or
                            // instance order is used.
                            val positions =
                                members.map { member ->
                                    parseDecimals(member.imagePositionPatient)?.takeIf { it.size == 3 }?.let { Vec3(it[0], it[1], it[2]) }
                                }
                            val parts: List<InstanceGroup> =
                                if (orientation != null && positions.all { it != null }) {
                                    val normal = orientation.normal
                                    // Distance along the slice normal: position (10, 20, -120)
                                    // with normal (0, 0, 1) gives -120, and members are split into
                                    // stacks by these distances.
                                    val distances = positions.map { it!!.dot(normal) }
                                    (groupIntoStacks(members.indices.toList()) { distances[it as Int] } as List<List<Int>>).map { indices ->
                                        val stackMembers = indices.map { members[it] }
                                        val stackPositions = indices.map { positions[it]!! }
                                        val stackDistances = indices.map { distances[it] }
                                        // Slices sort by rising distance, then flip when instance
                                        // numbers fall from first to last, so the numbering
                                        // decides direction whenever its ends differ.
                                        var order: List<Int> = stackMembers.indices.sortedWith(compareBy { stackDistances[it] })
                                        val numbers = order.map { stackMembers[it].instanceNumber }
                                        val firstNumber = numbers.firstOrNull()
                                        val lastNumber = numbers.lastOrNull()
                                        if (firstNumber != null && lastNumber != null && firstNumber != lastNumber) {
                                            if (firstNumber > lastNumber) order = order.reversed()
                                        } else if (abs(normal.z) >= abs(normal.x) && abs(normal.z) >= abs(normal.y) && normal.z > 0.0) {
                                            // Without instance numbers an axial stack runs head first.
                                            order = order.reversed()
                                        }
                                        val stackSorted = order.map { stackMembers[it] }
                                        // Pixel spacing is kept only when all slices agree; one
                                        // slice that differs makes singleOrNull return null, and
                                        // the geometry then has no spacing.
                                        val spacing =
                                            stackSorted.map { parseDecimals(it.pixelSpacing) }.distinctBy { it?.toList() }.singleOrNull()
                                        val orderedPositions = order.mapTo(ArrayList(order.size)) { stackPositions[it] }
                                        val orderedDistances = order.map { stackDistances[it] }.toDoubleArray()
                                        // Valid spacing needs two positive values and keeps just
                                        // the first two.
                                        val validSpacing =
                                            spacing?.takeIf { it.size >= 2 && it[0] > 0.0 && it[1] > 0.0 }?.copyOf(2)
                                        val geometry =
                                            Geometry(
                                                orientation.rowVector,
                                                orientation.columnVector,
                                                orientation.normal,
                                                orderedPositions,
                                                orderedDistances,
                                                validSpacing,
                                                stackSorted.first().rows,
                                                stackSorted.first().columns,
                                            )
                                        InstanceGroup(stackSorted, SortKey.SPATIAL, geometry)
                                    }
                                } else if (members.any { it.sliceLocation == null }) {
                                    listOf(InstanceGroup(members, SortKey.INSTANCE, null))
                                } else {
                                    (groupIntoStacks(members.indices.toList()) { members[it as Int].sliceLocation } as List<List<Int>>).map { indices ->
                                        var ordered: List<DicomInstance> =
                                            indices.sortedWith(compareBy { members[it].sliceLocation }).map { members[it] }
                                        val first = ordered.first().instanceNumber
                                        val last = ordered.last().instanceNumber
                                        if (first != null && last != null && first > last) ordered = ordered.reversed()
                                        InstanceGroup(ordered, SortKey.SLICE_LOCATION, null)
                                    }
                                }
                            split.addAll(parts)
                        }
                        val all = split.toMutableList()
                        // Loose images form one extra group, and all groups are ordered by their
                        // first instance number, with null numbers first as compareBy places them.
                        if (loose.isNotEmpty()) all.add(InstanceGroup(loose, SortKey.INSTANCE, null))
                        all.sortedWith(compareBy { it.instances.first().instanceNumber })
                    }
            }
            groups = sorted
            // isStack is true whenever grouping produced any stack, even when multi-frame runs
            // follow.
            isStack = sorted.isNotEmpty()
            // Runs are the stacks in group order followed by one run per multi-frame instance,
            // which keeps groups[i] and runs[i] aligned.
            stackRuns = groups.map { it.instances } + instances.filter { it.numberOfFrames > 1 }.map { listOf(it) }
        } else {
            groups = sorted
            // A flat series is one stack only when it has several instances and each is a single
            // frame; otherwise every instance is its own run.
            isStack = instances.size > 1 && instances.all { it.numberOfFrames == 1 }
            stackRuns = if (isStack) listOf(instances) else instances.map { listOf(it) }
        }
        runs = stackRuns
        _uiState.update { state ->
            val patientName = instances.firstNotNullOfOrNull { it.patientName } ?: ""
            val study =
                listOfNotNull(formatDicomDate(instances.first().studyDate), instances.first().studyDescription)
                    .joinToString("")
            val number = series.number
            val seriesNumber =
                if (number != null) container.appContext.getString(R.string.series_number, number.toString()) else null
            val seriesLabel = listOfNotNull(seriesNumber, series.description).joinToString("")
            val primary = series.positionerPrimaryAngle
            val secondary = series.positionerSecondaryAngle
            // The angulation text is null only when both positioner angles are missing; each angle
            // is rounded to whole degrees.
            val angulation =
                if (primary == null && secondary == null) {
                    null
                } else {
                    val parts = ArrayList<String>(2)
                    if (primary != null) {
                        val value = primary.toDouble()
                        val degrees = abs(value).roundToInt()
                        parts.add(if (degrees == 0) "" else (if (value > 0.0) "" else "") + " " + degrees + "")
                    }
                    if (secondary != null) {
                        // A secondary angle that rounds to 0 adds nothing: -20.4 gives CAUD 20,
                        // while 0.4 gives no part.
                        val value = secondary.toDouble()
                        val degrees = abs(value).roundToInt()
                        if (degrees != 0) {
                            parts.add((if (value > 0.0) "CRAN" else "CAUD") + " " + degrees + "")
                        }
                    }
                    parts.joinToString(" ")
                }
            // Each run's frame count sums the frames of its instances, so a stack of 120
            // single-frame images reports 120.
            val runInfos =
                runs.mapIndexed { index, run ->
                    val label =
                        if (modality.isCrossSectional) {
                            container.appContext.getString(R.string.stack_n, index + 1)
                        } else if (isStack) {
                            "Stack"
                        } else {
                            "Run " + (index + 1)
                        }
                    RunInfo(label, run.sumOf { it.numberOfFrames })
                }
            state.copy(
                title = patientName,
                subtitle = study,
                seriesLabel = seriesLabel,
                angulation = angulation,
                runs = runInfos,
            )
        }
        // The first run is opened here; selectStack opens the others later.
        loadRun(0)
    }

    /**
     * Renders one thumbnail per series in list order and skips those already rendered, so a later
     * pass does not redo finished work.
     */
    private suspend fun preloadThumbnails() {
        for (series in seriesList) {
            if (_thumbnails.value.containsKey(series.seriesInstanceUid)) continue
            try {
                val instances = source.instancesInSeries(series).filterIsInstance<DicomInstance>().filter { it.hasPixels() }
                // Stacks of single-frame images use their middle instance, 41 instances giving
                // index 20; other series use the first instance.
                val middle = instances.size > 1 && instances.all { it.numberOfFrames == 1 }
                val instance = if (middle) instances[instances.size / 2] else instances.first()
                val thumbnail =
                    source.open(instance).use { file ->
                        withContext(container.ioDispatcher) { renderThumbnail(file, middle) }
                    }
                _thumbnails.update { it + (series.seriesInstanceUid to thumbnail) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A series without a thumbnail keeps its placeholder.
            }
        }
    }

    /**
     * Opens one playlist entry: releases the previous decoder, shows the entry's metadata, builds
     * a frame cache over a MediaCodec decoder and shows frame 0, turning failures into a
     * recoverable error.
     */
    private suspend fun openVideo(video: UriVideo) {
        savedState["seriesUid"] = video.uriString()
        releaseResources()
        // Position label such as 2 / 5 for the second of five entries.
        val position = (videos.indexOf(video) + 1).toString() + " / " + videos.size
        val uri = video.uri
        // Metadata is read on the IO dispatcher; without a name the title falls back to video.
        val metadata = withContext(Dispatchers.IO) { readVideoMetadata(container.appContext, uri) }
        val details = ""
        val name = metadata?.name ?: "video"
        _tags.value = null
        _uiState.update {
            it.copy(
                loading = true,
                error = null,
                title = name,
                subtitle = details,
                seriesLabel = position,
                angulation = null,
                seriesUid = video.uriString(),
                runs = emptyList(),
                frameIndex = 0,
            )
        }
        try {
            // The decoder is created on the IO dispatcher and stored before the cache, so
            // releaseResources can close it even when a later step fails.
            val decoder = withContext(Dispatchers.IO) { MediaCodecVideoSource(container.appContext, video.uri) }
            this.video = decoder
            header = null
            frameCache = FrameCache(decoder, container.maxCacheSize, decodeScope, container.ioDispatcher, false)
            // Grey default window; for colour frames onFrame replaces it, recognising the
            // untouched default by its centre of 125.5.
            defaultWindow = Pair(125.5, 220.0)
            invertColors = false
            val timestamps = decoder.frameTimesUs
            // Rotation is normalized into 0 to 359, so -90 becomes 270.
            val rotation = (decoder.rotation % 360 + 360) % 360
            defaultTransform = ViewTransform(rotation = rotation)
            _display.value = DisplayParams(125.5, 220.0, false, 1.0, 0.0, 0x18)
            // Auto-window history is reset so statistics of the previous video do not carry over
            // to this one.
            autoWindow.stats = null
            autoWindow.lastFrame = null
            followAutoWindow = true
            _transform.value = defaultTransform
            _currentFrame.value = null
            // Duration in whole seconds, e.g. 125500000 µs give 125 s.
            val totalSeconds = decoder.durationUs / 1000000
            val duration = String.format("", totalSeconds / 60, totalSeconds % 60)
            _uiState.update { state ->
                state.copy(
                    loading = false,
                    subtitle = listOf(details, duration).filter { it.isNotEmpty() }.joinToString(""),
                    seriesItems =
                        (state.series as List<SeriesItem>).map { item ->
                            if (item.uid == video.uriString()) item.copy(frameCount = timestamps.size) else item
                        },
                    frameCount = timestamps.size,
                    fps = decoder.frameRate,
                    imageWidth = decoder.width,
                    imageHeight = decoder.height,
                )
            }
            // Imaging state is recomputed for video, which also resets modality, groups and
            // spacing.
            _imaging.value = videoImagingState()
            // fitTool runs after videoImagingState so it sees the modality set there.
            _uiState.update { it.copy(tool = fitTool(modality.isCrossSectional, it.tool)) }
            showFrame(0, 1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.warn("Viewer", "Video open failed: " + e.javaClass.simpleName + ": " + e.message, null)
            _currentFrame.value = null
            _uiState.update { it.copy(loading = false, error = errorText(e), frameCount = 0) }
        }
    }

    /**
     * Applies a rendered frame: adjusts the default window for colour video, estimates a window
     * when none is known, runs the auto window, publishes the frame and refreshes the probe.
     */
    private fun onFrame(frame: Frame) {
        if (isVideo && frame.format == PixelFormat.RGBA8) {
            // Colour video frames use the full 8-bit range instead of the grey default.
            val center = defaultWindow?.first
            // Because defaultWindow changes here, the switch to the 8-bit colour window happens
            // once per opened video.
            if (center != null && center == 125.5) {
                defaultWindow = Pair(127.5, 256.0)
                _display.update { it?.copy(center = 127.5, width = 256.0) }
            }
        }
        // Without a window, the first frame's estimate becomes both the default and the display
        // window; when there is also no header, the frame is not published.
        if (_display.value == null) {
            val fileHeader = header ?: return
            val (center, width) = estimateWindow(frame, fileHeader.scaleFactor, fileHeader.nominalValue)
            defaultWindow = Pair(center, width)
            _display.value =
                DisplayParams(center, width, invertColors, fileHeader.scaleFactor, fileHeader.nominalValue, 0)
        }
        // The auto window runs before the frame is published, so the display params for the new
        // frame are already in place.
        applyAutoWindow(frame)
        _currentFrame.value = frame
        val grayscale = frame.format != PixelFormat.RGBA8
        if (_uiState.value.enhanceAvailable != grayscale) {
            _uiState.update { it.copy(grayscale = grayscale) }
        }
        if (_uiState.value.frameError != null) {
            _uiState.update { it.copy(error = null) }
        }
        val readout = _probeReadout.value
        // Probing again after publishing reads the new frame, since probe takes its pixels from
        // _currentFrame.
        if (readout != null) probe(readout.point)
    }

    /**
     * Maps a series to its list entry: labelled by number, or by description when there is none,
     * and treated as multi-frame when it has several instances or any instance with several
     * frames.
     */
    private fun toSeriesItem(series: Series): SeriesItem {
        val label = series.number?.toString() ?: series.description ?: ""
        return SeriesItem(
            series.seriesInstanceUid,
            label,
            series.totalFrames,
            series.instanceCount > 1 || series.maxFramesPerInstance > 1,
            series.number,
            series.description,
            series.modality,
            series.bodyPartExamined,
            series.sliceThickness,
        )
    }

    /**
     * Switches the view to one reformatted plane of the volume through a new quarter-budget cache,
     * starting at the middle frame, e.g. frame 100 of 200.
     */
    private fun showReformat(
        volume: Volume,
        spec: Axis,
        plane: Plane,
    ) {
        val reformatted = ReformattedVolume(volume, spec, plane)
        renderJob?.cancel()
        // Only the first switch away from the native plane saves the slice cache and frame index;
        // later switches between reformatted planes keep that saved cache and cancel the previous
        // reformat cache instead.
        if (savedCache == null) {
            savedCache = frameCache
            savedFrameIndex = _uiState.value.frameIndex
        } else {
            reformatCache?.cancelAll()
        }
        val cache = FrameCache(reformatted, container.maxCacheSize / 4, decodeScope, container.ioDispatcher, false)
        reformatCache = cache
        frameCache = cache
        // The transform, probe readout and unfinished measurement are reset because image size and
        // plane change.
        _transform.value = defaultTransform
        _currentFrame.value = null
        _probeReadout.value = null
        dropUnfinishedMeasurements()
        _uiState.update {
            it.copy(
                frameCount = reformatted.frameCount,
                frameIndex = 0,
                imageWidth = reformatted.outputWidth,
                imageHeight = reformatted.outputHeight,
            )
        }
        // Reformatted frames get square pixels at the volume's spacing.
        _imaging.update { it.copy(pixelSpacing = listOf(reformatted.spacing, reformatted.spacing), plane = plane) }
        showFrame(reformatted.frameCount / 2, 1)
    }

    /**
     * Returns to the default window and inversion and resumes following frames; on a
     * non-cross-sectional series with auto window on and statistics present, applyAutoWindow
     * replaces the centre and width again at once.
     */
    fun updateWindowFromDefault() {
        val current = _display.value ?: return
        val window = defaultWindow ?: return
        followAutoWindow = true
        _display.value = current.copy(center = window.first, width = window.second, invert = invertColors)
        val frame = _currentFrame.value
        if (frame != null) applyAutoWindow(frame)
    }

    /**
     * Adds 90 degrees modulo 360, so 270 becomes 0.
     */
    fun rotateView() {
        _transform.update { t -> t.copy(rotation = (t.rotation + 90) % 360) }
    }

    /**
     * Starts exportVideoCoroutine for the given series with the current window; ignored in video
     * mode or while an export is running, and playback stops first.
     */
    fun startLoad(
        series: List<Series>,
        enhanced: Boolean,
    ) {
        if (isVideo) return
        val job = exportJob
        if (job != null && job.isActive) return
        val currentUid = _uiState.value.seriesUid
        val window = _display.value
        stopPlayback()
        exportJob =
            viewModelScope.launch {
                exportVideoCoroutine(this@ViewerViewModel, enhanced, series, currentUid ?: "", window)
            }
    }

    /**
     * Prefetching runs forwards when the target is at or after the current frame, backwards
     * otherwise.
     */
    fun jumpToSlice(frame: Int) {
        stopPlayback()
        showFrame(frame, if (frame >= _uiState.value.frameIndex) 1 else -1)
    }

    /**
     * The current run and out-of-range indices are ignored; otherwise the running load is
     * cancelled before the run opens.
     */
    fun selectStack(runIndex: Int) {
        if (runIndex != _uiState.value.runIndex && runIndex >= 0 && runIndex < runs.size) {
            stopPlayback()
            loadJob?.cancel()
            loadJob = viewModelScope.launch { loadRun(runIndex) }
        }
    }

    /**
     * Video entries and DICOM series share this path, matched by uri string or series uid; the
     * previous load job is cancelled first.
     */
    fun selectSeries(uid: String) {
        if (uid == _uiState.value.seriesUid) return
        if (isVideo) {
            val entry = videos.firstOrNull { it.uriString() == uid } ?: return
            stopPlayback()
            loadJob?.cancel()
            loadJob = viewModelScope.launch { openVideo(entry) }
            return
        }
        val item = seriesList.firstOrNull { it.seriesInstanceUid == uid } ?: return
        stopPlayback()
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadSeries(item) }
    }

    /**
     * Persists the three overlay flags to preferences and publishes them at once, so the overlay
     * updates without a new read of the preferences.
     */
    fun setOverlayOptions(options: OverlayOptions) {
        val store = container.settings
        store.preferences.edit()
            .putBoolean("overlay_name", options.name)
            .putBoolean("overlay_date_time", options.dateTime)
            .putBoolean("overlay_institution", options.institution)
            .apply()
        (store.overlayOptions as MutableStateFlow<OverlayOptions>).value = options
    }

    /**
     * The factor divides the playback delay in scheduleVolumeRender, so 2.0 halves the time per
     * frame.
     */
    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        _uiState.update { it.copy(speed = speed.factor) }
    }

    // Moves to `frameIndex` at once and renders it in a new job, cancelling the previous render.
    fun showFrame(
        frameIndex: Int,
        direction: Int,
    ) {
        // Does nothing without a cache or frames; the index is clamped, so -5 shows frame 0 and
        // 500 of 200 shows 199, and it is published before rendering so position controls move at
        // once.
        val cache = frameCache ?: return
        val count = _uiState.value.frameCount
        if (count == 0) return
        val target = frameIndex.coerceIn(0, count - 1)
        _uiState.update { it.copy(frameIndex = target) }
        renderJob?.cancel()
        renderJob =
            viewModelScope.launch {
                val frame = cache.frame(target, direction)
                if (frame != null) onFrame(frame)
            }
    }

    // The frame at `index`, decoding ahead in `direction`; a frame that fails shows its error instead.
    private suspend fun FrameCache.frame(index: Int, direction: Int): Frame? {
        // Prefetch is started before getFrame waits, so decoding ahead overlaps the requested
        // frame.
        prefetch(index, direction)
        return try {
            getFrame(index) as Frame
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            _uiState.update { it.copy(error = errorText(e)) }
            null
        }
    }

    // One-slice step: wraps around on flat series, holds at the ends on cross-sectional stacks.
    fun stepSlice(delta: Int) {
        // Playback stops first; on a flat series of 10 frames, +1 from 9 wraps to 0 and -1 from 0
        // goes to 9, while on a cross-sectional stack they stay at 9 and 0 and nothing is rendered
        // again.
        stopPlayback()
        val state = _uiState.value
        val count = state.frameCount
        val current = state.frameIndex
        if (count == 0) return
        val crossSectional = _imaging.value.mode.isCrossSectional
        if (!crossSectional) {
            showFrame(((current + delta) % count + count) % count, if (delta >= 0) 1 else -1)
            return
        }
        val target = (current + delta).coerceIn(0, count - 1)
        if (target != current) {
            showFrame(target, if (delta >= 0) 1 else -1)
        }
    }

    // Steps to the previous/next series in list order, stopping at the ends.
    fun selectAdjacentSeries(delta: Int) {
        val state = _uiState.value
        val items = state.series as List<SeriesItem>
        // When the current uid is not in the list the index is -1, so a step of +1 selects the
        // first entry.
        val index = items.indexOfFirst { it.uid == state.seriesUid }
        val target = items.getOrNull(index + delta)
        if (target != null) selectSeries(target.uid)
    }

    // Maps view coordinates to image-pixel coordinates by inverting the view transform.
    fun mapToImagePoint(
        x: Float,
        y: Float,
    ): ImagePoint? {
        // Returns null until the image size and view width are positive; the inverse runs
        // backwards through drawing: remove centre and pan, divide by scale, turn y upward, undo
        // rotation and flip, then shift to the image centre, so a tap at the view centre with no
        // pan maps to (imageW/2, imageH/2).
        val state = _uiState.value
        val imageW = state.imageWidth
        if (imageW > 0) {
            val imageH = state.imageHeight
            if (imageH > 0) {
                val viewW = viewWidth
                if (!(viewW <= 0f)) {
                    val viewH = viewHeight
                    val t = _transform.value
                    val rotation = t.rotation
                    val scale = fitScale(viewW, viewH, imageW, imageH, rotation) * t.zoom
                    val dx = (x - viewW / 2f - t.panX) / scale
                    // Negated because view y grows downward, while the rotation step works with y
                    // pointing up.
                    val dy = -(y - viewH / 2f - t.panY) / scale
                    val (cos, sin) = rotationCosSin(rotation)
                    val rx = dx * cos - dy * sin
                    val ry = dy * cos + dx * sin
                    // A horizontal flip mirrors x about the image centre: 10 units right of centre
                    // becomes 10 units left.
                    val flipSign = if (t.flipH) -1f else 1f
                    val py = imageH / 2f - ry * 1.0f
                    val px = imageW / 2f + rx * flipSign
                    return ImagePoint(px, py)
                }
            }
        }
        return null
    }

    fun toggleInvert() {
        // Does nothing while the display params are null.
        _display.update { it?.copy(invert = !it.invert) }
    }

    // Keeps the tool if the series kind supports it, else falls back to the kind's default.
    fun fitTool(
        volumetric: Boolean,
        tool: ToolMode,
    ): ToolMode {
        // Examples: MEASURE stays on a CT stack, PROBE on a non-CT stack becomes STACK, AUTO on a
        // stack becomes STACK, PAN on a flat image stays, and MEASURE on a flat image becomes
        // AUTO.
        if (volumetric && STACK_TOOLS.contains(tool)) {
            if (tool == ToolMode.PROBE && modality != Modality.CT) {
                return ToolMode.STACK
            }
        } else {
            if (volumetric) return ToolMode.STACK
            if (!PLANAR_TOOLS.contains(tool)) return ToolMode.AUTO
        }
        return tool
    }

    /**
     * Resets the series-derived fields for video; when the detected modality is cross-sectional,
     * the state marks the series as saved as video and, for CT, adds the hu_problem_video message.
     */
    fun videoImagingState(): ImagingUiState {
        val detected = Modality.from(null, null)
        modality = detected
        groups = emptyList()
        volumeGeometry = null
        pixelSpacing = null
        if (!detected.isCrossSectional) {
            return ImagingUiState()
        }
        val current = modality
        return ImagingUiState(
            modality = current,
            volumetric = false,
            huProblem = if (current == Modality.CT) R.string.hu_problem_video else null,
            issue = SeriesIssue.SAVED_AS_VIDEO,
        )
    }

    // Measurements are kept per view; another view's measurements are hidden.
    fun measurementsForView(all: List<Measurement>): List<Measurement> {
        // A view is series uid, run, plane and frame, so a measurement drawn on slice 5 is hidden
        // on slice 6; without a series uid nothing is returned.
        val key = viewKey() ?: return emptyList()
        return all.filter { it.key == key }
    }

    // Zoom about an anchor in view pixels: the image point under the anchor stays fixed.
    fun zoomAt(
        factor: Float,
        x: Float,
        y: Float,
    ) {
        // Zoom is clamped first and the pan scaled by the ratio actually reached: going from zoom
        // 1 to 2 about an anchor 100 px right of centre with panX 0 moves panX to -100, keeping
        // (anchor - pan) / zoom at 100.
        _transform.update { t ->
            val zoom = (t.zoom * factor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            val ratio = zoom / t.zoom
            val ax = x - viewWidth / 2f
            val ay = y - viewHeight / 2f
            t.copy(
                zoom = zoom,
                panX = ax - (ax - t.panX) * ratio,
                panY = ay - (ay - t.panY) * ratio,
            )
        }
    }

    fun setPlaybackRate(factor: Float) {
        zoomAt(factor, viewWidth / 2f, viewHeight / 2f)
    }

    /**
     * Cancels playback and decoding and closes files; measurements are saved in the container's
     * scope because viewModelScope is already cancelled when onCleared runs.
     */
    override fun onCleared() {
        playJob?.cancel()
        releaseResources()
        decodeScope.cancel()
        if (!isVideo) {
            container.scope.launch { container.measurements.save(sourceId, _measurements.value) }
        }
    }

    // Derives a window and enhancement from the frame's histogram when auto window is on.
    fun applyAutoWindow(frame: Frame) {
        // Needs display params, else nothing happens; when auto window is off or the frame is
        // colour, it only removes any enhancement and clears the UI flag.
        val display = _display.value ?: return
        if (autoWindowEnabled && frame.format != PixelFormat.RGBA8) {
            val frameRescale = frame.rescale
            val slope = frameRescale?.slope ?: display.rescaleSlope
            val intercept = frameRescale?.intercept ?: display.rescaleIntercept
            var center = display.windowCenter
            var width = display.windowWidth
            val volumetric = modality.isCrossSectional
            val follow = followAutoWindow
            val state = autoWindow
            val format = frame.format
            val result: AutoWindow? =
                if (format == PixelFormat.RGBA8) {
                    null
                } else {
                    var gamma = 1.0
                    // Statistics are computed only for a frame object not seen before; applying
                    // again for the same frame reuses the stored ones.
                    if (frame !== state.lastFrame) {
                        val frameWidth = frame.width
                        val offset = frame.offset
                        val frameHeight = frame.height
                        var stats: FrameStats? = null
                        if (format != PixelFormat.RGBA8 && frameWidth >= 2 && frameHeight >= 2) {
                            val sixteenBit = format == PixelFormat.GRAY16
                            val bins = if (sixteenBit) 65536 else 256
                            val histogram = IntArray(bins)
                            val gradients = IntArray(bins)
                            val buffer = frame.nativeBuffer
                            // Sample at most about 65536 pixels.
                            val stride = max(1, sqrt(frameHeight.toDouble() * frameWidth / 65536).toInt())
                            var minValue = bins
                            var count = 0
                            var maxValue = -1
                            var gradientCount = 0
                            for (row in 0 until frameHeight step stride) {
                                val base = row * frameWidth
                                for (col in 0 until frameWidth step stride) {
                                    var index = base + col
                                    // 16-bit samples are read as unsigned shorts at byte offset
                                    // index × 2, 8-bit ones as unsigned bytes.
                                    val value =
                                        if (sixteenBit) {
                                            buffer.getShort(index * 2).toInt() and 0xffff
                                        } else {
                                            buffer.get(index).toInt() and 0xff
                                        }
                                    histogram[value]++
                                    count++
                                    if (value < minValue) minValue = value
                                    if (value > maxValue) maxValue = value
                                    // Each sample is also compared with its right neighbour in the
                                    // full-resolution row, and non-zero differences feed the
                                    // gradient histogram.
                                    if (col + 1 < frameWidth) {
                                        index++
                                        val diff =
                                            abs(
                                                value -
                                                    if (sixteenBit) {
                                                        buffer.getShort(index * 2).toInt() and 0xffff
                                                    } else {
                                                        buffer.get(index).toInt() and 0xff
                                                    },
                                            )
                                        if (diff > 0) {
                                            gradients[diff]++
                                            gradientCount++
                                        }
                                    }
                                }
                            }
                            if (count != 0) {
                                var lo = minValue
                                var hi = maxValue
                                var total = count
                                // A dominant background or saturation bin is left out of the percentiles.
                                val dominant = count * 0.02
                                // With 65536 samples the limit is about 1311, so a zero background
                                // filling 20000 samples is removed from both the count and the
                                // range.
                                val loCount = histogram[lo]
                                if (loCount > dominant && lo < hi) {
                                    total = count - loCount
                                    lo++
                                }
                                val hiCount = histogram[hi]
                                if (hiCount > dominant && hi > lo) {
                                    total -= hiCount
                                    hi--
                                }
                                // Percentiles walk the bins from lo to hi until the running count
                                // reaches that fraction of the remaining total; 0.5% and 99.5%
                                // become low and high, converted to modality units with offset,
                                // slope and intercept.
                                if (total > 0) {
                                    fun percentile(fraction: Double): Double {
                                        val target = total * fraction
                                        var seen = 0L
                                        for (bin in lo..hi) {
                                            seen += histogram[bin]
                                            if (seen >= target) return bin.toDouble()
                                        }
                                        return hi.toDouble()
                                    }
                                    val low = (percentile(0.005) - offset) * slope + intercept
                                    val high = (percentile(0.995) - offset) * slope + intercept
                                    val median = (percentile(0.5) - offset) * slope + intercept
                                    // Noise estimate from the median neighbour difference (MAD).
                                    val noise: Double
                                    if (gradientCount > 0) {
                                        val half = gradientCount / 2.0
                                        var seen = 0L
                                        var bin = 1
                                        var medianDiff: Double
                                        while (true) {
                                            if (bin < bins) {
                                                seen += gradients[bin].toLong()
                                                if (!(seen >= half)) {
                                                    bin++
                                                    continue
                                                }
                                                medianDiff = bin.toDouble()
                                            } else {
                                                medianDiff = 0.0
                                            }
                                            break
                                        }
                                        // The difference of two neighbours with equal noise
                                        // spreads √2 times as wide, and the median absolute value
                                        // of a normal variable is 0.6745 sigma, so dividing by
                                        // both turns the median difference into a noise sigma in
                                        // stored units.
                                        noise = medianDiff / (sqrt(2.0) * 0.6745)
                                    } else {
                                        noise = 0.0
                                    }
                                    // Noise is scaled by |slope| into modality units; min and max
                                    // swap low and high when a negative slope reverses them.
                                    stats = FrameStats(min(low, high), max(low, high), median, abs(slope) * noise)
                                }
                            }
                        }
                        if (stats != null) {
                            // Smooth against the previous frame so playback does not flicker.
                            val previous = state.stats
                            // With valid previous statistics each value moves a quarter of the
                            // way, so previous low 0 and new 100 give 25; previous statistics with
                            // high not above low are replaced whole.
                            val weight = if (previous != null && previous.high > previous.low) 0.25 else 1.0
                            if (previous != null) {
                                stats =
                                    FrameStats(
                                        (stats.low - previous.low) * weight + previous.low,
                                        (stats.high - previous.high) * weight + previous.high,
                                        (stats.median - previous.median) * weight + previous.median,
                                        (stats.noise - previous.noise) * weight + previous.noise,
                                    )
                            }
                            state.stats = stats
                        }
                        state.lastFrame = frame
                    }
                    val current = state.stats
                    // The window follows the frames only when statistics exist, no window was
                    // picked by hand and the series is not cross-sectional; on stacks the
                    // enhancement still adapts while the window stays.
                    val auto = current != null && follow && !volumetric
                    if (auto && current != null) {
                        val lo = current.low
                        val hi = current.high
                        // An 8% margin around the 0.5–99.5% span: low -100 and high 300 give width
                        // 432 and centre 100.
                        width = max(hi - lo, 0.001) * 1.08
                        center = (lo + hi) / 2
                    }
                    val strength = 0.6.coerceIn(0.0, 1.0)
                    var noiseLevel = 0.002
                    var midpoint = 0.5
                    if (current != null) {
                        // Gamma aims to put the median at mid-grey: median 50 in that window sits
                        // at 166 / 432 ≈ 0.384, exponent ln 0.5 / ln 0.384 ≈ 0.724 clamps to 0.75,
                        // and strength 0.6 gives gamma 0.85.
                        val relative = (current.median - (center - width / 2)) / width
                        midpoint = relative.coerceIn(0.1, 0.9)
                        if (!volumetric && auto) {
                            val exponent = ln(0.5) / ln(relative.coerceIn(0.05, 0.95))
                            val one = 1.0
                            gamma = (exponent.coerceIn(0.75, 1.35) - one) * strength + one
                        }
                        // Noise level is the noise as a fraction of the window width times 0.445,
                        // never below 0.002.
                        noiseLevel = max(0.002, current.noise / width * 0.445)
                    }
                    val params =
                        EnhanceParams(
                            gamma.toFloat(),
                            noiseLevel.toFloat(),
                            (2.2 * strength).toFloat(),
                            (0.9 * strength).toFloat(),
                            (0.4 * strength).toFloat(),
                            midpoint.toFloat(),
                            (strength * 0.6).toFloat(),
                        )
                    AutoWindow(center, width, params)
                }
            if (result == null) return
            // Centre, width and enhancement are written in one copy, so observers see them change
            // together.
            _display.value = display.copy(center = result.center, width = result.width, enhance = result.params)
            if (!_uiState.value.enhanceOn) {
                _uiState.update { it.copy(autoWindowOn = true) }
            }
            return
        }
        if (display.enhance != null) {
            _display.value = display.copy(enhance = null)
        }
        if (_uiState.value.enhanceOn) {
            _uiState.update { it.copy(autoWindowOn = false) }
        }
    }

    // A manual window choice; the auto window stops following the frames.
    fun applyPreset(preset: WindowPreset) {
        // With following off, a later applyAutoWindow keeps this centre and width and only
        // recomputes the enhancement, with gamma left at 1.
        followAutoWindow = false
        _display.update { it?.copy(center = preset.center, width = preset.width) }
    }

    // Releases decoders and caches, cancelling any in-flight render or volume build.
    fun releaseResources() {
        // Jobs are cancelled before the caches they read from are cancelled and dropped.
        renderJob?.cancel()
        mprJob?.cancel()
        mprJob = null
        reformatCache?.cancelAll()
        // While a reformat is shown, frameCache is pointed back at the saved slice cache first, so
        // the cancel below reaches that cache too.
        if (reformatCache != null) {
            frameCache = savedCache
        }
        reformatCache = null
        savedCache = null
        mprVolume = null
        _probeReadout.value = null
        frameCache?.cancelAll()
        frameCache = null
        // The opened file and the video decoder are closed last, once no cache is left reading
        // from them.
        openFile?.close()
        openFile = null
        video?.close()
        video = null
    }

    fun dropUnfinishedMeasurements() {
        val current = _measurements.value
        // Only measurements that have a planeB are kept.
        if (current.any { it.planeB == null }) {
            _measurements.update { list -> list.filter { it.planeB != null } }
        }
    }

    /**
     * Exports the current series, or every series when allSeries is set, without enhancement; does
     * nothing when the current uid matches no DICOM series.
     */
    fun reloadCurrentSeries(allSeries: Boolean) {
        val current = seriesList.firstOrNull { it.seriesInstanceUid == _uiState.value.seriesUid } ?: return
        startLoad(if (allSeries) seriesList else listOf(current), false)
    }

    fun resetTransform() {
        // Rotation and flip are kept; only zoom and pan go back to their defaults.
        _transform.update { it.copy(zoom = 1.0f, panX = 0f, panY = 0f) }
    }

    fun toggleFlip() {
        _transform.update { it.copy(flipH = !it.flipH) }
    }

    /**
     * Derives the imaging state of one run: cross-sectional series get presets, HU checks,
     * spacing, planes and the first check the stack fails, while anything else gets the default
     * state with geometry cleared.
     */
    fun buildImagingState(
        runIndex: Int,
        fileHeader: DicomHeader,
        samplesPerPixel: Int,
    ): ImagingUiState {
        if (!modality.isCrossSectional) {
            volumeGeometry = null
            pixelSpacing = null
            return ImagingUiState()
        }
        val group = groups.getOrNull(runIndex)
        val geometry = group?.geometry
        // Only stacks with spatial geometry get an orientation map, which selectPlane requires.
        volumeGeometry = if (geometry != null) OrientationMap(geometry) else null
        val spacing = geometry?.sliceIndices ?: fileHeader.pixelSpacing
        pixelSpacing = spacing?.toList()
        val current = modality
        val isCt = current == Modality.CT
        var presets: List<WindowPreset> = emptyList()
        var sliceSpacing: Double? = null
        if (isCt) {
            // Header windows are read only for CT; any RuntimeException while reading them drops
            // all of them.
            val headerWindows: List<HeaderWindow>? =
                try {
                    val centers = fileHeader.getDoubles(0x00281050)
                    val widths = if (centers != null) fileHeader.getDoubles(0x00281051) else null
                    if (centers == null || widths == null) {
                        emptyList()
                    } else {
                        // Pairs are kept up to the shorter list, and only with width at least 1
                        // and both values finite; a blank explanation becomes null.
                        val explanations = fileHeader.dataset.getStrings(0x00281055)
                        (0 until min(centers.size, widths.size))
                            .filter { widths[it] >= 1.0 && centers[it].isFinite() && widths[it].isFinite() }
                            .map { index ->
                                val explanation = explanations?.getOrNull(index)?.trim()?.takeIf { it.isNotEmpty() }
                                HeaderWindow(centers[index], widths[index], explanation)
                            }
                    }
                } catch (e: RuntimeException) {
                    null
                }
            val fromHeader =
                (headerWindows ?: emptyList()).mapIndexed { index, window ->
                    WindowPreset("header_" + index, window.center, window.width, window.explanation)
                }
            // Header windows equal to a built-in preset are dropped, duplicates too.
            val custom =
                fromHeader.filter { preset ->
                    WindowPresets.presets.none { it.center == preset.center && it.width == preset.width }
                }
            // Header presets that remain come first, so header windows (40, 400), (40, 400) and
            // (300, 1500) leave a single (40, 400) unless a built-in preset matches it.
            presets = custom.distinctBy { Pair(it.center, it.width) } + WindowPresets.presets
        }
        val huProblem: Int? =
            if (isCt) {
                // Three or more samples per pixel choose the colour message before any rescale
                // check.
                if (samplesPerPixel >= 3) {
                    R.string.hu_problem_color
                } else {
                    // Slope and intercept are looked up at top level first, then in a nested item;
                    // both must be present and finite with a non-zero slope, or the rescale
                    // message is set.
                    val slope = fileHeader.getDoubleOrNull(0x00281053) ?: fileHeader.getNestedDoubleOrNull(0x00289145, 0x00281053)
                    val intercept = fileHeader.getDoubleOrNull(0x00281052) ?: fileHeader.getNestedDoubleOrNull(0x00289145, 0x00281052)
                    if (slope != null && intercept != null && slope != 0.0 && slope.isFinite() && intercept.isFinite()) {
                        null
                    } else {
                        R.string.hu_problem_rescale
                    }
                }
            } else {
                null
            }
        val spacingList = pixelSpacing
        val defaultPlane = volumeGeometry?.slicePlane
        val plane = volumeGeometry?.slicePlane
        val issue: SeriesIssue? =
            run {
                // Checks run in order and the first failure names the issue; null means every
                // check passed, and a run without a group counts as multi-frame.
                if (group == null) return@run SeriesIssue.MULTI_FRAME
                val instances = group.instances
                val groupGeometry = group.geometry ?: return@run SeriesIssue.NO_ORIENTATION_OR_POSITION
                val positions = groupGeometry.instances as List<Vec3>
                if (instances.any { it.numberOfFrames != 1 }) return@run SeriesIssue.MULTI_FRAME
                if (instances.any { val photometric = it.photometricInterpretation; photometric != null && !photometric.startsWith("MONOCHROME") }) {
                    return@run SeriesIssue.NOT_GRAYSCALE
                }
                if (groupGeometry.sliceIndices == null) return@run SeriesIssue.NO_PIXEL_SPACING
                // Fewer than 8 slices fail before any spacing is measured.
                if (instances.size < 8) return@run SeriesIssue.TOO_FEW_SLICES
                val distances = groupGeometry.sliceLocations
                val step = groupGeometry.medianSliceSpacing()
                // A median step below 0.001 means the slices share practically one position.
                if (step < 0.001) return@run SeriesIssue.INCONSISTENT_SLICES
                // Every gap must lie between half and one and a half median steps, so with a 1.25
                // mm step gaps from 0.625 to 1.885 pass.
                for (i in 1 until distances.size) {
                    val gap = abs(distances[i] - distances[i - 1])
                    if (gap < 0.5 * step || gap > 1.5 * step + 0.01) return@run SeriesIssue.IRREGULAR_SPACING
                }
                // Each step between slices must run along the normal.
                for (i in 1 until positions.size) {
                    val delta = positions[i].minus(positions[i - 1])
                    val normal = groupGeometry.normal
                    val along = delta.dot(normal)
                    // The sideways drift is the step minus its part along the normal; it may be at
                    // most 2% of the step plus 0.05, e.g. 0.15 for a 5 mm step.
                    val sideways = delta.minus(Vec3(normal.x * along, normal.y * along, normal.z * along))
                    if (sqrt(sideways.dot(sideways)) > sqrt(delta.dot(delta)) * 0.02 + 0.05) {
                        return@run SeriesIssue.TILTED
                    }
                }
                null
            }
        val thickness = fileHeader.positiveDouble
        if (geometry != null) {
            val value = geometry.medianSliceSpacing()
            // Slice spacing is reported only for stacks of more than one instance with a positive
            // median step.
            if (value > 0.0 && (group?.instances?.size ?: 0) > 1) {
                sliceSpacing = value
            }
        }
        return ImagingUiState(
            modality = current,
            volumetric = true,
            windowPresets = presets,
            huProblem = huProblem,
            pixelSpacing = spacingList,
            defaultPlane = defaultPlane,
            plane = plane,
            issue = issue,
            sliceThickness = thickness,
            sliceSpacing = sliceSpacing,
        )
    }

    /**
     * Fills the tag sheet: for the native plane of a single-frame stack the instance under the
     * current frame index is opened, otherwise the open file's header is used, but only when no
     * tags are shown yet.
     */
    fun loadSelectedImage() {
        val instance: DicomInstance? =
            if (_imaging.value.mode.isCrossSectional) {
                val state = _imaging.value
                val plane = state.plane
                if ((plane == null || plane == state.nativePlane) && isStack) {
                    val run = runs.getOrNull(_uiState.value.runIndex)
                    run?.getOrNull(_uiState.value.frameIndex)
                } else {
                    null
                }
            } else {
                null
            }
        if (instance != null) {
            // Cleared first so the sheet does not show the previous slice's tags while the new
            // ones load.
            _tags.value = null
            viewModelScope.launch {
                try {
                    _tags.value = source.open(instance).use { AppHelpers.buildDicomInfo(it.header) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A slice that can't be read shows no tags.
                }
            }
            return
        }
        if (_tags.value == null) {
            val fileHeader = header
            if (fileHeader != null) {
                viewModelScope.launch { _tags.value = AppHelpers.buildDicomInfo(fileHeader) }
                return
            }
        }
    }

    /**
     * Opens one run: releases everything first, builds a frame source (one instance per index for
     * a stack, the file's own frames otherwise), sets the default window and inversion, publishes
     * the header labels and imaging state, then shows frame 0.
     */
    suspend fun loadRun(runIndex: Int) {
        releaseResources()
        _uiState.update { it.copy(loading = true, error = null, runIndex = runIndex, frameIndex = 0) }
        try {
            // runs[runIndex] throws for a bad index; the catch below turns that into a displayed
            // error like any other failure.
            val run = runs[runIndex]
            val file = source.open(run.first())
            openFile = file
            header = file.header
            val frames: FrameSource =
                if (isStack && run.size > 1) {
                    IndexedFrameSource(run.size, file.frameByteLength) { index ->
                        kotlinx.coroutines.runBlocking { source.open(run[index as Int]) }
                    }
                } else {
                    DicomFrameSource(file)
                }
            frameCache =
                FrameCache(frames, container.maxCacheSize, decodeScope, container.ioDispatcher, !modality.isCrossSectional)
            val fileHeader = file.header
            val info = file.pixelInfo
            // Inversion is MONOCHROME1 xor the INVERSE header value, so both together leave the
            // image unflipped.
            val monochrome1 = info.photometricInterpretation == "MONOCHROME1"
            val samples = info.samplesPerPixel
            invertColors = monochrome1 xor (fileHeader.getStringOrNull(0x20500020) == "INVERSE")
            // Colour runs get centre 127.5 and width 256, covering 0 to 255; otherwise the
            // header's fallbackDouble and atLeastOneDouble are used, and without them the display
            // stays null for onFrame to estimate.
            val window: Pair<Double, Double>? =
                if (samples >= 3) {
                    Pair(127.5, 256.0)
                } else if (fileHeader.fallbackDouble != null && fileHeader.atLeastOneDouble != null) {
                    Pair(fileHeader.fallbackDouble!!, fileHeader.atLeastOneDouble!!)
                } else {
                    null
                }
            defaultWindow = window
            _display.value =
                if (window != null) {
                    DisplayParams(window.first, window.second, invertColors, fileHeader.scaleFactor, fileHeader.nominalValue, 0)
                } else {
                    null
                }
            // Auto-window history, following and the view transform all restart for the new run.
            autoWindow.stats = null
            autoWindow.lastFrame = null
            followAutoWindow = true
            _transform.value = ViewTransform()
            _currentFrame.value = null
            _uiState.update { state ->
                val date = formatDicomDate(fileHeader.getStringOrNull(0x00080020))
                // The first present of three header times is used; date and time join with a
                // space, and an empty result becomes null.
                val time =
                    fileHeader.getStringOrNull(0x00080032) ?: fileHeader.getStringOrNull(0x00080033) ?: fileHeader.getStringOrNull(0x00080030)
                val dateTime = listOfNotNull(date, formatDicomTime(time)).joinToString(" ")
                state.copy(
                    loading = false,
                    frameCount = frames.frameCount,
                    fps = fileHeader.frameRate,
                    imageWidth = info.columns,
                    imageHeight = info.rows,
                    patientName = fileHeader.personName,
                    studyDateTime = if (dateTime.isEmpty()) null else dateTime,
                    institution = fileHeader.getStringOrNull(0x00080080),
                )
            }
            _tags.value = null
            _imaging.value = buildImagingState(runIndex, fileHeader, samples)
            showFrame(0, 1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = errorText(e)
            _currentFrame.value = null
            // With several series an error blocks only this one, so another can be picked; a
            // single-series source gets a fatal error instead.
            _uiState.update { state ->
                if (state.series.size > 1) {
                    state.copy(loading = false, error = message, frameCount = 0)
                } else {
                    state.copy(loading = false, fatalError = message)
                }
            }
        }
    }

    /**
     * Null before a series uid is known, which makes measuring and the measurement filter do
     * nothing.
     */
    fun viewKey(): MeasurementKey? {
        val state = _uiState.value
        val uid = state.seriesUid ?: return null
        return MeasurementKey(uid, state.runIndex, _imaging.value.plane, state.frameIndex)
    }

    // Zooms so that one image pixel covers one view pixel.
    fun fitToView() {
        val state = _uiState.value
        val viewW = viewWidth
        val viewH = viewHeight
        val imageW = state.imageWidth
        val imageH = state.imageHeight
        val rotation = _transform.value.rotation
        val fit =
            if (!(viewW <= 0f) && !(viewH <= 0f) && imageW > 0 && imageH > 0) {
                // Turned by 90 or 270 degrees, image width and height swap; a 512 × 512 image in a
                // 1000 × 800 view gives fit 1.5625 and zoom 0.64.
                val sideways = rotation / 90 % 2 != 0
                min(viewW / (if (sideways) imageH else imageW), viewH / (if (!sideways) imageH else imageW))
            } else {
                1.0f
            }
        val zoom = 1.0f / fit
        _transform.update { it.copy(zoom = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM), panX = 0f, panY = 0f) }
    }

    /**
     * The playing flag is written only when set, so calls while stopped change no state.
     */
    fun stopPlayback() {
        playJob?.cancel()
        playJob = null
        if (_uiState.value.playing) {
            _uiState.update { it.copy(playing = false) }
        }
    }

    /**
     * Starts looped playback when there are at least two frames and no loop is active; each step
     * renders the next frame, wrapping at the end, then waits.
     */
    fun scheduleVolumeRender() {
        val cache = frameCache ?: return
        if (_uiState.value.frameCount > 1) {
            val job = playJob
            if (job == null || !job.isActive) {
                renderJob?.cancel()
                _uiState.update { it.copy(playing = true) }
                playJob =
                    viewModelScope.launch {
                        while (true) {
                            val state = _uiState.value
                            // The state is read again each step, so a seek or speed change applies
                            // on the next frame; after 199 of 200 comes 0.
                            val next = (state.frameIndex + 1) % state.frameCount
                            val frame = cache.frame(next, 1)
                            if (frame != null) onFrame(frame)
                            _uiState.update { it.copy(frameIndex = next) }
                            // The wait per frame is 1000 / (baseFps × speed) ms, truncated, so 15
                            // fps at speed 1 waits 66 ms.
                            delay((1000.0 / (state.baseFps * state.speed)).toLong())
                        }
                    }
            }
        }
    }

    // Reads the stored pixel value under `point`, rescaled to modality units.
    fun probe(point: ImagePoint) {
        // Without a current frame nothing happens; a CT run with a HU problem gets a NoReading at
        // the point.
        val frame = _currentFrame.value ?: return
        val imagingState = _imaging.value
        val currentModality = imagingState.mode
        val huProblem = imagingState.huProblem
        var reading: Sample = NoReading
        if (currentModality == Modality.CT && huProblem != null) {
            _probeReadout.value = ProbeReadout(point, reading)
            return
        }
        val window = _display.value
        // The display rescale is the default; a frame's own rescale replaces it for points inside
        // the image.
        var rescale = Rescale(window?.rescaleSlope ?: 1.0, window?.rescaleIntercept ?: 0.0)
        val isHu = imagingState.mode == Modality.CT && huProblem == null
        val format = frame.format
        // Colour frames skip reading, so their readout stays NoReading.
        if (format != PixelFormat.RGBA8) {
            // Pixel indices are floored, so 10.9 reads column 10 and -0.2 falls outside.
            val ix = floor(point.x).toInt()
            val iy = floor(point.y).toInt()
            if (ix >= 0 && ix < frame.width && iy >= 0 && iy < frame.height) {
                val frameRescale = frame.rescale
                if (frameRescale != null) rescale = frameRescale
                val data = frame.nativeBuffer
                val index = frame.width * iy + ix
                val raw =
                    when (format) {
                        PixelFormat.GRAY8 -> data.get(index).toInt() and 0xff
                        // 16-bit samples have the frame offset removed before rescaling: with
                        // offset 0, raw 1024, slope 1 and intercept -1024 read 0.
                        PixelFormat.GRAY16 -> (frame.nativeBuffer.getShort(index * 2).toInt() and 0xffff) - frame.offset
                        PixelFormat.RGBA8 -> data.get(index * 4).toInt() and 0xff
                    }
                val value = raw * rescale.slope + rescale.intercept
                // A non-finite result leaves no reading.
                if (value.isFinite()) {
                    reading = PixelValue(ix, iy, value, isHu)
                }
            } else {
                reading = OutsideImage
            }
        }
        _probeReadout.value = ProbeReadout(point, reading)
    }

    // Shows the series in another plane: the native one from the slice cache, the others built from the volume.
    fun selectPlane(plane: Plane) {
        // Ignored without geometry, on non-cross-sectional series, for the plane already shown, or
        // while a volume is building.
        val state = _imaging.value
        val geometry = volumeGeometry ?: return
        if (!state.mode.isCrossSectional || plane == state.plane || state.mprProgress != null) return
        // Another plane needs the volume: refused when the imaging state reports an MPR problem or
        // the run has no group, and otherwise playback stops and any previous MPR job is
        // cancelled.
        if (plane != geometry.slicePlane) {
            if (state.mprProblem != null) return
            val group = groups.getOrNull(_uiState.value.runIndex) ?: return
            stopPlayback()
            mprJob?.cancel()
            mprJob = viewModelScope.launch { showMpr(group, geometry, plane) }
            return
        }
        // Returning to the native plane needs the saved slice cache; it becomes frameCache again
        // with its full budget, undoing the quarter set in buildVolume.
        val saved = savedCache ?: return
        mprJob?.cancel()
        renderJob?.cancel()
        reformatCache?.cancelAll()
        reformatCache = null
        savedCache = null
        frameCache = saved
        val budget = container.maxCacheSize
        synchronized(saved.frameCache) {
            saved.frameCache.maxSize = budget
            saved.frameCache.trimToSize(budget)
        }
        // Image size comes back from the open file, keeping the current size when no file is open.
        val info = openFile?.pixelInfo
        _transform.value = defaultTransform
        _currentFrame.value = null
        _probeReadout.value = null
        dropUnfinishedMeasurements()
        _uiState.update {
            it.copy(
                frameCount = saved.source.frameCount,
                frameIndex = 0,
                imageWidth = info?.columns ?: it.imageWidth,
                imageHeight = info?.rows ?: it.imageHeight,
            )
        }
        _imaging.update { it.copy(pixelSpacing = pixelSpacing, plane = it.nativePlane) }
        // The native stack resumes at the slice shown before reformatting.
        showFrame(savedFrameIndex, 1)
    }

    // The MPR job: the volume (built once per stack), then the plane cut from it.
    private suspend fun showMpr(group: InstanceGroup, geometry: OrientationMap, plane: Plane) {
        try {
            // The volume is built only when none is cached for this stack.
            val volume = mprVolume ?: buildVolume(group)
            // The map gives the axis across the plane; each reformatted frame runs along the other one.
            showReformat(volume, if (geometry.orientationByPlane[plane] == Axis.ROW) Axis.COLUMN else Axis.ROW, plane)
        } catch (e: CancellationException) {
            // Cancellation clears the progress so the UI stops showing the build, then is
            // rethrown.
            _imaging.update { it.copy(mprProgress = null) }
            throw e
        } catch (e: Throwable) {
            AppLog.warn("Viewer", "MPR failed: " + e.javaClass.simpleName + ": " + e.message, null)
            // Other failures are logged and kept as mprError until dismissMprError clears it.
            _imaging.update { it.copy(mprProgress = null, mprError = errorText(e)) }
        }
    }

    // Leaving MEASURE drops unfinished measurements, leaving PROBE clears the readout.
    fun setTool(tool: ToolMode) {
        if (tool != ToolMode.MEASURE) dropUnfinishedMeasurements()
        if (tool != ToolMode.PROBE) _probeReadout.value = null
        _uiState.update { it.copy(tool = tool) }
    }

    fun cancelMpr() {
        mprJob?.cancel()
    }

    fun cancelExport() {
        exportJob?.cancel()
    }

    fun dismissMprError() {
        _imaging.update { it.copy(mprError = null) }
    }

    // Removes the unfinished measurement of this view, else its newest one.
    fun undoMeasurement() {
        val visible = measurementsForView(_measurements.value)
        // An unfinished measurement of this view goes first, else the one with the highest id;
        // with none visible nothing changes.
        val target = visible.lastOrNull { it.planeB == null } ?: visible.maxByOrNull { it.id } ?: return
        _measurements.update { list -> list.filter { it.id != target.id } }
        if (_selection.value == target.id) _selection.value = null
    }

    // Removes the selected measurement of this view, else its newest one.
    fun deleteMeasurement() {
        val visible = measurementsForView(_measurements.value)
        // The selection is cleared even when it named a measurement in another view.
        val target = visible.firstOrNull { it.id == _selection.value } ?: visible.maxByOrNull { it.id } ?: return
        _measurements.update { list -> list.filter { it.id != target.id } }
        _selection.value = null
    }

    // Removes every measurement of the current series.
    fun clearMeasurements() {
        val uid = _uiState.value.seriesUid ?: return
        // Measurements of every run, plane and frame of the series are removed, unlike undo and
        // delete, which act on the current view.
        _measurements.update { list -> list.filter { it.key.seriesUid != uid } }
        _selection.value = null
    }

    // Starts a measurement at the point, or ends the unfinished one of this view there.
    fun addMeasurementPoint(point: ImagePoint) {
        val key = viewKey() ?: return
        // The newest unfinished measurement of this view receives the point as its end.
        val open = _measurements.value.lastOrNull { it.key == key && it.planeB == null }
        if (open != null) {
            _measurements.update { list -> list.map { if (it.id == open.id) Measurement.copy(it, null, point, 4) else it } }
        } else {
            // New ids continue from the highest of all measurements: existing 3 and 7 give 8, none
            // gives 1.
            val id = (_measurements.value.maxOfOrNull { it.id } ?: 0L) + 1
            _measurements.update { it + Measurement(id, key, point, null, _imaging.value.pixelSpacing) }
        }
    }

    fun toggleEnhance() {
        // Works only when the UI state reports enhancement as available; following resumes either
        // way.
        if (!_uiState.value.enhanceAvailable) return
        val wasOn = autoWindowEnabled
        autoWindowEnabled = !wasOn
        followAutoWindow = true
        if (wasOn) {
            // Turning off restores the default window and removes enhancement; without a default
            // window the flag flips but the display and UI flag stay as they are.
            val window = defaultWindow ?: return
            _display.update { it?.copy(center = window.first, width = window.second, enhance = null) }
            _uiState.update { it.copy(autoWindowOn = false) }
        } else {
            val frame = _currentFrame.value
            // Turning on applies at once to the current frame instead of waiting for the next one.
            if (frame != null) applyAutoWindow(frame)
        }
    }

    // The private directory that shared videos are written to, emptied first.
    fun createShareDir(): java.io.File {
        val dir = java.io.File(container.appContext.cacheDir, "share")
        // Files from earlier shares are deleted each time, so only the newest export remains.
        dir.deleteRecursively()
        dir.mkdirs()
        return dir
    }

    // A tap: the probe reads the point, the measure tool places a point.
    fun tap(x: Float, y: Float) {
        // Before the view width and image size are known taps do nothing; tools other than PROBE
        // and MEASURE ignore them.
        val point = mapToImagePoint(x, y) ?: return
        when (_uiState.value.tool) {
            ToolMode.PROBE -> probe(point)
            ToolMode.MEASURE -> addMeasurementPoint(point)
            else -> {}
        }
    }

    // A drag by (dx, dy) view pixels: pans, or with the window tool changes the width and moves the centre.
    fun drag(dx: Float, dy: Float) {
        when (_uiState.value.tool) {
            ToolMode.PAN -> _transform.update { it.copy(panX = it.panX + dx, panY = it.panY + dy) }
            ToolMode.WINDOW -> {
                // Every 4 view pixels of drag give one step, truncated toward zero: a 10 px drag
                // passes 2 and a 3 px drag 0, with horizontal and vertical movement sent to
                // separate callbacks.
                ViewerCallback(this, 0).h((dx / 4).toInt())
                ViewerCallback(this, 1).h((dy / 4).toInt())
            }
            else -> {}
        }
    }

    fun pinch(factor: Float, x: Float, y: Float) {
        zoomAt(factor, x, y)
    }

    // The shown image with its window/level, rotation and flip, saved as a PNG in Pictures.
    fun saveSnapshot(frame: Frame, display: DisplayParams, transform: ViewTransform) {
        // Runs the PNG write on the IO dispatcher; any Exception counts as failure, and either
        // outcome is sent on the event channel.
        viewModelScope.launch {
            val saved =
                try {
                    withContext(Dispatchers.IO) { writeSnapshot(container.appContext, frame, display, transform) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.warn("Viewer", "Snapshot failed: " + e.message, null)
                    false
                }
            eventChannel.send(if (saved) SnapshotSaved else SnapshotFailed)
        }
    }

    /**
     * These sets drive fitTool, which further limits PROBE to CT.
     */
    companion object {
        // Tools offered on flat images and videos.
        val PLANAR_TOOLS: Set<ToolMode> = setOf(ToolMode.AUTO, ToolMode.WINDOW, ToolMode.PAN)

        // Tools offered on cross-sectional stacks.
        val STACK_TOOLS: Set<ToolMode> =
            setOf(ToolMode.STACK, ToolMode.WINDOW, ToolMode.PAN, ToolMode.MEASURE, ToolMode.PROBE)
    }
}
