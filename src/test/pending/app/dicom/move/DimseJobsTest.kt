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
import app.dicom.report.StudySearch
import app.dicom.report.VerifyResult
import app.pacs.Finished
import app.pacs.Match
import app.pacs.ui.PacsStateUpdater
import app.pacs.ui.StudyViewModel
import app.ui.DispatchAction
import com.lanrovik.dicomviewer.CoronaryApp
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The DIMSE jobs (verify, search, series, retrieve, send) through the app's own classes, against
 * Debian's dcmtk peers started here on loopback ports picked here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class DimseJobsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication() as CoronaryApp
    private val peers = ArrayList<Process>()

    @After
    fun stopPeers() = peers.forEach { it.destroy(); it.waitFor() }

    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun start(vararg command: String, port: Int): Process {
        val process = ProcessBuilder(*command).redirectErrorStream(true)
            .redirectOutput(tmp.newFile()).start()
        peers += process
        repeat(100) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return process
            Thread.sleep(50)
        }
        fail("${command[0]} did not listen on $port")
        return process
    }

    private fun server(port: Int, aet: String = "PEER", maxResults: Int = 500, method: CommandType = CommandType.C_GET) =
        PacsServer(
            "dimse", "Peer", Protocol.DIMSE, "127.0.0.1", port, aet, "CORONARY", false, 10, maxResults,
            QueryRetrieveModel.STUDY_ROOT, CharacterSet.UTF8, false, method, "", null, "", AuthType.NONE, "", null,
        )

    /** Writes one instance with dcmtk's dump2dcm: study [study], series [series], instance [n]. */
    private fun instance(dir: File, study: Int, series: Int, n: Int, name: String, date: String, ts: String = "--write-xfer-little"): File {
        val dump = File(dir, "$study.$series.$n.dump")
        dump.writeText(
            """
            (0008,0016) UI =SecondaryCaptureImageStorage
            (0008,0018) UI [2.25.7.$study.$series.$n]
            (0008,0020) DA [$date]
            (0008,0060) CS [OT]
            (0010,0010) PN [$name]
            (0010,0020) LO [ID$study]
            (0020,000d) UI [2.25.7.$study]
            (0020,000e) UI [2.25.7.$study.$series]
            (0020,0011) IS [$series]
            (0028,0002) US 1
            (0028,0004) CS [MONOCHROME2]
            (0028,0010) US 2
            (0028,0011) US 2
            (0028,0100) US 8
            (0028,0101) US 8
            (0028,0102) US 7
            (0028,0103) US 0
            (7fe0,0010) OB 01\02\03\04
            """.trimIndent(),
        )
        val file = File(dir, "$study.$series.$n.dcm")
        assertEquals(0, ProcessBuilder("dump2dcm", ts, dump.path, file.path).start().waitFor())
        return file
    }

    /** dcmqrscp as PEER on a port of its own, holding [studies] studies; the receiver is its move destination. */
    private fun archive(studies: Int): Int {
        val port = freePort()
        val db = tmp.newFolder("PEER")
        for (s in 1..studies) {
            for (series in 1..2) {
                val file = instance(db, s, 3 - series, 1, "Doe^Jane$s", "2024010$s".take(8))
                assertEquals(0, ProcessBuilder("dcmqridx", db.path, file.path).start().waitFor())
            }
        }
        val receiver = app.container.fileStorage.settings.value.let { (it as app.pacs.PacsSettings).receiver }
        val config = tmp.newFile("qr.cfg")
        config.writeText(
            """
            NetworkTCPPort = $port
            MaxPDUSize = 16384
            MaxAssociations = 16
            HostTable BEGIN
            receiver = (${receiver.aeTitle}, 127.0.0.1, ${receiver.port})
            HostTable END
            VendorTable BEGIN
            VendorTable END
            AETable BEGIN
            PEER ${db.path} RW (200, 1024mb) ANY
            AETable END
            """.trimIndent(),
        )
        start("dcmqrscp", "-c", config.path, port = port)
        return port
    }

    private fun echo(server: PacsServer): Any? =
        DispatchAction(DicomQueryService(DicomClient("CORONARY_1.0.0")), 6, server).run()

    private fun kindOf(block: () -> Unit): ErrorKind? =
        try { block(); null } catch (e: PacsException) { e.kind }

    @Test
    fun echoGivesItsVerifyResultAndRefusalsGiveTheirKinds() {
        val port = freePort()
        start("storescp", "-aet", "PEER", port.toString(), port = port)
        val result = echo(server(port)) as VerifyResult
        assertTrue(result.toString(), result.toString().contains("Max PDU"))

        val archive = archive(1)
        assertEquals(ErrorKind.REJECTED_CALLED_AE, kindOf { echo(server(archive, aet = "NOBODY")) })
        assertEquals(ErrorKind.CONNECTION_REFUSED, kindOf { echo(server(freePort())) })
    }

    @Test
    fun studySearchFiltersLimitsAndListsSeries() = runBlocking {
        val port = archive(12)
        val connection = app.container.remoteClient
        val all = connection.searchFlow(server(port, maxResults = 10), StudySearch("", "", "", "", null, null)).toList()
        assertEquals(10, all.count { it is Match })
        assertEquals(Finished(10, true), all.last())

        val byName = connection.search(server(port), StudySearch("Doe^Jane3", "", "", "", null, null))
        assertEquals(listOf("2.25.7.3"), byName.map { it.studyInstanceUid })
        val byId = connection.search(server(port), StudySearch("", "ID4", "", "", null, null))
        assertEquals(listOf("2.25.7.4"), byId.map { it.studyInstanceUid })
        val byDate = connection.search(server(port), StudySearch("", "", "", "", LocalDate.of(2024, 1, 2), LocalDate.of(2024, 1, 3)))
        assertEquals(setOf("2.25.7.2", "2.25.7.3"), byDate.map { it.studyInstanceUid }.toSet())

        val series = connection.fetchSeries(server(port), byName.single())
        assertEquals(listOf(1, 2), series.map { it.seriesNumber })
    }

    @Test
    fun retrieveByGetAndByMoveFillTheStudyFolder() = runBlocking {
        val port = archive(1)
        val study = app.container.remoteClient.search(server(port), StudySearch("", "ID1", "", "", null, null)).single()
        val updater = PacsStateUpdater(StudyViewModel(app.container), 1)
        for (method in CommandType.values()) {
            val dir = app.container.syncManager.retrieve(server(port, method = method), RetrieveRequest(study, emptyList()), updater)
            assertEquals(method.name, 2, dir.listFiles { f -> f.name.endsWith(".dcm") }!!.size)
            assertTrue(File(dir, ".complete").exists())
            dir.deleteRecursively()
        }
        val unknown = server(port, method = CommandType.C_MOVE).let {
            PacsServer(it.id, it.name, it.protocol, it.host, it.port, it.remoteAeTitle, it.localAeTitle, false, 10, 500,
                it.queryModel, it.queryCharset, false, CommandType.C_MOVE, "NOWHERE", null, "", AuthType.NONE, "", null)
        }
        try {
            app.container.syncManager.retrieve(unknown, RetrieveRequest(study, emptyList()), updater)
            fail("retrieved to an unknown destination")
        } catch (e: PacsException) {
            assertEquals(ErrorKind.MOVE_DESTINATION_UNKNOWN, e.kind)
        }
    }

    @Test
    fun sendCountsWhatThePeerStoredAndARefusedSyntaxAsFailed() = runBlocking {
        val files = tmp.newFolder("send")
        val explicit = instance(files, 8, 1, 1, "Doe^Send", "20240105")
        val implicit = instance(files, 8, 1, 2, "Doe^Send", "20240105", "--write-xfer-implicit")
        fun callbacks(vararg f: File) = f.map { file -> NamedCallback(file.name, object : h7.a_2<Any?> { override fun b(): Any? = file.inputStream() }) }
        val updater = PacsStateUpdater(StudyViewModel(app.container), 0)

        val out = tmp.newFolder("stored")
        val port = freePort()
        start("storescp", "-aet", "PEER", "--output-directory", out.path, port.toString(), port = port)
        val report = app.container.remoteClient.sendStudies(server(port), callbacks(explicit, implicit), updater)
        assertEquals(2, report.sent)
        assertEquals(2, out.listFiles()!!.size)

        val implicitOnly = freePort()
        start("storescp", "+xi", "-aet", "PEER", "--output-directory", tmp.newFolder("implicit").path, implicitOnly.toString(), port = implicitOnly)
        val narrowed = app.container.remoteClient.sendStudies(server(implicitOnly), callbacks(explicit, implicit), updater)
        assertEquals(1, narrowed.sent)
        assertEquals(1, narrowed.failed)
    }
}
