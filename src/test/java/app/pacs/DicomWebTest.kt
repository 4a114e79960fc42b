/*
 * Runs the app's DICOMweb connection against a real local server process, started before each test
 * on a free loopback port with one Basic-auth user and stopped after it. server() stores a
 * connection in the app's storage with an encrypted password. The tests then verify, send a
 * two-instance study, search, and retrieve a whole study and one series. They check the journal
 * and each server's connection state after a success, a refusal, a lost server and a cancellation.
 * The last test checks that cancelling a request waiting on a silent socket returns promptly.
 */
package app.pacs

import app.dicom.report.AuthType
import app.dicom.report.CharacterSet
import app.dicom.report.CommandType
import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.dicom.report.QueryRetrieveModel
import app.dicom.report.RetrieveRequest
import app.dicom.report.StudySearch
import app.pacs.ui.PacsMessage
import app.pacs.ui.PacsStateUpdater
import app.pacs.ui.StudyViewModel
import app.update.IndexedUpdate
import com.lanrovik.dicomviewer.CoronaryApp
import keystore.AndroidKeyStoreProvider
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ctImage
import testing.startOrthanc

/**
 * DICOMweb (verify, QIDO-RS, WADO-RS, STOW-RS) through the app's server connection against Orthanc
 * with its DICOMweb plugin, started here on a loopback port picked here; then the journal and the
 * server status after a success and a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class DicomWebTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication() as CoronaryApp
    /**
     * Port 0 lets the OS pick a free port, read and released for the server process to listen on.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private var orthanc: Process? = null

    @Before
    fun startOrthanc() {
        // Installed before server() saves its password encrypted.
        AndroidKeyStoreProvider.install()
        // User alice with password secret matches server()'s defaults, so only a changed password
        // is refused.
        orthanc = startOrthanc(tmp.newFolder("orthanc"), port, """{ "alice": "secret" }""")
    }

    @After
    fun stopOrthanc() {
        orthanc?.destroy()
        // Waits for the process to exit, so it is gone before the temporary folder is removed.
        orthanc?.waitFor()
    }

    /** A DICOMweb server at [path] with Basic auth; [password] is saved encrypted as the editor does. */
    private fun server(path: String = "dicom-web", password: String = "secret", id: String = "web", port: Int = this.port): PacsServer {
        val store = app.container.fileStorage
        // The server returned by savePassword is the one stored and handed to the tests.
        val server = store.savePassword(PacsServer(
            id, "Orthanc", Protocol.DICOMWEB, "", 104, "", "CORONARY", false, 10, 500, QueryRetrieveModel.STUDY_ROOT,
            CharacterSet.UTF8, true, CommandType.C_GET, "", null, "http://127.0.0.1:$port/$path", AuthType.BASIC, "alice", null,
        ), password)
        store.update(IndexedUpdate(3, server))
        return server
    }

    private fun instance(dir: File, n: Int) = File(dir, "$n.dcm").apply { writeBytes(ctImage("2.25.5.1.1.$n", "2.25.5.1.1", "2.25.5.1", "Doe^Web", "WEB7")) }

    /**
     * null when the block succeeds; any exception other than PacsException propagates.
     */
    private suspend fun kindOf(block: suspend () -> Unit): ErrorKind? =
        try { block(); null } catch (e: PacsException) { e.kind }

    @Test
    fun verifySendSearchAndRetrieve() = runBlocking {
        val connection = app.container.remoteClient
        val server = server()
        // The verify result's text includes the HTTP status.
        assertTrue(connection.verify(server).toString().contains("HTTP 200"))

        // A received study is forwarded to the server as the inbox does it.
        val dir = tmp.newFolder("send")
        // Only the written files matter; the list is discarded.
        listOf(instance(dir, 1), instance(dir, 2))
        val inbox = IncomingStudy("2.25.5.1", dir, "Doe^Web", "WEB7", null, "20240107", null, "OT", 2, 0, 0)
        val viewModel = StudyViewModel(app.container)
        viewModel.sendFiles(server, inbox)
        // The first event reports the counts 2 and 0 and the server's name.
        assertEquals(PacsMessage(listOf(2, 0, "Orthanc")), viewModel.events.first())

        // Searching by patient id WEB7 must find exactly one study; single throws otherwise.
        val study = connection.search(server, StudySearch("", "WEB7", "", "", null, null)).single()
        assertEquals("2.25.5.1", study.studyInstanceUid)
        assertEquals(listOf("2.25.5.1.1"), connection.fetchSeries(server, study).map { it.seriesInstanceUid })

        // An empty series list retrieves the whole study; files are named by instance UID plus
        // .dcm.
        val retrieved = app.container.syncManager.retrieve(server, RetrieveRequest(study, emptyList<String>()),
            PacsStateUpdater(StudyViewModel(app.container), 1))
        assertEquals(setOf("2.25.5.1.1.1.dcm", "2.25.5.1.1.2.dcm"),
            retrieved.listFiles { f -> f.name.endsWith(".dcm") }!!.map { it.name }.toSet())
        // Naming series 2.25.5.1.1 retrieves its two instances.
        val series = app.container.syncManager.retrieve(server, RetrieveRequest(study, listOf("2.25.5.1.1")),
            PacsStateUpdater(StudyViewModel(app.container), 1))
        assertEquals(2, series.listFiles { f -> f.name.endsWith(".dcm") }!!.size)
        // The folder is marked complete, and opened through the repository as the viewer gets it.
        assertEquals("2\n", File(retrieved, ".complete").readText())
        // The retrieved folder, passed through measureFile with its label, opens as a source of
        // two instances.
        assertEquals(2, app.container.dicomRepository.getSource(app.container.syncManager.measureFile(retrieved, "PACS: Orthanc")).instances.size)
    }

    @Test
    fun refusalsGiveTheirKindsAndTheJournalAndStatusFollowOutcomes() = runBlocking {
        val connection = app.container.remoteClient
        // A wrong password gives AUTH_FAILED, an unknown path SERVICE_NOT_SUPPORTED; distinct ids
        // keep their states apart.
        assertEquals(ErrorKind.AUTH_FAILED, kindOf { connection.verify(server(password = "wrong", id = "bad")) })
        assertEquals(ErrorKind.SERVICE_NOT_SUPPORTED, kindOf { connection.verify(server(path = "nothing", id = "lost")) })

        val good = server()
        connection.verify(good)
        @Suppress("UNCHECKED_CAST")
        var journal = connection.recorder.entriesView.value as List<PacsLogEntry>
        assertEquals(DicomOperation.ECHO, journal.first().operation)
        assertEquals(TransferStatus.OK, journal.first().outcome)
        assertEquals(ConnectionState.CONNECTED, connection.status.value["web"]!!.state)

        // After the server process is killed, the next verify fails and is journalled as ERROR
        // with that same kind.
        orthanc!!.destroy()
        orthanc!!.waitFor()
        val failure = kindOf { connection.verify(good) }
        @Suppress("UNCHECKED_CAST")
        journal = connection.recorder.entriesView.value as List<PacsLogEntry>
        assertEquals(TransferStatus.ERROR, journal.first().outcome)
        assertEquals(failure, journal.first().error)
        assertEquals(ConnectionState.DISCONNECTED, connection.status.value["web"]!!.state)
        // Only the failing server's state changes; "lost", refused earlier on its path, still
        // reads CONNECTED.
        assertEquals(ConnectionState.CONNECTED, connection.status.value["lost"]!!.state)

        // A cancelled request is journalled as such and leaves the state as it was.
        connection.recordOutcome(good, DicomOperation.FIND_STUDIES, System.currentTimeMillis(),
            kotlinx.coroutines.CancellationException("stopped"), null, null)
        // A CancellationException outcome is journalled as CANCELLED, and web stays DISCONNECTED.
        @Suppress("UNCHECKED_CAST")
        assertEquals(TransferStatus.CANCELLED, (connection.recorder.entriesView.value as List<PacsLogEntry>).first().outcome)
        assertEquals(ConnectionState.DISCONNECTED, connection.status.value["web"]!!.state)
    }

    @Test
    fun aCancelledRequestStopsWaitingForItsAnswer() = runBlocking {
        // A server that takes the connection and never answers; the request's timeout is 10 s.
        ServerSocket(0).use { silent ->
            silent.soTimeout = 10_000
            // Points a server at the silent socket's port.
            val server = server(id = "silent", port = silent.localPort)
            // The JDK's connection, disconnected from another thread, may fail other than with an IOException.
            val request = launch(Dispatchers.IO) { runCatching { app.container.remoteClient.verify(server) } }
            // accept waits at most the 10 s socket timeout for the request to connect.
            silent.accept().use { socket ->
                // Cancelled once its request has come, so the request waits for the answer.
                socket.getInputStream().bufferedReader().readLine()
                val started = System.nanoTime()
                request.cancelAndJoin()
                // Cancelling must finish in under 5 s, half the 10 s timeout, so the cancel ended
                // the wait rather than the timeout.
                assertTrue(System.nanoTime() - started < 5_000_000_000L)
            }
        }
    }
}
