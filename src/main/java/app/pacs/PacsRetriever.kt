/*
 * Retrieves PACS studies into a per-request cache folder and opens local files as data sources.
 * retrieve returns the folder at once if it holds a .complete marker. Otherwise it runs the
 * retrieve call through pacsClient, post-processes the folder with Enhancer, and deletes the
 * folder on any failure.
 */
package app.pacs

import app.archive.TransferCurveStream
import app.dicom.report.NamedCallback
import app.dicom.report.PacsServer
import app.dicom.report.RetrieveRequest
import app.download2.NoOpListener
import app.download2.PacsFolder
import app.download2.Repository
import logging.AppLog
import app.pacs.ui.PacsStateUpdater
import app.ui.DispatchAction
import com.lanrovik.dicomviewer.CoronaryApp
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PacsRetriever(
    context: CoronaryApp,
    private val pacsClient: ServerConnection,
    private val dataSource: Repository,
) {

    private val cacheDir: File = File(context.cacheDir, "dicom/pacs/retrieved").apply { mkdirs() }

    // The folder name is derived from the server, the study and the sorted series UIDs.
    fun cacheDirFor(server: PacsServer, request: RetrieveRequest): File {
        // Newline separators keep the fields apart, and sorting makes the key independent of
        // series order, so series {b,a} and {a,b} map to the same folder.
        val key = "${server.id}\n${request.study.studyInstanceUid}\n${request.seriesUids.sorted().joinToString(",")}"
        // The 32-byte digest becomes 64 hex characters, of which only the first 24 are kept as the
        // folder name.
        val hash = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
            .joinToString("") { "%02x".format(it) }.take(24)
        return File(cacheDir, hash)
    }

    suspend fun measureFile(file: File, displayName: String): Long =
        dataSource.openSource(
            PacsFolder(file, displayName),
            NoOpListener(),
            TransferCurveStream(0),
        ).sourceId

    suspend fun retrieve(
        server: PacsServer,
        request: RetrieveRequest,
        updater: PacsStateUpdater,
    ): File {
        val dir = cacheDirFor(server, request)
        if (File(dir, ".complete").exists()) {
            AppLog.debug("PACS", "Retrieve: using the local copy")
            return dir
        }
        withContext(Dispatchers.IO) { dir.mkdirs() }
        try {
            val report = pacsClient.callSuspend(server, DicomOperation.RETRIEVE, { it.files.size }) {
                pacsClient.checkNetwork()
                pacsClient.createCall(server).retriever.handle(request, dir) { updater.h(it) }
            }

            withContext(Dispatchers.IO) { Enhancer(dir, report).sweep() }

            return dir
        } catch (t: Throwable) {
            // NonCancellable lets the cleanup finish even when the failure is a cancellation, so
            // no partial folder is left behind, and the original throwable is then rethrown.
            withContext(Dispatchers.IO + NonCancellable) { dir.deleteRecursively() }
            throw t
        }
    }

    suspend fun listSeries(
        sourceId: Long,
    ): List<NamedCallback> {
        val source = dataSource.getSource(sourceId)
        // Labels are 1-based, so the third instance becomes "#3".
        return source.instances.mapIndexed { i, inst ->
            NamedCallback(
                "#${i + 1}",
                DispatchAction(source, 1, inst),
            )
        }
    }
}
