/*
 * Holds the PACS screen state in one state flow and drives searches, per-study series loads and
 * transfers as coroutines in viewModelScope. A search validates and normalizes the form, cancels
 * any running search and series loads, and then writes either the results or the error back into
 * the state. Series loads are keyed by study instance UID, and a new load for a study starts only
 * when none is running for it. Open and send actions go through launchTransfer, which runs one
 * transfer at a time, shows its progress in retrieval and clears it when done. One-time outcomes,
 * such as opening the viewer or a send summary, go out through a buffered channel instead of the
 * state.
 */
package app.pacs.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dicom.DicomAppContainer
import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.RetrieveRequest
import app.dicom.report.StudyRecord
import app.dicom.report.StudySearch
import app.pacs.IncomingStudy
import app.pacs.sendFiles
import app.dicom.report.NamedCallback as LocalStudy
import app.ui.util.parseCompactDate
import app.ui.util.validateDates as validateForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pacs.PacsSettings
import app.pacs.ui.ConnectionAction as TransferAction
import app.pacs.ui.PacsForm as SearchForm
import app.pacs.ui.PacsMessage as StudyEvent
import app.pacs.ui.SendState as OpenPhase

class StudyViewModel(@JvmField val container: DicomAppContainer) : ViewModel() {

    private val repository = container.remoteClient
    /**
     * The active settings; search, sendIncoming and sendToPacs read the current server from here,
     * and resolvePacs falls back to it.
     */
    @Suppress("UNCHECKED_CAST") @JvmField val settingsState = container.fileStorage.settings as StateFlow<PacsSettings>
    private val pacsConfigState = repository.store.settings

    val _uiState: u7.s0_2<PacsUiState> = u7.j0.b(PacsUiState())
    /** The state, untyped for the Java compare-and-set loops. */
    @Suppress("UNCHECKED_CAST") @JvmField val uiState = _uiState as u7.s0_2<Any?>
    /**
     * Read-only view of the same state for observers; all writes go through _uiState.
     */
    val study: StateFlow<PacsUiState> = _uiState.asStateFlow()

    /**
     * Events sent while no collector is waiting are kept in the buffer, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val _events = Channel<PacsEvent>(capacity = Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    val pacsStateFlow = repository.status
    val dicomStateFlow = repository.status

    /**
     * Collects the upstream only while there are subscribers and starts as an empty list.
     */
    val sharedItem = container.dicomRepository.getRecentSources()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    /**
     * Series load jobs keyed by study instance UID; search cancels and clears them together with
     * the item map.
     */
    private val loadJobs = HashMap<String, Job>()
    private var loadJob: Job? = null
    private var openJob: Job? = null
    private var sendJob: Job? = null
    /** The running server check (ActionTask kind 20). */
    @JvmField var refreshJob: r7.p1_2? = null

    override fun onCleared() {
        loadJob?.cancel()
    }

    /** Cancels a running search and returns the screen to idle. */
    fun resetLoading() {
        val current = loadJob
        // Only a search that is still running is cancelled, and the phase is set back only if it
        // is still Loading, so other phases are left as they are.
        if (current != null && current.isActive) {
            loadJob?.cancel()
            _uiState.update { s ->
                if (s.phase == PacsPhase.Loading)
                    s.copy(phase = PacsPhase.Idle)
                else s
            }
        }
    }

    /** Dismisses the request to confirm a search without criteria. */
    fun clearResult() {
        _uiState.update { it.copy(confirmEmptySearch = false) }
    }

    /** Clears the transfer error. */
    fun clearTransient() {
        _uiState.update { it.copy(transferError = null) }
    }

    /** Starts loading a single study unless a load for it is already running. */
    @JvmName("loadSeries")
    fun loadSeries(study: StudyRecord) {
        val uid = study.studyInstanceUid
        // With no resolvable server the call does nothing, and no PENDING entry is written.
        val server = resolvePacs() ?: return
        val currentJob = loadJobs[uid]
        // A finished or cancelled job for the same UID may be replaced; a running one blocks a
        // second load.
        if (currentJob == null || !currentJob.isActive) {
            // PENDING is written before the launch so the study shows progress at once.
            _uiState.update { s ->
                s.copy(item = s.item + (uid to SeriesStatus.PENDING))
            }
            loadJobs[uid] = viewModelScope.launch {
                val status = try {
                    LoadedSeries(repository.fetchSeries(server, study))
                } catch (e: PacsException) {
                    SeriesStatus.ERROR
                }
                _uiState.update { s -> s.copy(item = s.item + (uid to status)) }
            }
        }
    }

