/*
 * Exercises ViewerViewModel and the viewer screen on DICOM files written during each test, and on
 * videos served by Robolectric shadows. The builder helpers fill a folder with a CT stack, an XA
 * cine, a colour image or a ramp. Then open hands that folder to the repository and wraps the new
 * source id in a view model, while screen launches MainActivity and routes the folder through
 * container.openRequest. Decoding runs off the main thread, so checks wait through await, which
 * idles the main looper and sleeps until a condition holds.
 */
package app.viewer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import android.graphics.ImageFormat
import android.media.Image
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import app.gl.GlView
import androidx.compose.ui.viewinterop.a_2.ViewElement
import app.ui.util.ViewerComponentsKt
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.content.Context
import android.content.Intent
import android.media.MediaExtractor
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.download2.Documents
import app.download2.NoOpListener
import app.download2.Tree
import app.download2.UriVideo
import app.download2.VideoPlaylist
import com.lanrovik.dicomviewer.MainActivity
import app.frames.Frame
import app.frames.PixelFormat
import app.mega.ProgressListener
import app.viewer.playback.PlaybackSpeed
import app.viewer.presets.Geometry
import app.viewer.presets.ImagePoint
import app.viewer.presets.InstanceGroup
import app.viewer.presets.NoReading
import app.viewer.presets.PixelValue
import app.viewer.presets.SeriesIssue
import app.viewer.presets.SortKey
import app.viewer.presets.Vec3
import app.viewer.presets.Plane
import app.viewer.presets.WindowPresets
import app.viewer.ui.ItemList
import app.viewer.ui.SnapshotSaved
import app.viewer.ui.VideoExported
import app.viewer.ui.ViewerCallback
import app.viewer.ui.ViewerTool
import app.viewer.ui.ViewerViewModel
import com.lanrovik.dicomviewer.CoronaryApp
import dicom.pixel.DicomTagRow
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.Tag
import org.dcm4che3.data.VR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.angiografist.viewer.R
import testing.dicomBytes
import testing.launch

