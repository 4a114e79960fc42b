/*
 * Drives the app's DICOM receiver end to end with the dcmtk tools storescu and echoscu, run as
 * child processes, so both must be found on the test machine's PATH. Each test first calls
 * configure to write one DIMSE peer and the receiver settings into the container's settings store,
 * with a port that was free when the test class was created. It then polls the receiver's
 * observable state with waitFor until the asynchronous work shows. All tests share the application
 * container, its receiver and its log, and the @After hook stops the receiver so the next test can
 * bind again.
 */
package app.pacs

import android.app.NotificationManager
import android.content.Context
import app.dicom.report.AuthType
import app.dicom.report.CharacterSet
import app.dicom.report.CommandType
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.dicom.report.QueryRetrieveModel
import app.dicom.move.ConfiguredAction
import app.pacs.ui.DraftSubmitAction
import app.pacs.ui.StudyViewModel
import app.ui.DispatchAction
import app.update.IndexedUpdate
import com.lanrovik.dicomviewer.CoronaryApp
import com.lanrovik.dicomviewer.pacs.PacsReceiveService
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ctImage

/** The receiver (Store SCP, C-ECHO SCP) against dcmtk's storescu and echoscu, and its service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class PacsReceiverTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication() as CoronaryApp
    private val receiver get() = app.container.sessionManager
    /**
     * Binding port 0 makes the OS pick a free port; the socket is closed at once so the receiver
     * can bind that port itself.
     */
    private val port = ServerSocket(0).use { it.localPort }

    /** The receiver on [port]; PEER is the AE title of the one configured DIMSE server. */
    private fun configure() {
        val store = app.container.fileStorage
        // Stores the one peer server; its AE title PEER is what the calls below present as the
        // calling AE, and the STRANGER calls show that other titles are turned away.
        store.update(IndexedUpdate(3, PacsServer(
            "peer", "Peer", Protocol.DIMSE, "127.0.0.1", 104, "PEER", "CORONARY", false, 30, 500,
            QueryRetrieveModel.STUDY_ROOT, CharacterSet.UTF8, true, CommandType.C_GET, "", null, "", AuthType.NONE, "", null,
        )))
        // The receiver settings carry the called AE title CORONARY and the free port, and every
        // storescu and echoscu call below targets those two values.
        store.update(IndexedUpdate(2, ReceiverSettings(true, "CORONARY", port, true)))
    }

    @After
    fun stop() = runBlocking { receiver.stop() }

    /**
     * Returns the tool's exit code, 0 on success; stdout and stderr are merged into a fresh
     * temporary file, so a full pipe cannot block the child.
     */
    private fun run(vararg command: String): Int =
        ProcessBuilder(*command).redirectErrorStream(true).redirectOutput(tmp.newFile()).start().waitFor()

    private fun study(dir: File) = File(dir, "i.dcm").apply { writeBytes(ctImage("2.25.9.1.1.1", "2.25.9.1.1", "2.25.9.1", "Doe^Inbox")) }

    /**
     * Reads value up to 100 times, 100 ms apart, and returns the first reading that done accepts;
     * after about 10 s it returns one last reading without failing, so the caller's assertion
     * reports the timeout.
     */
    private fun <T> waitFor(value: () -> T, done: (T) -> Boolean): T {
        repeat(100) { value().let { if (done(it)) return it }; Thread.sleep(100) }
        return value()
    }

    @Test
    fun aStudyStoredByAKnownSenderReachesTheInboxAndAnUnknownOneIsRefused() = runBlocking {
        configure()
        receiver.start()
        val file = study(tmp.newFolder("send"))
        // Exit code 0 only says the C-STORE was accepted; the inbox entry appears later, hence the
        // poll on the next line.
        assertEquals(0, run("storescu", "-aet", "PEER", "-aec", "CORONARY", "127.0.0.1", port.toString(), file.path))
        val inbox = waitFor({ receiver.zipEntrys.value }) { it.isNotEmpty() }
        assertEquals(listOf("2.25.9.1"), inbox.map { it.studyInstanceUid })
        assertEquals(1, inbox.single().fileCount)
        assertTrue(File(inbox.single().dir, "2.25.9.1.1.1.dcm").isFile)

        assertEquals(0, run("echoscu", "-aet", "PEER", "-aec", "CORONARY", "127.0.0.1", port.toString()))
        // Same called AE but an unknown calling AE: the association is refused, so both tools exit
        // non-zero.
        assertNotEquals(0, run("echoscu", "-aet", "STRANGER", "-aec", "CORONARY", "127.0.0.1", port.toString()))
        assertNotEquals(0, run("storescu", "-aet", "STRANGER", "-aec", "CORONARY", "127.0.0.1", port.toString(), file.path))

        // Files still being received stay out of the inbox; those left for over an hour are cleared.
        val partial = File(receiver.incomingDir, ".partial").apply { mkdirs() }
        // Backdated by 7,200,000 ms, two hours, which is past the one-hour limit, while fresh
        // keeps the current time.
        val stale = File(partial, "stale").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 7_200_000) }
        val fresh = File(partial, "fresh").apply { writeText("x") }
        // Rescans incomingDir; the one stored study stays the only entry, so the .partial folder
        // is not counted as a study.
        receiver.rebuildIndex()
        assertEquals(1, receiver.zipEntrys.value.size)
        assertFalse(stale.exists())
        assertTrue(fresh.exists())

        // Deleting it from the inbox removes its folder and its row.
        val study = receiver.zipEntrys.value.single()
        // The inbox is polled until it is empty rather than read once, because the removal does
        // not show up at once.
        StudyViewModel(app.container).deleteIncoming(study)
        assertTrue(waitFor({ receiver.zipEntrys.value }) { it.isEmpty() }.isEmpty())
        assertFalse(study.dir.exists())

        // Saved from the receiver dialog, a new port restarts the running receiver there.
        val moved = ServerSocket(0).use { it.localPort }
        // The dialog's submit action gets the stored receiver settings, the new port and the AE
        // title state; invoking it saves them and restarts the running receiver.
        DraftSubmitAction(app.container.fileStorage, (app.container.fileStorage.settings.value as PacsSettings).receiver, moved,
            app.container.scope, androidx.compose.runtime.SnapshotState("CORONARY"), app.container).invoke()
        // The status port changes only after the restart, so the echo that follows must reach the
        // receiver on the new port.
        assertEquals(moved, waitFor({ receiver.status.value.port }) { it == moved })
        assertEquals(0, run("echoscu", "-aet", "PEER", "-aec", "CORONARY", "127.0.0.1", moved.toString()))
    }

    @Test
    fun theServiceRunsTheReceiverWithItsNotificationAndStopsIt() {
        configure()
        // The receiver switch: on enables the receiver and starts the service, off disables it and stops it.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val store = app.container.fileStorage
        // Builds the switch's action from the settings store and the receiver settings as they are
        // at that call; each toggle therefore reads the state the previous one left.
        fun toggle(on: Boolean) = ConfiguredAction(app, c.l_2(), DispatchAction(store, 24, app), store,
            (store.settings.value as PacsSettings).receiver, 2).h(on)
        toggle(false)
        assertFalse((store.settings.value as PacsSettings).receiver.enabled)
        // Robolectric records service starts and stops on the application shadow, and each
        // nextStoppedService or nextStartedService call takes the next recorded one from its list.
        assertEquals(PacsReceiveService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        toggle(true)
        assertTrue((store.settings.value as PacsSettings).receiver.enabled)
        assertEquals(PacsReceiveService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Robolectric's controller runs onCreate and then onStartCommand with flags 0 and start id
        // 1.
        val service = Robolectric.buildService(PacsReceiveService::class.java).create().startCommand(0, 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The service's notification is read back under id 7101, here and below.
        assertNotNull(shadowOf(manager).getNotification(7101))
        assertTrue(waitFor({ receiver.status.value.running }) { it })
        // The notification follows the receiver's state: its address and counts.
        val text = waitFor({ shadowOf(manager).getNotification(7101).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() }) {
            it.startsWith("CORONARY:$port")
        }
        assertTrue(text, text.startsWith("CORONARY:$port (") && text.endsWith("Received: 0, errors: 0"))
        assertEquals(0, run("echoscu", "-aet", "PEER", "-aec", "CORONARY", "127.0.0.1", port.toString()))

        // Destroying the service must stop the receiver, so running is polled until it turns
        // false.
        service.destroy()
        assertFalse(waitFor({ receiver.status.value.running }) { !it })
    }

    /**
     * Copies the whole app log into memory and decodes it as UTF-8.
     */
    private fun log(): String = java.io.ByteArrayOutputStream().also { logging.AppLog.copyLogsTo(it) }.toString("UTF-8")

    @Test
    fun debugLoggingSendsTheLibraryLinesThroughTheSlf4jProviderToTheAppLog() = runBlocking {
        // The slf4j provider must hand out the app's adapter; otherwise the library's lines would
        // never reach AppLog.
        assertTrue(org.slf4j.LoggerFactory.getLogger("dicom") is app.dicom.report.LoggerAdapter)
        configure()
        app.container.fileStorage.setDebugLogging(true)
        // Enabling debug logging writes a marker line, and waiting for it makes sure the switch
        // has taken effect before the receiver starts.
        waitFor({ log() }) { it.contains("DICOM debug logging ON") }
        receiver.start()
        assertTrue(log().contains("DICOM: C-STORE SCP listening on port $port"))
        assertEquals(0, run("echoscu", "-aet", "PEER", "-aec", "CORONARY", "127.0.0.1", port.toString()))
        assertTrue(waitFor({ log() }) { it.contains("Association: Association[PEER->CORONARY] << command 0x30") }
            .contains("Association: Association[PEER->CORONARY] << command 0x30"))

        // Counts the off markers instead of searching for one, because an earlier line may already
        // contain it; only a rise in the count proves that this toggle took effect.
        val offs = log().split("DICOM debug logging off").size
        app.container.fileStorage.setDebugLogging(false)
        waitFor({ log() }) { it.split("DICOM debug logging off").size > offs }
        // With debug logging off, the echo must add no command line, so the count of pieces stays
        // the same.
        val before = log().split("<< command").size
        assertEquals(0, run("echoscu", "-aet", "PEER", "-aec", "CORONARY", "127.0.0.1", port.toString()))
        assertEquals(before, log().split("<< command").size)
    }
}