    /** Retrieves a study from the PACS and opens the received file. */
    suspend fun openStudy(study: StudyRecord) {
        val server = resolvePacs()
            ?: throw PacsException(ErrorKind.INVALID_CONFIG, "No PACS", null)

        val req = buildRequest(study)
        // Series chosen for this study narrow the request; with no selection the series list is
        // empty.
        val file = container.syncManager.retrieve(server, req, PacsStateUpdater(this, 1))

        _uiState.update { s ->
            s.copy(retrieval = s.retrieval?.let { TransferState.`copy$default`(it, OpenPhase.OPENING, null, null, null, 0x1C) })
        }

        // The viewer event goes out after the state has moved to OPENING.
        _events.send(PacsOpenViewer(container.syncManager.measureFile(file, "PACS: ${server.name}")))
    }

    /** Sends studies to the PACS and reports the outcome as an event. */
    suspend fun sendStudy(server: PacsServer, selected: List<LocalStudy>) {
        _uiState.update { s ->
            s.copy(retrieval = s.retrieval?.let { TransferState.`copy$default`(it, OpenPhase.SENDING, null, null, selected.size, 0x0C) })
        }

        val result = repository.sendStudies(server, selected, PacsStateUpdater(this, 0))

        // The summary carries the sent result, the failed result and the server name, in that
        // order.
        _events.send(StudyEvent(listOf(result.sent, result.failed, server.name)))
    }

    /** Starts a search; a search without any criteria needs [force] to run. */
    @JvmName("refreshStudy")
    fun search(force: Boolean) {
        val server = settingsState.value.currentServer() ?: return
        val form = _uiState.value.form
        // A non-empty error set is stored as invalidFields, and no search starts.
        val errors = validateForm(form)
        if (errors.isNotEmpty()) {
            _uiState.update { it.copy(invalidFields = errors) }
            return
        }

        // A single date overrides the date range.
        val date = parseCompactDate(form.date)
        val patientName = form.name.trim()
        val patientId = form.patientId.trim()
        val accession = form.accession.trim()
        val modality = form.modality.trim()
        // A parsed single date sets both ends: with date set, from and to are ignored and dateFrom
        // equals dateTo; otherwise from and to are parsed on their own, so a range can be open at
        // one end.
        val dateFrom = if (date == null) parseCompactDate(form.from) else date
        val dateTo = if (date == null) parseCompactDate(form.to) else date
        val query = StudySearch(patientName, patientId, accession, modality, dateFrom, dateTo)

        if (!patientName.isBlank() || !patientId.isBlank() || !accession.isBlank() || !modality.isBlank() ||
            dateFrom != null || dateTo != null || force
        ) {
            // The old search is cancelled so its late result cannot overwrite the new one, and
            // series loads for old results are dropped along with their map entries.
            loadJob?.cancel()
            for (job in loadJobs.values) {
                job.cancel()
            }
            loadJobs.clear()
            // pacsId records the searched server, so resolvePacs keeps using it for later loads
            // and opens even if the active server changes.
            _uiState.update {
                it.copy(
                    invalidFields = emptySet(),
                    phase = PacsPhase.Loading,
                    results = emptyList(),
                    pacsId = server.id,
                    searchError = null,
                    item = emptyMap(),
                    confirmEmptySearch = false
                )
            }
            loadJob = viewModelScope.launch {
                try {
                    val results = repository.search(server, query)
                    _uiState.update { it.copy(phase = PacsPhase.Idle, results = results) }
                } catch (e: PacsException) {
                    _uiState.update { it.copy(phase = PacsPhase.Idle, searchError = e) }
                }
            }
            return
        }

        _uiState.update { it.copy(confirmEmptySearch = true) }
    }