/** The viewer's jobs through ViewerViewModel, on series the test writes as DICOM files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class ViewerViewModelTest {
    /**
     * The getter runs on each use, so every test reads the application Robolectric built for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CoronaryApp
    private val container get() = app.container

    /** CT value of a stack voxel: its raw value is 1000 + x + 4y + 16z, stored with intercept -1024. */
    private fun raw(x: Int, y: Int, z: Int) = 1000 + x + 4 * y + 16 * z

    /**
     * Encodes the attributes with dicomBytes and writes them under the given name in the folder.
     */
    private fun write(dir: File, name: String, attrs: Attributes) = File(dir, name).writeBytes(dicomBytes(attrs))

    /** An image of [rows]×[columns] pixels of [bits] bits, [samples] a pixel, in [photometric] colours. */
    private fun base(series: String, sop: String, modality: String, rows: Int, columns: Int, bits: Int = 8, samples: Int = 1,
                     photometric: String = "MONOCHROME2"): Attributes {
        // Every image shares study 1.2.3 and one patient, so builders differ only in series,
        // instance and pixel layout; BitsStored equals BitsAllocated and HighBit is one below it.
        val attrs = Attributes()
        attrs.setString(Tag.SOPClassUID, VR.UI, "1.2.840.10008.5.1.4.1.1.2")
        attrs.setString(Tag.SOPInstanceUID, VR.UI, sop)
        attrs.setString(Tag.StudyInstanceUID, VR.UI, "1.2.3")
        attrs.setString(Tag.SeriesInstanceUID, VR.UI, series)
        attrs.setString(Tag.PatientName, VR.PN, "DOE^JANE")
        attrs.setString(Tag.Modality, VR.CS, modality)
        attrs.setInt(Tag.Rows, VR.US, rows)
        attrs.setInt(Tag.Columns, VR.US, columns)
        attrs.setInt(Tag.BitsAllocated, VR.US, bits)
        attrs.setInt(Tag.BitsStored, VR.US, bits)
        attrs.setInt(Tag.HighBit, VR.US, bits - 1)
        attrs.setInt(Tag.SamplesPerPixel, VR.US, samples)
        attrs.setString(Tag.PhotometricInterpretation, VR.CS, photometric)
        return attrs
    }

    /** An axial CT stack of [slices] 4×4 images 5 mm apart with 0.5 mm pixels, written in reverse order. */
    private fun ctStack(dir: File, slices: Int) {
        // Slices are written from the last z down, so file order is the reverse of the expected
        // frame order.
        for (z in slices - 1 downTo 0) {
            val attrs = base("1.2.3.1", "1.2.3.1.$z", "CT", 4, 4, 16)
            attrs.setInt(Tag.InstanceNumber, VR.IS, z + 1)
            attrs.setString(Tag.ImageOrientationPatient, VR.DS, "1", "0", "0", "0", "1", "0")
            // Position falls 5 mm per slice, so z = 2 sits at -10.
            attrs.setString(Tag.ImagePositionPatient, VR.DS, "0", "0", (-5.0 * z).toString())
            attrs.setString(Tag.PixelSpacing, VR.DS, "0.5", "0.5")
            attrs.setString(Tag.RescaleSlope, VR.DS, "1")
            attrs.setString(Tag.RescaleIntercept, VR.DS, "-1024")
            attrs.setInt(Tag.PixelRepresentation, VR.US, 0)
            // The buffer holds 16 pixels at 2 bytes each, low byte first, so raw(3, 3, 2) = 1047
            // is stored as 23 then 4.
            val pixels = ByteArray(32)
            for (y in 0 until 4) for (x in 0 until 4) {
                val v = raw(x, y, z)
                pixels[(y * 4 + x) * 2] = v.toByte()
                pixels[(y * 4 + x) * 2 + 1] = (v shr 8).toByte()
            }
            attrs.setBytes(Tag.PixelData, VR.OW, pixels)
            write(dir, "ct$z.dcm", attrs)
        }
    }

    /** An XA cine of [frames] frames of 2×2, 40 ms apart; frame i holds the value 10·i everywhere. */
    private fun cine(dir: File, series: String = "1.2.3.2", frames: Int = 4) {
        val attrs = base(series, "$series.1", "XA", 2, 2)
        attrs.setInt(Tag.NumberOfFrames, VR.IS, frames)
        attrs.setString(Tag.FrameTime, VR.DS, "40")
        // Byte i belongs to frame i / 4, so with 4 frames bytes 12..15 hold 30.
        attrs.setBytes(Tag.PixelData, VR.OB, ByteArray(4 * frames) { (10 * (it / 4)).toByte() })
        write(dir, "$series.dcm", attrs)
    }

    /** A colour CT image (RGB), where the HU probe is refused. */
    private fun colour(dir: File) {
        val attrs = base("1.2.3.3", "1.2.3.3.1", "CT", 2, 2, 8, 3, "RGB")
        // PlanarConfiguration 0 keeps each pixel's three samples together; the 12 bytes are 2×2
        // pixels of 3 samples.
        attrs.setInt(Tag.PlanarConfiguration, VR.US, 0)
        attrs.setString(Tag.RescaleSlope, VR.DS, "1")
        attrs.setString(Tag.RescaleIntercept, VR.DS, "-1024")
        attrs.setBytes(Tag.PixelData, VR.OB, ByteArray(12) { (it * 20).toByte() })
        write(dir, "colour.dcm", attrs)
    }

    /** An XA image of 16×16 8-bit pixels holding 0..255 once each: a flat, known histogram. */
    private fun ramp(dir: File) {
        val attrs = base("1.2.3.4", "1.2.3.4.1", "XA", 16, 16)
        // Byte i equals i, so each value from 0 to 255 appears exactly once.
        attrs.setBytes(Tag.PixelData, VR.OB, ByteArray(256) { it.toByte() })
        write(dir, "ramp.dcm", attrs)
    }

    private fun open(name: String, fill: (File) -> Unit): ViewerViewModel {
        val dir = File(app.filesDir, name).apply { mkdirs() }
        fill(dir)
        // Every file in the folder becomes one document URI, whatever its name.
        val uris = dir.listFiles()!!.map { Uri.fromFile(it) }
        val opened = runBlocking {
            container.dicomRepository.openSource(Documents(uris, false), NoOpListener(), ProgressListener { _, _ -> })
        }
        // The view model takes its source from the saved-state key sourceId.
        val vm = ViewerViewModel(container, SavedStateHandle(Bundle().apply { putLong("sourceId", opened.sourceId) }))
        // A 4×4 view fits the 4×4 test images at scale 1, so view and image coordinates agree
        // until a test changes the size.
        vm.viewWidth = 4f
        vm.viewHeight = 4f
        return vm
    }

    /** Runs the main looper (and lets the decode threads work) until [done] holds. */
    private fun await(done: () -> Boolean) {
        // The deadline is checked only between polls, so a condition that never holds fails with
        // timed out after about 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the decoding threads time to post results before the next
            // idle.
            Thread.sleep(5)
        }
    }

    private fun ViewerViewModel.frameAt(index: Int): Frame {
        // Both must match, because the index can move before the decoded frame for it arrives.
        await { uiState.value.frameIndex == index && currentFrame.value?.index == index }
        return currentFrame.value!!
    }

    /**
     * Reads the 16-bit sample as unsigned and subtracts the frame's offset, which gives back the
     * stored raw value.
     */
    private fun Frame.gray16(x: Int, y: Int) = (nativeBuffer.getShort((y * width + x) * 2).toInt() and 0xffff) - offset

    @Test
    fun ctStackIsOneRunInPositionOrderSteppedAndHeldAtItsEnds() {
        val vm = open("stack") { ctStack(it, 3) }
        // The stack is ready once loading has ended and a frame has arrived.
        await { !vm.uiState.value.loading && vm.currentFrame.value != null }
        val state = vm.uiState.value
        assertEquals(1, state.series.size)
        assertEquals(1, state.runs.size)
        assertEquals(3, state.frameCount)
        // Instance numbers rise with the slice, so the first frame is instance 1 (z = 0).
        assertEquals(raw(1, 2, 0), vm.frameAt(0).gray16(1, 2))
        vm.stepSlice(1)
        assertEquals(raw(1, 2, 1), vm.frameAt(1).gray16(1, 2))
        vm.jumpToSlice(2)
        assertEquals(raw(0, 0, 2), vm.frameAt(2).gray16(0, 0))
        // A further step from the last slice holds at index 2, where the cine below wraps instead.
        vm.stepSlice(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, vm.uiState.value.frameIndex)
    }

    /**
     * Set by screen, then used to drive lifecycle and key events on the same activity.
     */
    private lateinit var shown: ActivityController<MainActivity>

    /** Starts the app, opens [fill]'s folder as the files screen does and waits for the viewer's [first] text. */
    private fun screen(fill: (File) -> Unit, first: String): () -> f2.f0_2 {
        // Every screen test writes into the same folder before the app starts.
        val dir = File(app.filesDir, "screen").apply { mkdirs() }
        fill(dir)
        shown = launch()
        val activity = shown.get()
        // A Tree over the folder set on openRequest opens it as the files screen would.
        container.openRequest.value = Tree(Uri.fromFile(dir))
        val root = { f2.f0_2.root(activity) }
        // The returned lambda reads the root again on each call, so later checks see the current
        // screen.
        await { root().texts().contains(first) }
        return root
    }

    private fun (() -> f2.f0_2).press(text: String, then: String) {
        this().find(text).click()
        // Waiting for the next text confirms the click took effect before the test moves on.
        await { this().texts().contains(then) }
    }

    /** The first text field on the screen. */
    private fun f2.f0_2.field(): leaf.Leaf.Field? =
        h1.q_2.flatten(modifier).filterIsInstance<leaf.Leaf.Field>().firstOrNull() ?: children.firstNotNullOfOrNull { it.field() }

    /** The GL view that the screen's AndroidView holds. */
    private fun f2.f0_2.glView(): GlView? =
        h1.q_2.flatten(modifier).filterIsInstance<ViewElement>().firstNotNullOfOrNull { it.view as? GlView }
            ?: children.firstNotNullOfOrNull { it.glView() }

    @Test
    fun theScreenStepsSlicesSwitchesToolsShowsTagsAndTheOverlayName() {
        val root = screen({ ctStack(it, 3) }, app.getString(R.string.slice_of, 1, 3))
        root.press(app.getString(R.string.next_frame), app.getString(R.string.slice_of, 2, 3))
        // The shown slice and its window reach the renderer.
        val renderer = root().glView()!!.renderer
        // The renderer must hold slice index 1 and its window parameters before the window tool is
        // tried.
        await { renderer.image?.index == 1 && renderer.params != null }
        root.press(app.getString(R.string.tool_window), app.getString(R.string.tool_active, app.getString(R.string.tool_window)))
        // The window panel: its preset row begins with a Reset chip, beside the toolbar's Reset; the
        // width 15 of the histogram window steps by 5, a preset sets 400.
        assertEquals(2, root().texts().count { it == app.getString(R.string.reset) })
        root.press(app.getString(R.string.ww_increase), "20")
        // The Soft tissue chip shows its width of 400 once applied.
        root.press("Soft tissue", "400")
        root.press(app.getString(R.string.viewer_more), app.getString(R.string.overlay_name))
        root.press(app.getString(R.string.overlay_name), app.getString(R.string.metadata))
        // The cast reads the overlay options flag that the Overlay name item switched on.
        assertTrue((container.settings.overlayOptions.value as app.download2.OverlayOptions).name)
        root.press(app.getString(R.string.metadata), "(0010,0010)")
        // The search keeps the rows whose name matches.
        root().field()!!.setValue("PatientName")
        // Waiting for another tag's row to leave shows the filter has run before the PatientName
        // row is checked.
        await { !root().texts().contains("(0028,0010)") }
        assertTrue(root().texts().contains("(0010,0010)"))
    }

    @Test
    fun hardwareKeysStepTheShownSlice() {
        val root = screen({ ctStack(it, 3) }, app.getString(R.string.slice_of, 1, 3))
        // The activity reports DPAD_RIGHT as handled, and it moves one slice forward.
        assertTrue(shown.get().dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT)))
        await { root().texts().contains(app.getString(R.string.slice_of, 2, 3)) }
        // MOVE_END goes straight to the last slice.
        shown.get().dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MOVE_END))
        await { root().texts().contains(app.getString(R.string.slice_of, 3, 3)) }
    }

    @Test
    fun theScreenPlaysTheCineAtTheChosenSpeed() {
        // The cine's 40 ms frame time is shown as 25.0 fps.
        val root = screen({ cine(it) }, app.getString(R.string.frame_of, 1, 4) + " · 25.0 fps")
        root.press(app.getString(R.string.play), app.getString(R.string.pause))
        // Playback stops when the screen is no longer visible.
        shown.pause().stop()
        await { root().texts().contains(app.getString(R.string.play)) }
        // After the resume the test presses Play again to restart playback.
        shown.start().resume()
        root.press(app.getString(R.string.play), app.getString(R.string.pause))
        root.press(app.getString(R.string.pause), app.getString(R.string.play))
        // The speed button offers a choice, and its 2× entry then becomes the button's label.
        root.press(app.getString(R.string.playback_speed, "1×"), "2×")
        root.press("2×", app.getString(R.string.playback_speed, "2×"))
    }

    @Test
    fun seriesAreListedAndSelectedInTurn() {
        val vm = open("series") { ctStack(it, 3); cine(it) }
        // A pick while the first series still loads cancels that load.
        await { vm.uiState.value.series.isNotEmpty() }
        // Captured before any pick, so the test can check afterwards that this load was cancelled.
        val firstLoad = vm.loadJob
        val uids = vm.uiState.value.series.map { (it as app.viewer.ui.SeriesItem).uid }
        assertEquals(setOf("1.2.3.1", "1.2.3.2"), uids.toSet())
        // Which series loads first is not fixed, so the test picks whichever one is not shown.
        val other = uids.first { it != vm.uiState.value.seriesUid }
        vm.selectSeries(other)
        assertTrue(firstLoad!!.isCancelled)
        await { vm.uiState.value.seriesUid == other && !vm.uiState.value.loading && vm.currentFrame.value != null }
        // The cine has 4 frames and the stack 3.
        assertEquals(if (other == "1.2.3.2") 4 else 3, vm.uiState.value.frameCount)
        // The first series is at the start of the list: one step back stays, one forward goes on.
        vm.selectAdjacentSeries(if (uids.indexOf(other) == 0) -1 else 1)
        // A step past either end of the list leaves the series unchanged.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(other, vm.uiState.value.seriesUid)
        vm.selectAdjacentSeries(if (uids.indexOf(other) == 0) 1 else -1)
        await { vm.uiState.value.seriesUid != other && !vm.uiState.value.loading }
    }

    @Test
    @Config(shadows = [ShadowCodecImages::class])
    fun aLongPressPicksASeriesATapAddsAnotherAndTheBarSharesBoth() {
        // An AVC encoder must be registered before the picked series can be shared as video.
        addAvcEncoder { }
        val root = screen({ cine(it); cine(it, "1.2.3.5", 2) }, "4 images · XA")
        // Rows are labelled by image count and modality, and the long press starts a selection of
        // one.
        assertTrue(root().find("4 images · XA").longClick())
        await { root().texts().contains(app.getString(R.string.selected_count, 1)) }
        // While a series is picked, a tap adds another instead of showing it.
        root.press("2 images · XA", app.getString(R.string.selected_count, 2))
        root().find(app.getString(R.string.share_video)).click()
        var chooser: Intent? = null
        // The chooser need not be the first activity started, so started intents are polled until
        // one carries the chooser action.
        await { shadowOf(shown.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // One stream for each of the two picked series.
        assertEquals(2, send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
    }

    @Test
    fun enhancementWindowsTheFramePercentilesAndTurnsOffToTheDefault() {
        val vm = open("ramp") { ramp(it) }
        await { vm.windowState.value != null && vm.currentFrame.value != null }
        val default = vm.windowState.value!!
        vm.toggleEnhance()
        // 0.5 % and 99.5 % of 256 single values are 1 and 254; the width gets 8 % more.
        val display = vm.windowState.value!!
        assertEquals(127.5, display.windowCenter, 1e-9)
        assertEquals(253 * 1.08, display.windowWidth, 1e-9)
        assertNotNull(display.enhance)
        assertTrue(vm.uiState.value.enhanceOn)
        vm.toggleEnhance()
        assertEquals(default.windowCenter, vm.windowState.value!!.windowCenter, 1e-9)
        assertEquals(null, vm.windowState.value!!.enhance)
        assertTrue(!vm.uiState.value.enhanceOn)
    }

    @Test
    fun aSliceThatFailsToDecodeShowsItsErrorUntilAFrameComes() {
        val vm = open("broken") { dir ->
            ctStack(dir, 3)
            // The middle slice keeps its header but loses most of its pixel data.
            val file = File(dir, "ct1.dcm")
            // The last 24 of the 32 pixel bytes are cut away, so the header still reads but the
            // pixel data is short.
            file.writeBytes(file.readBytes().copyOf(file.length().toInt() - 24))
        }
        await { vm.currentFrame.value != null }
        vm.stepSlice(1)
        await { vm.uiState.value.frameError != null }
        // The failed slice stays the current index, and the error takes the place of the image.
        assertEquals(1, vm.uiState.value.frameIndex)
        vm.stepSlice(1)
        vm.frameAt(2)
        // The next frame that decodes clears the error.
        assertEquals(null, vm.uiState.value.frameError)
    }

    @Test
    fun cineWrapsAndPlaysAtItsFrameRateTimesTheSpeed() {
        val vm = open("cine") { cine(it) }
        await { !vm.uiState.value.loading && vm.currentFrame.value != null }
        // 1000 ms divided by the 40 ms frame time gives 25 fps.
        assertEquals(25.0, vm.uiState.value.baseFps, 1e-9)
        // Stepping back from frame 0 wraps to frame 3, whose pixels hold 30.
        vm.stepSlice(-1)
        assertEquals(30, vm.frameAt(3).nativeBuffer.get(0).toInt())
        vm.stepSlice(1)
        vm.frameAt(0)

        vm.setPlaybackSpeed(PlaybackSpeed.DOUBLE)
        vm.scheduleVolumeRender()
        // From index 1 on, the test times the next advance.
        await { vm.uiState.value.frameIndex == 1 }
        // 25 fps at 2× is one frame each 20 ms of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19))
        // Real time passing does not move the frame, because only looper time counts; the 1 ms
        // idle below completes the 20 ms.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, vm.uiState.value.frameIndex)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        await { vm.uiState.value.frameIndex == 2 }
        vm.stopPlayback()
        // Stopping clears the playing flag.
        assertTrue(!vm.uiState.value.playing)
    }

    @Test
    fun windowStartsFromTheHistogramThenFollowsPresetDragResetAndInvert() {
        val vm = open("window") { ctStack(it, 3) }
        await { vm.windowState.value != null && vm.currentFrame.value != null }
        // No stored window: 0.5 % and 99.5 % of 1000..1015, rescaled by -1024.
        var display = vm.windowState.value!!
        // For z = 0 the raw values run from 1000 to 1015, and with only 16 values both percentiles
        // land on the extremes -24 and -9. That gives centre (-24 + -9) / 2 = -16.5 and width 15.
        assertEquals(-16.5, display.windowCenter, 1e-9)
        assertEquals(15.0, display.windowWidth, 1e-9)

        // The soft tissue preset sets centre 40 and width 400.
        vm.applyPreset(WindowPresets.presets.first { it.id == "soft_tissue" })
        assertEquals(40.0, vm.windowState.value!!.windowCenter, 1e-9)
        assertEquals(400.0, vm.windowState.value!!.windowWidth, 1e-9)

        vm.setTool(ViewerTool.WINDOW)
        // With the window tool active, a horizontal drag of 40 widens the window.
        vm.drag(40f, 0f)
        assertTrue(vm.windowState.value!!.windowWidth > 400.0)

        // Drops the preset and the drag and returns to the histogram window worked out above.
        vm.updateWindowFromDefault()
        display = vm.windowState.value!!
        assertEquals(-16.5, display.windowCenter, 1e-9)
        assertEquals(15.0, display.windowWidth, 1e-9)
        vm.toggleInvert()
        // Invert is a flag on the window state, set apart from centre and width.
        assertTrue(vm.windowState.value!!.invert)
    }

    @Test
    fun zoomRotateFlipFitAndOneToOneMapBackThroughMapToImagePoint() {
        val vm = open("transform") { ctStack(it, 3) }
        await { vm.currentFrame.value != null }
        vm.viewWidth = 8f
        vm.viewHeight = 4f
        // The 4×4 image fits the 8×4 view at scale 1, centred: view (3, 1) is image (1, 1).
        assertEquals(ImagePoint(1f, 1f), vm.mapToImagePoint(3f, 1f))
        // Zooming about a view point keeps the image point under it fixed.
        val before = vm.mapToImagePoint(5f, 3f)
        vm.zoomAt(2f, 5f, 3f)
        assertEquals(before, vm.mapToImagePoint(5f, 3f))
        assertEquals(2f, vm.transformState.value.zoom)

        vm.resetTransform()
        vm.rotateView()
        assertEquals(90, vm.transformState.value.rotation)
        // At 90° the view centre (4, 2) still shows the image centre (2, 2).
        assertEquals(ImagePoint(2f, 2f), vm.mapToImagePoint(4f, 2f))
        // Three more turns bring the rotation back to 0 before the flip.
        vm.rotateView()
        vm.rotateView()
        vm.rotateView()
        vm.toggleFlip()
        // Flipped, the left of the view shows the right of the image.
        assertEquals(ImagePoint(3f, 1f), vm.mapToImagePoint(3f, 1f))

        vm.viewWidth = 16f
        vm.viewHeight = 8f
        vm.fitToView()
        assertEquals(0.5f, vm.transformState.value.zoom)
        vm.resetTransform()
        // Reset brings the zoom back to 1 whatever the view size.
        assertEquals(1f, vm.transformState.value.zoom)
    }

    @Test
    fun doubleTapZoomsToTheFittedSizeAtLeastTwiceAboutThePointThenResets() {
        val vm = open("doubletap") { ctStack(it, 3) }
        await { vm.currentFrame.value != null }
        // As the canvas's double tap calls it: the 4×4 image fits a 2×1 view at 0.25, so it zooms to 4.
        val doubleTap = { x: Float, y: Float -> ViewerCallback(vm, 3).h(n1.c_2(n1.c_2.pack(x, y))) }
        vm.viewWidth = 2f
        vm.viewHeight = 1f
        // In the 2×1 view the image shows as a 1×1 square from x 0.5 to 1.5, so this tap falls
        // inside it.
        val before = vm.mapToImagePoint(1.25f, 0.25f)
        doubleTap(1.25f, 0.25f)
        assertEquals(4f, vm.transformState.value.zoom)
        assertEquals(before, vm.mapToImagePoint(1.25f, 0.25f))
        // A second double tap while zoomed returns both zoom and pan to where they started.
        doubleTap(1.25f, 0.25f)
        assertEquals(1f, vm.transformState.value.zoom)
        assertEquals(0f, vm.transformState.value.panX)
        // Where the image already shows at one to one or larger, the zoom is 2.
        vm.viewWidth = 8f
        vm.viewHeight = 4f
        // The 8×4 view shows the image at scale 1, so the double tap zooms to 2.
        doubleTap(4f, 2f)
        assertEquals(2f, vm.transformState.value.zoom)
    }

    @Test
    fun probeReadsHounsfieldUnitsAndMeasurementsKeepPointsAndSpacing() {
        val vm = open("probe") { ctStack(it, 3) }
        await { vm.currentFrame.value != null }
        vm.setTool(ViewerTool.PROBE)
        // At scale 1 the view point (1.5, 2.5) lies in column 1, row 2, whose raw 1009 reads as
        // -15 HU.
        vm.tap(1.5f, 2.5f)
        val reading = vm.probeState.value!!.result as PixelValue
        assertEquals(1, reading.column)
        assertEquals(2, reading.row)
        assertEquals(raw(1, 2, 0) - 1024.0, reading.value, 1e-9)
        assertTrue(reading.isHounsfield)
        // The readout follows the frame.
        vm.stepSlice(1)
        vm.frameAt(1)
        // On slice 1 the same pixel holds raw 1025, which reads as 1 HU.
        assertEquals(raw(1, 2, 1) - 1024.0, (vm.probeState.value!!.result as PixelValue).value, 1e-9)

        vm.setTool(ViewerTool.MEASURE)
        // Switching to the measure tool drops the probe readout.
        assertEquals(null, vm.probeState.value)
        vm.tap(0.5f, 0.5f)
        vm.tap(3.5f, 0.5f)
        // Two taps finish one measurement, which keeps both points and the stack's 0.5 mm pixel
        // spacing.
        val measurement = vm.pendingOverlays.value.single()
        assertEquals(ImagePoint(0.5f, 0.5f), measurement.planeA)
        assertEquals(ImagePoint(3.5f, 0.5f), measurement.planeB)
        assertEquals(listOf(0.5, 0.5), measurement.spacing)
        vm.undoMeasurement()
        assertTrue(vm.pendingOverlays.value.isEmpty())
        // Finished measurements are kept with the source for the next viewer.
        vm.tap(0.5f, 0.5f)
        vm.tap(3.5f, 0.5f)
        // Calling clear writes the finished measurement to measurements/<sourceId>.json.
        vm.clear()
        val saved = File(app.filesDir, "measurements/" + vm.sourceId + ".json")
        await { saved.exists() && saved.readText().contains("3.5") }
        // A second view model on the same source id loads the saved measurement back.
        val next = ViewerViewModel(container, SavedStateHandle(Bundle().apply { putLong("sourceId", vm.sourceId) }))
        await { next.pendingOverlays.value.isNotEmpty() }
        assertEquals(ImagePoint(3.5f, 0.5f), next.pendingOverlays.value.single().planeB)
    }

    @Test
    fun probeIsRefusedOnAColourImage() {
        val vm = open("colour") { colour(it) }
        await { vm.currentFrame.value != null }
        // The three-sample RGB image decodes to RGBA8, and huProblem names the colour reason.
        assertEquals(PixelFormat.RGBA8, vm.currentFrame.value!!.format)
        assertEquals(R.string.hu_problem_color, vm.viewState.value.huProblem)
        vm.probe(ImagePoint(0.5f, 0.5f))
        assertEquals(NoReading, vm.probeState.value!!.result)
    }

    @Test
    fun coronalAndSagittalFramesComeFromTheVolume() {
        val vm = open("mpr") { ctStack(it, 8) }
        await { vm.currentFrame.value != null }
        // The stack's geometry, as the grouping gives it once the IOP/IPP texts are split (their hidden
        // delimiter stays blank in the code, so the test hands the group in).
        val slices = vm.runs[0]
        // Eight positions 5 mm apart going down z, as ctStack writes them, with the normal along
        // +z.
        val positions = ArrayList((0 until 8).map { Vec3(0.0, 0.0, -5.0 * it) })
        val geometry = Geometry(Vec3(1.0, 0.0, 0.0), Vec3(0.0, 1.0, 0.0), Vec3(0.0, 0.0, 1.0), positions,
            DoubleArray(8) { -5.0 * it }, doubleArrayOf(0.5, 0.5), 4, 4)
        vm.groups = listOf(InstanceGroup(slices, SortKey.SPATIAL, geometry))
        // Rebuilding the imaging state with this group sets mprProblem, and null means MPR is
        // offered.
        vm.viewState.value = vm.buildImagingState(0, vm.header!!, 1)
        assertEquals(null, vm.viewState.value.mprProblem)
        vm.selectPlane(Plane.CORONAL)
        // The switch is complete once the plane is set and mprProgress is null.
        await { vm.viewState.value.plane == Plane.CORONAL && vm.viewState.value.mprProgress == null && vm.currentFrame.value != null }
        var frame = vm.currentFrame.value!!
        // A coronal frame is one image row (y) across the slices: x runs along, z runs down.
        assertEquals(4, frame.width)
        // The frame index picks the image row y in proportion: the index scales by 4 rows over
        // frameCount.
        val y = vm.uiState.value.frameIndex * 4 / vm.uiState.value.frameCount
        // The slice order along the frame's height is not fixed, so both end rows are compared as
        // a set against z = 0 and z = 7.
        val ends = setOf(frame.gray16(1, 0), frame.gray16(1, frame.height - 1))
        assertEquals(setOf(raw(1, y, 0), raw(1, y, 7)), ends)

        vm.selectPlane(Plane.SAGITTAL)
        await { vm.viewState.value.plane == Plane.SAGITTAL && vm.viewState.value.mprProgress == null && vm.currentFrame.value != null }
        frame = vm.currentFrame.value!!
        assertEquals(4, frame.width)
        // The same proportion picks the image column x for the sagittal frame.
        val x = vm.uiState.value.frameIndex * 4 / vm.uiState.value.frameCount
        assertEquals(setOf(raw(x, 2, 0), raw(x, 2, 7)), setOf(frame.gray16(2, 0), frame.gray16(2, frame.height - 1)))

        // Back to the native plane: the slice cache and the slice shown before.
        vm.selectPlane(Plane.AXIAL)
        await { vm.viewState.value.plane == Plane.AXIAL && vm.currentFrame.value != null }
        // Back on the native plane, the stack again has 8 frames.
        assertEquals(8, vm.uiState.value.frameCount)
    }

    @Test
    fun aStackIsRefusedForMprWhenItsGeometryIsNotARegularVolume() {
        val vm = open("issues") { ctStack(it, 8) }
        await { vm.currentFrame.value != null }
        val slices = vm.runs[0]
        // Builds a group from the first count slices with the given geometry and returns
        // mprProblem from a fresh imaging state.
        fun issue(count: Int = 8, spacing: DoubleArray? = doubleArrayOf(0.5, 0.5), at: (Int) -> Vec3 = { Vec3(0.0, 0.0, -5.0 * it) }): Any? {
            val positions = ArrayList((0 until count).map(at))
            val geometry = Geometry(Vec3(1.0, 0.0, 0.0), Vec3(0.0, 1.0, 0.0), Vec3(0.0, 0.0, 1.0), positions,
                DoubleArray(count) { positions[it].z }, spacing, 4, 4)
            vm.groups = listOf(InstanceGroup(slices.take(count), SortKey.SPATIAL, geometry))
            return vm.buildImagingState(0, vm.header!!, 1).mprProblem
        }
        assertEquals(null, issue())
        // Seven slices are too few, while eight pass.
        assertEquals(SeriesIssue.TOO_FEW_SLICES, issue(count = 7))
        assertEquals(SeriesIssue.NO_PIXEL_SPACING, issue(spacing = null))
        // Slices from 4 on sit 5 mm further, so the gap between slices 3 and 4 is 10 mm against 5
        // mm everywhere else.
        assertEquals(SeriesIssue.IRREGULAR_SPACING, issue { Vec3(0.0, 0.0, if (it < 4) -5.0 * it else -5.0 * it - 5) })
        // Each slice shifts 1 mm in x, so the positions no longer line up along the normal.
        assertEquals(SeriesIssue.TILTED, issue { Vec3(it.toDouble(), 0.0, -5.0 * it) })
    }

    @Test
    fun tagsListTheHeaderRows() {
        val vm = open("tags") { ctStack(it, 3) }
        await { vm.currentFrame.value != null }
        vm.loadSelectedImage()
        await { vm.tags.value != null }
        // Only DicomTagRow entries are checked, and other entry kinds are skipped.
        val rows = vm.tags.value!!.entries.filterIsInstance<DicomTagRow>()
        val name = rows.first { it.tag == Tag.PatientName }
        assertEquals("(0010,0010)", name.tagString())
        assertEquals("DOE^JANE", name.value)
        // Depth 0 marks a top-level tag.
        assertEquals(0, name.depth)
        // A slice whose file is gone (its copy in the cache too) shows no rows, and the app does not crash.
        File(app.filesDir, "tags/ct0.dcm").delete()
        // Cached copies have names that start with the file's name, so all of them are deleted
        // too.
        app.cacheDir.walk().filter { it.name.startsWith("ct0.dcm") }.forEach { it.delete() }
        // Errors on background threads go to the default uncaught handler, not to the test. It is
        // swapped for one that records them and restored in finally.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            vm.loadSelectedImage()
            // The test runs a fixed number of rounds, because no state change is expected to wait
            // for.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(null, crash)
        // The failed load leaves no rows behind.
        assertEquals(null, vm.tags.value)
    }

    @Test
    @Config(shadows = [ShadowCodecImages::class, ShadowVideoExtractor::class])
    fun playlistVideosDecodeGreyOrInColourFromTheirChroma() {
        // The decoder copies each input sample straight to its output.
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(64, 64) { input, output -> output.put(input) })
        ShadowVideoExtractor.format = MediaFormat.createVideoFormat("video/avc", 4, 4)
        // Frames 40 ms apart whose luma is 16 + 50·i + pixel, with the chroma of [u] and [v] (4:2:0, 2×2).
        fun clip(u: Int, v: Int) = (0 until 3).map { i ->
            40_000L * i to ByteArray(24) { (if (it < 16) 16 + 50 * i + it else if (it < 20) u else v).toByte() }
        }
        // Each sample is 24 bytes: 16 luma, then 4 U and 4 V; timestamps 40 000 µs apart give 25
        // fps.
        ShadowVideoExtractor.samples = clip(128, 134)
        val uris = listOf("grey.mp4", "colour.mp4").map { Uri.fromFile(File(app.filesDir, it)) }
        // The test sets source id -1 together with a VideoPlaylist and expects the listed videos
        // to play.
        container.progressFlow.value = VideoPlaylist(0, ArrayList(uris.map { UriVideo(it) }))
        val vm = ViewerViewModel(container, SavedStateHandle(Bundle().apply { putLong("sourceId", -1L) }))
        await { vm.currentFrame.value != null }
        assertEquals(3, vm.uiState.value.frameCount)
        assertEquals(25.0, vm.uiState.value.baseFps, 1e-9)
        // Chroma within 6 of neutral is grey: the luma is the frame.
        assertEquals(PixelFormat.GRAY8, vm.currentFrame.value!!.format)
        vm.jumpToSlice(2)
        // For frame 2, pixel 5: 16 + 50·2 + 5 = 121.
        assertEquals(16 + 100 + 5, vm.frameAt(2).nativeBuffer.get(5).toInt() and 255)

        // V at 135 is 7 above 128, past the grey limit, so this clip decodes in colour.
        ShadowVideoExtractor.samples = clip(128, 135)
        vm.selectSeries(uris[1].toString())
        await { vm.uiState.value.seriesUid == uris[1].toString() && vm.currentFrame.value?.format == PixelFormat.RGBA8 }
        // BT.601: luma 16 + 1 with V 7 above neutral gives red (298 + 409·7 + 128) >> 8.
        val rgba = vm.frameAt(0).nativeBuffer
        // Byte 4 is the red of pixel 1, whose luma is 17: (298·1 + 409·7 + 128) >> 8 = 3289 >> 8 =
        // 12.
        assertEquals((298 + 409 * 7 + 128) shr 8, rgba.get(4).toInt() and 255)
        // Byte 7 is that pixel's alpha, which is fully opaque.
        assertEquals(255, rgba.get(7).toInt() and 255)
    }

    @Test
    @Config(shadows = [ShadowCodecImages::class, ShadowVideoExtractor::class])
    fun aVideoPickedFromHomePlaysInTheViewer() {
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(64, 64) { input, output -> output.put(input) })
        ShadowVideoExtractor.format = MediaFormat.createVideoFormat("video/avc", 4, 4)
        // The chroma byte -128 is 128 unsigned, the neutral value, so these frames are grey.
        ShadowVideoExtractor.samples = (0 until 3).map { i -> 40_000L * i to ByteArray(24) { if (it < 16) (16 + i).toByte() else -128 } }
        val activity = launch().get()
        shadowOf(Looper.getMainLooper()).idle()
        f2.f0_2.root(activity).find(app.getString(R.string.home_open_study)).click()
        shadowOf(Looper.getMainLooper()).idle()
        f2.f0_2.root(activity).find(app.getString(R.string.open_video)).click()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker result carries a file URI, and the extractor shadow serves its samples for
        // any URI.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(app.filesDir, "clip.mp4"))))
        val root = { f2.f0_2.root(activity) }
        // Matched by prefix, because more text follows the frame count.
        await { root().texts().any { it.startsWith(app.getString(R.string.frame_of, 1, 3)) } }
        root().find(app.getString(R.string.next_frame)).click()
        await { root().texts().any { it.startsWith(app.getString(R.string.frame_of, 2, 3)) } }
    }

    @Test
    fun memoryPressureHalvesTheCacheThenClearsIt() {
        val vm = open("memory") { ctStack(it, 3) }
        await { vm.currentFrame.value != null }
        val cache = vm.frameCache!!.frameCache
        val limit = cache.maxSize
        // Emitting false halves the cache limit, and emitting true then empties the cache.
        assertTrue(container.eventFlow.tryEmit(false))
        await { cache.maxSize == limit / 2 }
        assertTrue(container.eventFlow.tryEmit(true))
        await { cache.map.isEmpty() }
    }

    /** An AVC encoder whose every input buffer goes to [input], each giving one byte of output. */
    private fun addAvcEncoder(input: (java.nio.ByteBuffer) -> Unit) {
        // Listing the codec with a flexible YUV 4:2:0 colour format lets the app find it as an AVC
        // encoder.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder").setIsEncoder(true).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 4, 4)).setIsEncoder(true)
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build(),
            ).build(),
        )
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(64, 64) { buffer, output ->
            input(buffer)
            output.put(0)
        })
    }

    @Test
    @Config(shadows = [ShadowCodecImages::class])
    fun exportFeedsTheEncoderTheWindowedFramesAndSharesTheVideo() {
        val luma = ArrayList<ByteArray>()
        // Only inputs of at least 16 bytes count as frames, and duplicate reads them without
        // moving the codec buffer's position.
        addAvcEncoder { input -> if (input.remaining() >= 16) luma.add(ByteArray(16).also { input.duplicate().get(it) }) }
        val vm = open("export") { ctStack(it, 3) }
        await { vm.currentFrame.value != null && vm.windowState.value != null }
        val display = vm.windowState.value!!
        // Frames are read from the cache's source first, so the expected renders can be built from
        // them.
        val frames = (0 until 3).map { vm.frameCache!!.source.getFrame(it) }
        // Passing true shares the video, which brings an ItemList event and one file in
        // cache/share.
        vm.startLoad(listOf(vm.seriesList.single()), true)
        await { vm.exportJob?.isActive == false }
        assertTrue(vm.eventChannel.tryReceive().getOrNull() is ItemList)
        assertEquals(1, File(app.cacheDir, "share").listFiles()!!.size)
        // Each fed frame is the window/level render (FrameRender) of its slice in BT.601 luma.
        assertEquals(3, luma.size)
        for ((index, frame) in frames.withIndex()) {
            val argb = IntArray(16)
            ViewerComponentsKt.renderPixels(frame, display, 4, 4, argb)
            val expected = ByteArray(16) { i ->
                val c = argb[i]
                (((66 * (c shr 16 and 255) + 129 * (c shr 8 and 255) + 25 * (c and 255) + 128) shr 8) + 16).toByte()
            }
            assertEquals(expected.toList(), luma[index].toList())
        }
        // Saved instead of shared, the video goes to the Movies collection and only its count is told.
        val store = Robolectric.buildContentProvider(PicturesProvider::class.java).create("media").get()
        // Passing false saves the video to the media store instead of sharing it.
        vm.reloadCurrentSeries(false)
        await { vm.exportJob?.isActive == false }
        assertEquals(1, (vm.eventChannel.tryReceive().getOrNull() as VideoExported).count)
        assertTrue(store.files.single().length() > 0)
    }

    @Test
    fun snapshotIsSavedAsAPngPicture() {
        val store = Robolectric.buildContentProvider(PicturesProvider::class.java).create("media").get()
        val vm = open("snapshot") { ctStack(it, 3) }
        await { vm.currentFrame.value != null && vm.windowState.value != null }
        // Saves the frame as it is shown, with its current window and transform.
        vm.saveSnapshot(vm.currentFrame.value!!, vm.windowState.value!!, vm.transformState.value)
        var event: Any? = null
        await { vm.eventChannel.tryReceive().getOrNull()?.also { event = it } != null }
        assertEquals(SnapshotSaved, event)
        val png = store.files.single().readBytes()
        // Checks the first four bytes of the PNG signature.
        assertEquals(listOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.take(4))
    }
}

