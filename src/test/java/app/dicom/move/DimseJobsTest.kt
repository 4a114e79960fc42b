package app.dicom.move

import app.dicom.report.AuthType
import app.dicom.report.CharacterSet
import app.dicom.report.CommandType
import app.dicom.report.ErrorKind
import app.dicom.report.NamedCallback
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.dicom.report.QueryRetrieveModel
import app.dicom.report.RetrieveRequest
import app.dicom.report.StudyRecord
import app.dicom.report.StudySearch
import app.pacs.ConnectionState
import app.pacs.DicomOperation
import app.pacs.PacsLogEntry
import app.pacs.ReceiverSettings
import app.pacs.TransferStatus
import app.pacs.ui.PacsStateUpdater
import app.pacs.ui.StudyViewModel
import app.update.IndexedUpdate
import com.lanrovik.dicomviewer.CoronaryApp
import java.io.File
import java.net.ServerSocket
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ctImage

/**
 * The DIMSE jobs (verify, search, series, retrieve, send) through the app's own classes. The
 * server validator's host patterns are hidden blank literals, so it refuses every DIMSE host:
 * each job's visible result is that refusal, made before any connection. What comes before the
 * validator still runs: a study already retrieved opens from its folder, and a send with nothing
 * readable fails. The jobs against dcmtk peers (C-ECHO, C-FIND, C-GET, C-MOVE, C-STORE) are
 * blocked on those patterns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class DimseJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication() as CoronaryApp

    private suspend fun kindOf(block: suspend () -> Unit): Pair<ErrorKind?, String?> =
        try { block(); null to null } catch (e: PacsException) { e.kind to e.detail }

    @Test
    fun everyDimseJobIsRefusedByTheValidatorBeforeAnyConnection() = runBlocking {
        val peer = ServerSocket(0)
        val receiverPort = ServerSocket(0).use { it.localPort }
        app.container.fileStorage.update(IndexedUpdate(2, ReceiverSettings(false, "CORONARY", receiverPort, true)))
        fun server(method: CommandType) = PacsServer(
            "dimse", "Peer", Protocol.DIMSE, "127.0.0.1", peer.localPort, "PEER", "CORONARY", false, 10, 500,
            QueryRetrieveModel.STUDY_ROOT, CharacterSet.UTF8, false, method, "", null, "", AuthType.NONE, "", null,
        )
        val connection = app.container.remoteClient
        val study = StudyRecord("2.25.7.1", null, "ID1", null, null, null, null, null, null, null, null, emptyList<String>(), null, null)
        val updater = PacsStateUpdater(StudyViewModel(app.container), 1)
        val file = File(tmp.root, "instance.dcm").apply { writeBytes(ctImage("2.25.7.1.1.1", study = "2.25.7.1")) }
        val refusal = ErrorKind.INVALID_CONFIG to "HOST_INVALID"

        assertEquals(refusal, kindOf { connection.verify(server(CommandType.C_GET)) })
        assertEquals(refusal, kindOf { connection.search(server(CommandType.C_GET), StudySearch("", "ID1", "", "", null, null)) })
        assertEquals(refusal, kindOf { connection.fetchSeries(server(CommandType.C_GET), study) })
        for (method in CommandType.values()) {
            assertEquals(refusal, kindOf {
                app.container.syncManager.retrieve(server(method), RetrieveRequest(study, emptyList<String>()), updater)
            })
        }
        // A study already retrieved into its folder is served from there without the server.
        val request = RetrieveRequest(study, listOf("2.25.7.1.2", "2.25.7.1.1"))
        val cached = app.container.syncManager.cacheDirFor(server(CommandType.C_GET), RetrieveRequest(study, listOf("2.25.7.1.1", "2.25.7.1.2")))
        File(cached.apply { mkdirs() }, ".complete").writeText("1\n")
        assertEquals(cached, app.container.syncManager.retrieve(server(CommandType.C_GET), request, updater))
        assertEquals(refusal, kindOf {
            connection.sendStudies(server(CommandType.C_GET),
                listOf(NamedCallback(file.name, object : h7.a_2<Any?> { override fun b(): Any? = file.inputStream() })), updater)
        })

        // The C-MOVE's receiver is let go again; the peer was never called.
        assertFalse(app.container.sessionManager.status.value.running)
        peer.soTimeout = 200
        try { peer.accept(); throw AssertionError("the peer was called") } catch (_: SocketTimeoutException) { }
        peer.close()

        // Each refusal is journalled as a misconfiguration, and the server's state is UNKNOWN.
        @Suppress("UNCHECKED_CAST")
        val journal = connection.recorder.entriesView.value as List<PacsLogEntry>
        assertEquals(
            listOf(DicomOperation.SEND, DicomOperation.RETRIEVE, DicomOperation.RETRIEVE, DicomOperation.FIND_SERIES,
                DicomOperation.FIND_STUDIES, DicomOperation.ECHO),
            journal.map { it.operation },
        )
        assertEquals(setOf(TransferStatus.ERROR to ErrorKind.INVALID_CONFIG), journal.map { it.outcome to it.error }.toSet())
        assertEquals(ConnectionState.UNKNOWN, connection.status.value["dimse"]!!.state)

        // A send with nothing readable in it fails before the server is looked at.
        val empty = tmp.newFile("empty.dcm")
        assertEquals(ErrorKind.STORE_FAILED to "Nothing to send: ${empty.name}: EOFException", kindOf {
            connection.sendStudies(server(CommandType.C_GET),
                listOf(NamedCallback(empty.name, object : h7.a_2<Any?> { override fun b(): Any? = empty.inputStream() })), updater)
        })
    }
}