    /** Forwards a received study to the active PACS. */
    fun sendIncoming(study: IncomingStudy) {
        val server = settingsState.value.currentServer() ?: return
        // The file count is shown as the transfer's count from the start.
        launchTransfer(TransferAction.SEND, study.fileCount) {
            sendFiles(server, study)
        }
    }

    /** Opens a received study in the viewer, indexed through the repository like a retrieved one. */
    fun openIncoming(study: IncomingStudy) {
        launchTransfer(TransferAction.OPEN, study.fileCount) {
            _events.send(PacsOpenViewer(container.syncManager.measureFile(study.dir, "PACS: ${study.patientName ?: study.studyInstanceUid}")))
        }
    }

    /** Deletes a received study and lists the inbox again. */
    fun deleteIncoming(study: IncomingStudy) {
        // The deletion runs on the IO dispatcher, and the index is rebuilt only after the
        // directory is gone.
        viewModelScope.launch(Dispatchers.IO) {
            study.dir.deleteRecursively()
            container.sessionManager.rebuildIndex()
        }
    }

    /** Sends a local study to the active PACS. */
    fun sendToPacs(study: LocalStudy) {
        val server = settingsState.value.currentServer() ?: return
        // Count starts as null, and sendStudy fills it in with the number of selected studies.
        launchTransfer(TransferAction.SEND, null) {
            sendStudy(server, listOf(study))
        }
    }

    fun buildRequest(study: StudyRecord): RetrieveRequest {
        // A study with no entry in selectedSeries gives an empty set.
        val series = (_uiState.value.selectedSeries[study.studyInstanceUid] ?: emptySet<String>()) as Set<*>
        return RetrieveRequest(study, series.toList())
    }

    /** Runs a transfer unless another one is still active. */
    @JvmName("startAction")
    fun launchTransfer(action: TransferAction, count: Int?, block: suspend () -> Unit) {
        val current = sendJob
        // A request made while a transfer is running is dropped, not queued.
        if (current != null && current.isActive) {
            return
        }
        sendJob = viewModelScope.launch {
            // OPEN starts in RETRIEVING and SEND starts in SENDING; a previous transferError is
            // cleared.
            _uiState.update { it.copy(retrieval = TransferState(action, if (action == TransferAction.OPEN) OpenPhase.RETRIEVING else OpenPhase.SENDING, null, null, count), transferError = null) }
            try {
                block()
            } catch (e: PacsException) {
                _uiState.update { it.copy(transferError = e) }
            } finally {
                // retrieval is cleared on success, on failure and on cancellation, while
                // transferError stays until clearTransient.
                _uiState.update { it.copy(retrieval = null) }
            }
        }
    }

    /** The server of the last search, falling back to the active server. */
    fun resolvePacs(): PacsServer? {
        val id = _uiState.value.pacsId
        if (id != null) {
            // If the server from the last search can no longer be found, the active server is
            // used.
            val server = container.fileStorage.findServer(id as String)
            if (server != null) {
                return server
            }
        }
        return settingsState.value.currentServer()
    }

    /** Applies [transform] to the search form; shown errors stay only while still invalid. */
    fun updateForm(transform: (SearchForm) -> SearchForm) {
        _uiState.update { s ->
            val form = transform(s.form)
            var invalid = s.invalidFields
            if (form != s.form) {
                // The shown errors are narrowed, never widened: if invalid was {date, from} and
                // the new form fails only on from, just from stays, and fields that newly fail
                // stay hidden until the next search; an unchanged form keeps its errors.
                invalid = validateForm(form).intersect(invalid)
            }
            s.copy(form = form, invalidFields = invalid)
        }
    }

    /** Makes [id] the active server. */
    fun selectServer(id: String) {
        container.fileStorage.update(app.pacs.StringUpdate(id, 1))
    }

    /** Sets the study date to today or yesterday ([days] 0 or 1), or a range of the last [days] days. */
    @Suppress("UNCHECKED_CAST")
    fun quickDate(days: Int) {
        // Going through updateForm re-checks the shown errors against the new dates.
        updateForm(DaysAgoDateUpdate(days) as (SearchForm) -> SearchForm)
    }
}