/** The device's media store as far as the snapshot uses it: an insert gives a new file to write. */
class PicturesProvider : ContentProvider() {
    /**
     * Holds one file per insert, in insert order, and a file's index is its URI's last segment.
     */
    val files = ArrayList<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Files go in the cache dir, named by their index.
        files.add(File(context!!.cacheDir, "picture" + files.size + ".png"))
        return Uri.withAppendedPath(uri, (files.size - 1).toString())
    }

    /**
     * Maps the URI back to its file through that index.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))

    /**
     * Queries find nothing, and updates report one row changed.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null

    override fun getType(uri: Uri) = "image/png"

    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 1

    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
}

/** A codec's input and output images over its buffers, which Robolectric's codec lacks: 4x4 Y, then U and V. */
@Implements(MediaCodec::class)
class ShadowCodecImages : ShadowMediaCodec() {
    @Implementation
    protected fun getInputImage(index: Int): Image = image(getBuffer(true, index))

    @Implementation
    protected fun getOutputImage(index: Int): Image = image(getBuffer(false, index))

    private fun image(buffer: ByteBuffer): Image {
        fun plane(offset: Int, size: Int, stride: Int) = object : Image.Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            // Each plane sees only its own range through a duplicate, so the codec buffer's
            // position and limit stay as they were.
            override fun getBuffer(): ByteBuffer = buffer.duplicate().apply { position(offset); limit(offset + size) }.slice()
        }
        // Y takes 16 bytes with row stride 4, while U at 16 and V at 20 take 4 bytes each with row
        // stride 2, matching a 4×4 frame at 4:2:0.
        val planes = arrayOf(plane(0, 16, 4), plane(16, 4, 2), plane(20, 4, 2))
        return object : Image() {
            init {
                mIsImageValid = true
            }

            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 4
            override fun getHeight() = 4
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = planes
            override fun close() {}
        }
    }
}

