/*
 * Keeps a DICOM store receiver listening only while something needs it, and publishes its status
 * and an index of the studies it has received into a cache directory. Demand comes from two
 * places, both guarded by one mutex: a keepAlive flag that start sets and stop clears, and a count
 * of running withReceiver blocks. stopIfIdle closes the server once neither remains. Each received
 * instance adds one to the status counter and is emitted into a buffered flow. That flow is
 * debounced before rebuildIndex rescans the directory and republishes zipEntrys. startReceiver
 * builds its AE titles and sender filter from the current settings, and is only called with the
 * mutex held.
 */
package app.pacs

import android.net.ConnectivityManager
import app.dicom.move.StoreScpServer
import app.dicom.move.ReceivedInstance
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.ui.SwitchAdapter
import logging.AppLog
import app.ui.util.toConnectionError
import com.lanrovik.dicomviewer.CoronaryApp
import java.io.File
import java.io.FileFilter
import java.net.Inet4Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.dcm4che3.data.Tag
import org.dcm4che3.io.DicomInputStream

class PacsReceiverManager(
    private val app: CoronaryApp,
    val settingsStore: PacsStore,
    private val connector: RequestLogger,
    private val scope: CoroutineScope,
) {
    /**
     * Created when the manager is constructed; the receiver writes into it and rebuildIndex lists
     * it.
     */
    val incomingDir: File = File(app.cacheDir, "dicom/pacs/incoming").apply { mkdirs() }

    /**
     * Guards receiver, activeCount and keepAlive across start, stop, restart and withReceiver.
     */
    private val mutex = Mutex()
    private var receiver: StoreScpServer? = null
    /**
     * Number of withReceiver blocks currently holding the receiver up.
     */
    private var activeCount = 0
    private var keepAlive = false

    // Handed to each receiver server when it is started.
    @Volatile
    var receiverLogger: SwitchAdapter? = null

    private val statusFlow = MutableStateFlow(LoadingState())
    val status: StateFlow<LoadingState> = statusFlow.asStateFlow()

    private val entriesFlow = MutableStateFlow<List<IncomingStudy>>(emptyList())
    val zipEntrys: StateFlow<List<IncomingStudy>> = entriesFlow.asStateFlow()

    /**
     * The spare buffer lets tryEmit succeed without suspending while a rebuild is busy. A dropped
     * event only loses a trigger, since every rebuild rescans all files.
     */
    private val events = MutableSharedFlow<ReceivedInstance>(extraBufferCapacity = 256)

    init {
        // A rebuild runs only after one second with no new instance, so 50 files arriving 100 ms
        // apart cause a single rebuild about a second after the last.
        events
            .debounce(1_000L)
            .onEach { rebuildIndex() }
            .launchIn(scope)
        // Indexes files already in the directory before anything new arrives.
        scope.launch(Dispatchers.IO) { rebuildIndex() }
    }

    /** Start (or return the already running) receiver server. */
    private fun startReceiver(): StoreScpServer {
        // A running server is returned unchanged, so new settings only apply after restart or a
        // full stop.
        receiver?.let { return it }
        val settings = settingsStore.settings.value as PacsSettings
        val local = settings.receiver
        val servers = settings.servers.map { it as PacsServer }

        // Accept the receiver's own AE title plus the local AE title of every configured server.
        val responder = (listOf(local.aeTitle) + servers.map { server -> server.localAeTitle })
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()

        // An empty set is logged as "any" sender. Only DIMSE servers contribute their AE titles.
        val allowedHosts = if (local.onlyKnownSenders) {
            servers
                .filter { it.protocol == Protocol.DIMSE }
                .map { it.remoteAeTitle.trim() }
                .filter { it.isNotEmpty() }
                .toSet()
        } else {
            emptySet()
        }

        val newServer = StoreScpServer(responder, local.port, incomingDir, allowedHosts).apply {
            logger = receiverLogger
            listeners.add(h7.c_2<Any?, Any?> { onReceived(it as ReceivedInstance) })
        }
        // On failure the half-started server is closed, receiver stays null, and the error is
        // shown in status and rethrown so callers can undo their demand.
        try {
            newServer.start()
        } catch (t: Throwable) {
            newServer.close()
            val err = t.toConnectionError(true)
            statusFlow.update { it.copy(running = false, error = err) }
            throw err
        }
        receiver = newServer
        // Built fresh rather than copied, so received and error fall back to LoadingState's
        // defaults on each start.
        statusFlow.value = LoadingState(
            running = true,
            keepAlive = keepAlive,
            aeTitle = local.aeTitle,
            port = local.port,
            localIp = localIpAddress(),
        )
        AppLog.info("PACS", "Receiver started on port ${local.port} (AE ${responder.joinToString()}; " +
                "senders: ${if (allowedHosts.isEmpty()) "any" else allowedHosts.joinToString()})")
        return newServer
    }

    private fun onReceived(instance: ReceivedInstance) {
        // update retries atomically, so concurrent callbacks do not lose counts.
        statusFlow.update { it.copy(received = it.received + 1) }
        // Bursts of received files are coalesced before the index is rebuilt.
        events.tryEmit(instance)
    }

    /**
     * Rebuild [zipEntrys] by scanning [incomingDir]. Each subdirectory is one
     * study, except the hidden `.partial` area of files still being received.
     */
    fun rebuildIndex() {
        val studyDirs = incomingDir.listFiles(StudyFileFilter(1)).orEmpty()
        val built = studyDirs.mapNotNull { dir ->
            val files = dir.listFiles(FileFilter { it.isFile }).orEmpty()
            // An empty study directory is deleted and left out of the index.
            if (files.isEmpty()) {
                dir.delete()
                return@mapNotNull null
            }
            // Only the first file is parsed, and only up to pixel data. If parsing fails, every
            // patient and study field is null and the directory name is used as the study UID.
            val sample = files.firstOrNull()?.let { f ->
                runCatching { DicomInputStream(f).use { it.readDatasetUntilPixelData() } }.getOrNull()
            }
            IncomingStudy(
                sample?.getString(Tag.StudyInstanceUID) ?: dir.name,
                dir,
                sample?.getString(Tag.PatientName),
                sample?.getString(Tag.PatientID),
                sample?.getString(Tag.PatientBirthDate),
                sample?.getString(Tag.StudyDate),
                sample?.getString(Tag.StudyDescription),
                sample?.getString(Tag.Modality),
                files.size,
                files.sumOf { it.length() },
                files.maxOf { it.lastModified() },
            )
        }.sortedWith(FileOrderComparator(1))
        // The index is published before old partial files are removed.
        entriesFlow.value = built

        // Clear stale partial files older than an hour.
        File(incomingDir, ".partial")
            .listFiles()
            ?.filter { System.currentTimeMillis() - it.lastModified() > 3_600_000L }
            ?.forEach { it.delete() }
    }

    // region lifecycle

    /** Close a running receiver and start it again if something still needs it. */
    suspend fun restart() {
        mutex.withLock {
            val running = receiver
            // Nothing happens when no server is running. A failed restart is logged rather than
            // thrown, leaving receiver null until the next start or withReceiver.
            if (running != null) {
                running.close()
                receiver = null
                if (activeCount > 0 || keepAlive) {
                    runCatching { startReceiver() }
                        .exceptionOrNull()
                        ?.let { AppLog.warn("PACS", "Receiver restart failed", it) }
                }
            }
        }
    }

    /** Bring the receiver up for its own (keepalive) purpose. */
    suspend fun start(): StoreScpServer = mutex.withLock {
        // Set before startReceiver so the status it builds already shows keepAlive; reset on
        // failure so a later stopIfIdle is not blocked.
        keepAlive = true
        try {
            startReceiver().also { statusFlow.update { s -> s.copy(keepAlive = keepAlive) } }
        } catch (t: Throwable) {
            keepAlive = false
            statusFlow.update { s -> s.copy(keepAlive = false) }
            throw t
        }
    }

    /** Stop the receiver entirely (user pressed Stop). */
    suspend fun stop() = mutex.withLock {
        keepAlive = false
        statusFlow.update { it.copy(keepAlive = false) }
        // If withReceiver blocks are still running, the server stays up until the last one
        // finishes.
        stopIfIdle()
    }

    /**
     * Run [block] with the receiver guaranteed up for its duration.
     */
    suspend fun <T> withReceiver(
        block: suspend (StoreScpServer) -> T,
    ): T {
        val running = mutex.withLock {
            // Counted under the lock before starting, so a concurrent stop cannot close the server
            // this caller is about to use.
            activeCount++
            try {
                startReceiver()
            } catch (t: Throwable) {
                activeCount--
                throw t
            }
        }
        // block runs outside the mutex so other callers are not held up. finally releases the
        // demand even when block throws.
        try {
            return block(running)
        } finally {
            mutex.withLock {
                activeCount--
                stopIfIdle()
            }
        }
    }

    /** Tear down the listening socket when nothing needs it any more. */
    private fun stopIfIdle() {
        // Closes only when no withReceiver block is active and keepAlive is false.
        if (activeCount <= 0 && !keepAlive) {
            receiver?.close()
            receiver = null
            statusFlow.update { it.copy(running = false, keepAlive = false) }
            AppLog.info("PACS", "Receiver stopped")
        }
    }

    // endregion

    // region helpers

    fun localIpAddress(): String? = try {
        // Returns the first non-loopback IPv4 address of the active network. It is null when there
        // is no active network, no IPv4 address, or any exception.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        cm.getLinkProperties(cm.activeNetwork)
            ?.linkAddresses
            ?.map { it.address }
            ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    } catch (_: Throwable) {
        null
    }

    // endregion

}
