package app.pacs

import android.net.ConnectivityManager
import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.dicom.report.NamedCallback
import app.dicom.report.SendReport
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import app.dicom.report.StudySearch
import app.dicom.report.VerifyResult
import app.dicom.move.DicomClient
import app.dicom.move.DicomQueryService
import app.download.DicomWebClient
import app.pacs.StudyFinder
import app.pacs.ui.PacsStateUpdater
import app.ui.DispatchAction
import app.ui.SwitchAdapter
import app.ui.util.ViewerComponentsKt
import app.ui.util.toConnectionError
import logging.AppLog
import com.lanrovik.dicomviewer.CoronaryApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The network "transport" glue layer (no domain logic): resolves the right [StudyFinder]
 * per protocol, and records every request in [RequestLogger].
 *
 * State does not live in one global field: each [PacsServer] has its own entry in [status].
 * It is updated ONLY by real outcomes: OK → CONNECTED; a connectivity failure →
 * DISCONNECTED; a cancelled request ([CancellationException]) does NOT change state
 * (intentional). UNKNOWN — when reachability is genuinely ambiguous (server
 * misconfigured), NOT as a "guilty" disconnect.
 */
class ServerConnection(
    private val app: CoronaryApp,
    @JvmField val store: PacsStore,
    @JvmField val recorder: RequestLogger,
    private val dicomClient: DicomClient,
    private val receiver: PacsReceiverManager,
    scope: CoroutineScope,
) {

    companion object {
        private val TRANSIENT_ERRORS: Set<ErrorKind> = setOf(
            ErrorKind.QUERY_FAILED,
            ErrorKind.SERVICE_NOT_SUPPORTED,
        )

        private val UNKNOWN_STATE_ERRORS: Set<ErrorKind> = setOf(
            ErrorKind.INVALID_CONFIG,
            ErrorKind.NOT_SUPPORTED,
        )
    }

    /** Query service that reuses the long-lived DICOM client. */
    private val dicomService = DicomQueryService(dicomClient)

    // status is NOT a single global field: one entry per PacsServer (by [PacsServer.id]).
    // Stored cache is immutable Map replaced atomically via compareAndSet - no data race,
    // and the UI gets a read-only StateFlow.
    private val statusFlow = MutableStateFlow(emptyMap<String, PacsStatus>())

    /** Current state of each known PACS server - by id. */
    val status: StateFlow<Map<String, PacsStatus>> = statusFlow.asStateFlow()

    init {
        // distinctUntilChanged means debug logging is switched only when the flag actually flips,
        // and the first value applies once at startup.
        val debugEnable = store.settings
            .map { (it as PacsSettings).debugLogging }
            .distinctUntilChanged()
            .onEach(::applyDebug)
        // Collection lives as long as the given scope; cancelling that scope stops following the
        // flag.
        scope.launch { debugEnable.collect() }
    }

    /** Switches DICOM debug logging (the SLF4J logs of the DICOM library and the DIMSE trace) on or off. */
    private fun applyDebug(enabled: Boolean) {
        ViewerComponentsKt.dicomLogging = enabled
        ViewerComponentsKt.dicomLogSink = if (enabled) DicomLogger() else null
        // The client's own DIMSE trace lines, and the receiver's (it shares the same callback).
        dicomClient.logger = if (enabled) SwitchAdapter(7) else null
        receiver.receiverLogger = dicomClient.logger
        AppLog.info("PACS", "DICOM debug logging " + if (enabled) "ON" else "off")
    }

    /** Fails with [ErrorKind.NO_NETWORK] when the device has no active network. */
    fun checkNetwork() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // When no ConnectivityManager is available the check is skipped and the request proceeds.
        if (manager != null && manager.activeNetwork == null) {
            throw PacsException(ErrorKind.NO_NETWORK, "No active network", null)
        }
    }

    /**
     * Returns the DICOM network implementation matching the configured protocol.
     *
     * [Protocol.DICOMWEB] is DICOMweb REST ([DicomWebClient]).
     */
    fun createCall(server: PacsServer): StudyFinder = when (server.protocol) {
        Protocol.DIMSE -> StudyFinder(server, dicomService, dicomClient, receiver)
        // HTTP builds a new DicomWebClient on every call, while DICOM reuses the shared
        // dicomService and dicomClient.
        Protocol.DICOMWEB -> StudyFinder(
            server,
            @Suppress("UNCHECKED_CAST")
            DicomWebClient(
                server,
                DispatchAction(this, 2, server) as () -> String?,
                { message -> AppLog.debug("PACS", message) },
            ),
        )
    }

    /** Builds and writes one processed request into [RequestLogger] with state-update. */
    fun recordOutcome(
        server: PacsServer,
        kind: DicomOperation,
        startedAt: Long,
        failure: Exception?,
        resultCount: Int?,
        keys: String?,
    ) {
        // A failure that is not a PacsException leaves errorKind and detail null and falls through
        // to DISCONNECTED.
        val e = failure as? PacsException
        val outcome = when {
            failure == null -> TransferStatus.OK
            failure is CancellationException -> TransferStatus.CANCELLED
            else -> TransferStatus.ERROR
        }

        recorder.log(
            PacsLogEntry(
                startedAt,
                server.name.ifBlank { "\u2014" },
                server.endpoint(),
                kind,
                outcome,
                System.currentTimeMillis() - startedAt,
                resultCount,
                keys,
                e?.kind,
                e?.detail,
            ),
        )

        // State update ONLY on a real outcome.
        // CANCELLED does NOT change state: it's an intentional interruption.
        val newState = when {
            outcome == TransferStatus.OK -> ConnectionState.CONNECTED
            // Cancellation is checked before the error rules, so a cancelled request never counts
            // as a transient, unknown or disconnect outcome.
            outcome == TransferStatus.CANCELLED -> null
            // Transient = recoverable, NOT a connectivity failure
            e != null && e.kind in TRANSIENT_ERRORS -> ConnectionState.CONNECTED
            // Misconfigured server - honest UNKNOWN, not a disconnect
            e != null && e.kind in UNKNOWN_STATE_ERRORS -> ConnectionState.UNKNOWN
            else -> ConnectionState.DISCONNECTED
        }
        // The new entry replaces only this server's id; other servers' entries carry over
        // unchanged.
        if (newState != null) {
            // CAS on an immutable map: for concurrent updates from multiple requests we
            // guarantee linearization, the UI gets a consistent snapshot.
            statusFlow.update { map ->
                map + (server.id to PacsStatus(
                    newState,
                    System.currentTimeMillis(),
                    e?.kind,
                ))
            }
        }
    }

    /** Runs any [block] with technical logging + auto state update; [count] gives the logged result count. */
    suspend fun <T> callSuspend(
        server: PacsServer,
        kind: DicomOperation,
        count: (T) -> Int?,
        block: suspend () -> T,
    ): T {
        val startedAt = System.currentTimeMillis()
        // CancellationException must be caught before Throwable, so a cancelled block is logged as
        // CANCELLED and rethrown as is rather than wrapped by toConnectionError.
        return try {
            block().also { recordOutcome(server, kind, startedAt, null, count(it), null) }
        } catch (e: CancellationException) {
            recordOutcome(server, kind, startedAt, e, null, null)
            throw e
        } catch (e: Throwable) {
            // Any other failure is converted to a PacsException, and the converted one is both
            // logged and rethrown, so callers and the log see the same kind.
            val classified = e.toConnectionError(false)
            recordOutcome(server, kind, startedAt, classified, null, null)
            throw classified
        }
    }

    /** Streaming search (findFlow) with logging. */
    fun searchFlow(server: PacsServer, criteria: StudySearch): Flow<SearchEvent> = flow {
        val startedAt = System.currentTimeMillis()
        var failure: Exception? = null
        var collected = 0
        try {
            createCall(server).searchFlow(criteria).collect { result ->
                if (result is Match) collected++
                emit(result)
            }
        } catch (e: CancellationException) {
            // Downstream cancellation also lands here because emit throws a CancellationException,
            // so a search the collector stopped early is logged as CANCELLED with the partial
            // count.
            failure = e; throw e
        } catch (e: Throwable) {
            failure = e.toConnectionError(false); throw failure
        } finally {
            // Runs on success, failure and cancellation alike, so each searchFlow collection
            // writes exactly one log entry; collected counts only results already emitted.
            recordOutcome(server, DicomOperation.FIND_STUDIES, startedAt, failure, collected, criteria.describe())
        }
    }

    /** C-ECHO or a DICOMweb GET, logged as one request. */
    suspend fun verify(server: PacsServer): VerifyResult =
        callSuspend(server, DicomOperation.ECHO, { null }) {
            checkNetwork()
            createCall(server).verify()
        }

    /** The studies matching [query], up to the server's result limit. */
    suspend fun search(server: PacsServer, query: StudySearch): List<StudyRecord> =
        searchFlow(server, query).toList().mapNotNull { (it as? Match)?.study }

    /** The series of [study], logged as one request. */
    suspend fun fetchSeries(server: PacsServer, study: StudyRecord): List<SeriesRecord> =
        callSuspend(server, DicomOperation.FIND_SERIES, { it.size }) {
            checkNetwork()
            createCall(server).fetchSeries(study)
        }

    /** Sends the instances [files] open to [server], logged as one request. */
    suspend fun sendStudies(server: PacsServer, files: List<NamedCallback>, progress: PacsStateUpdater): SendReport =
        callSuspend(server, DicomOperation.SEND, { it.sent }) {
            checkNetwork()
            createCall(server).send(files, progress)
        }
}