/** The device's media extractor over one video track of samples that a test sets. */
@Implements(MediaExtractor::class)
class ShadowVideoExtractor {
    companion object {
        /**
         * Kept in the companion, so they hold across extractor instances and must be set before
         * any video opens.
         */
        var format: MediaFormat? = null
        var samples: List<Pair<Long, ByteArray>> = emptyList()
    }

    /**
     * The read position, kept separately by each extractor.
     */
    private var index = 0

    @Implementation
    protected fun setDataSource(context: Context, uri: Uri, headers: Map<String, String>?) {}

    @Implementation
    protected fun getTrackCount() = 1

    @Implementation
    protected fun getTrackFormat(track: Int) = format!!

    @Implementation
    protected fun selectTrack(track: Int) {}

    /**
     * Returns -1 once past the last sample.
     */
    @Implementation
    protected fun getSampleTime() = samples.getOrNull(index)?.first ?: -1L

    /**
     * Moves on, then reports whether a sample is left.
     */
    @Implementation
    protected fun advance(): Boolean = ++index < samples.size

    @Implementation
    protected fun seekTo(timeUs: Long, mode: Int) {
        // Goes to the last sample at or before the time, or to the first sample when there is
        // none.
        index = maxOf(0, samples.indexOfLast { it.first <= timeUs })
    }

    @Implementation
    protected fun readSampleData(buffer: ByteBuffer, offset: Int): Int {
        // Returns -1 once the samples are used up; otherwise the whole sample is copied in at
        // offset.
        val sample = samples.getOrNull(index)?.second ?: return -1
        buffer.position(offset)
        buffer.put(sample)
        return sample.size
    }

    @Implementation
    protected fun release() {}
}
