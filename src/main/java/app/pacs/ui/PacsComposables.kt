@file:JvmName("PacsComposablesKt")

package app.pacs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dicom.DicomAppContainer
import app.dicom.report.PacsServer
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import app.pacs.IncomingStudy
import app.pacs.LoadingState
import app.pacs.PacsLogEntry
import app.pacs.PacsSettings
import app.pacs.PacsStatus
import app.ui.util.ViewerComponentsKt
import app.ui3.containerViewModel
import kotlinx.coroutines.flow.StateFlow
import ru.angiografist.viewer.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Read by the code only to load this class. */
@JvmField
val items = listOf<Any>()

/** The modalities the search form offers (DICOM codes); the first, blank, searches all. */
@JvmField
val modalities = listOf("", "CT", "MR", "CR", "DX", "US", "XA", "MG", "NM", "PT", "RF", "OT")

/** Date and time of a server check and of a journal entry. */
@JvmField
val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

@Suppress("UNCHECKED_CAST")
private fun <T> StateFlow<*>.valueState() = (this as StateFlow<T>).collectAsState()

/**
 * The PACS screen: the active server and its check, received studies, the search form, the
 * results with each study's series, retrieve and open, and the journal of requests.
 */
fun PacsScreen(
    container: DicomAppContainer,
    onBack: () -> Any?,
    onOpenSettings: () -> Any?,
    onOpenServer: (String?) -> Any?,
    onOpenSeries: (Long) -> Any?,
    composer: Composer?,
    changed: Int,
) {
    val viewModel = containerViewModel<StudyViewModel>(container, 2)
    val settings by viewModel.settingsState.valueState<PacsSettings>()
    val state by viewModel.uiState.valueState<PacsUiState>()
    val statuses by container.remoteClient.status.valueState<Map<String, PacsStatus>>()
    val incoming by container.sessionManager.zipEntrys.valueState<List<IncomingStudy>>()
    val receiver by container.sessionManager.status.valueState<LoadingState>()
    val journal by (container.remoteClient.recorder.entriesView as StateFlow<*>).valueState<List<PacsLogEntry>>()
    var message by remember { mutableStateOf<String?>(null) }
    val context = androidx.compose.ui.platform.LocalContext.current

    // A study opened from the results or the inbox goes to the viewer; a send reports its outcome.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is PacsOpenViewer -> onOpenSeries(event.sourceId)
                is PacsMessage -> message = context.getString(R.string.pacs_send_done, *event.args.toTypedArray())
            }
        }
    }

    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.pacs_open))
            TextButton(onClick = { onOpenSettings() }) { Text(stringResource(R.string.pacs_servers)) }
        }
        val active = settings.activeServer()
        if (active == null) {
            NotConfiguredState(0, Modifier, { onOpenServer(null) }, null)
            return@Column
        }
        StudyStatusRow(active, settings.servers, statuses, state.checking, { id: String -> viewModel.selectServer(id) },
            { app.ui.actions.ActionTask(0, viewModel, StudyViewModel::class.java, "checkConnection", "checkConnection()V", 0, 0, 20).invoke() },
            Modifier, null, 0)
        TextButton(onClick = { onOpenServer(active.id) }) { Text(stringResource(R.string.pacs_edit)) }
        state.checkError?.let { error ->
            Text(error.message ?: error.kind.name)
            TextButton(onClick = { app.ui.actions.ActionTask(0, viewModel, StudyViewModel::class.java, "dismissCheckError", "dismissCheckError()V", 0, 0, 21).invoke() }) { Text(stringResource(R.string.ok)) }
        }
        if (incoming.isNotEmpty() || receiver.running) {
            ResultList(incoming, receiver, viewModel::openIncoming, viewModel::sendIncoming, viewModel::deleteIncoming, Modifier, null, 0)
        }
        SearchContent(state, { update: (PacsForm) -> PacsForm -> viewModel.updateForm(update) }, { days: Int -> viewModel.quickDate(days) },
            { viewModel.search(false) }, { viewModel.resetLoading(); viewModel.uiState.value = PacsUiState() }, Modifier, null, 0)
        SearchBody(state, { viewModel.resetLoading() }, { viewModel.uiState.value = state.copy(confirmEmptySearch = false) }, null, 0)
        if (state.confirmEmptySearch) {
            AlertDialog(
                onDismissRequest = { viewModel.uiState.value = state.copy(confirmEmptySearch = false) },
                confirmButton = { TextButton(onClick = { viewModel.search(true) }) { Text(stringResource(R.string.ok)) } },
                text = { Text(stringResource(R.string.pacs_op_find_studies)) },
                dismissButton = { TextButton(onClick = { viewModel.uiState.value = state.copy(confirmEmptySearch = false) }) { Text(stringResource(R.string.cancel)) } },
            )
        }
        if (state.results.isNotEmpty()) TableHeaderRow(null, null, 0)
        for (study in state.results) {
            study as StudyRecord
            StudyRow(study, 0, state.transfer == null, null, QueueTask(viewModel, study, 0), null, 0)
            if (state.expandedUid == study.studyInstanceUid) {
                val selection = (state.selectedSeries[study.studyInstanceUid] as Set<*>?) ?: emptySet<Any>()
                StudyDetails(study, state.series[study.studyInstanceUid] as SeriesState?, selection, false,
                    QueueTask(viewModel, study, 1), UidSetUpdater(viewModel, study), QueueTask(viewModel, study, 2),
                    QueueTask(viewModel, study, 3), { }, null, 0)
            }
        }
        val phase = state.phase
        if (phase is PacsDone && phase.truncated) {
            ModalityLabel(stringResource(R.string.pacs_truncated, state.results.size), Modifier, null, 0)
        }
        state.transfer?.let { transfer ->
            Text(stringResource(if (transfer.kind == ConnectionAction.OPEN) R.string.pacs_op_retrieve else R.string.pacs_op_send))
            TextButton(onClick = { viewModel.resetLoading() }) { Text(stringResource(R.string.cancel)) }
        }
        state.transferError?.let { error ->
            Text(error.toString())
            TextButton(onClick = { viewModel.clearTransient() }) { Text(stringResource(R.string.ok)) }
        }
        message?.let { Text(it) }
        TableHeader(stringResource(R.string.pacs_journal), Modifier, null, 0)
        if (journal.isEmpty()) Text(stringResource(R.string.pacs_journal_empty))
        for (entry in journal) {
            Text(listOfNotNull(dateFormat.format(Date(entry.time)), entry.server, entry.operation.name, entry.outcome.name,
                entry.count?.let { stringResource(R.string.pacs_journal_found, it) }, stringResource(R.string.pacs_journal_ms, entry.durationMillis.toInt()),
                entry.detail).joinToString(" · "))
        }
        if (journal.isNotEmpty()) {
            TextButton(onClick = { container.remoteClient.recorder.clear() }) { Text(stringResource(R.string.pacs_journal_clear)) }
        }
    }
}

/** No server is set up yet: a hint and the button that adds one. */
fun NotConfiguredState(changed: Int, modifier: h1.q_2?, onAdd: () -> Any?, composer: Composer?) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.pacs_active_hint))
        TextButton(onClick = { onAdd() }) { Text(stringResource(R.string.pacs_add)) }
    }
}

/** The active server with its connection state, the other servers to choose from, and the check. */
fun StudyStatusRow(
    server: PacsServer, servers: List<*>, statuses: Map<*, *>, checking: Boolean,
    onSelect: (String) -> Any?, onCheck: () -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) {
    var expanded by remember { mutableStateOf(false) }
    val status = statuses[server.id] as PacsStatus?
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable { expanded = !expanded }) {
            Text(server.name)
            if (status != null) Text(status.state.name + " · " + dateFormat.format(Date(status.checkedAt)))
        }
        if (expanded) {
            Text(stringResource(R.string.pacs_choose_server))
            for (other in servers) {
                other as PacsServer
                TextButton(onClick = { expanded = false; onSelect(other.id) }) { Text(other.name) }
            }
        }
        TextButton(onClick = { onCheck() }, enabled = !checking) {
            Text(stringResource(if (checking) R.string.pacs_checking else R.string.pacs_check))
        }
    }
}

/** The received studies: open, forward to the active server or delete each. */
fun ResultList(
    studies: List<*>, receiver: LoadingState, onOpen: (IncomingStudy) -> Any?, onSend: (IncomingStudy) -> Any?,
    onDelete: (IncomingStudy) -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) {
    Column(Modifier.fillMaxWidth()) {
        TableHeader(stringResource(R.string.pacs_incoming), Modifier, null, 0)
        Text(stringResource(if (receiver.running) R.string.pacs_receiver_running else R.string.pacs_receiver_stopped))
        if (studies.isEmpty()) Text(stringResource(R.string.pacs_incoming_hint))
        for (study in studies) {
            study as IncomingStudy
            Column(Modifier.fillMaxWidth().clickable { onOpen(study) }) {
                Text(listOfNotNull(study.patientName, study.studyDate, study.modality, study.description).joinToString(" · "))
                Text(stringResource(R.string.pacs_incoming_files, study.fileCount, ViewerComponentsKt.formatFileSize(study.sizeBytes)))
                Row(Modifier.fillMaxWidth()) {
                    TextButton(onClick = { onSend(study) }) { Text(stringResource(R.string.pacs_op_send)) }
                    TextButton(onClick = { onDelete(study) }) { Text(stringResource(R.string.delete)) }
                }
            }
        }
    }
}

/** The same list under the name its restart lambda calls. */
fun listContent(
    studies: List<*>, receiver: LoadingState, onOpen: (IncomingStudy) -> Any?, onSend: (IncomingStudy) -> Any?,
    onDelete: (IncomingStudy) -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) = ResultList(studies, receiver, onOpen, onSend, onDelete, modifier, composer, changed)

/** The search form: patient, ID, accession, modality, study date or range, quick dates, search and reset. */
fun SearchContent(
    state: PacsUiState, onFormChange: ((PacsForm) -> PacsForm) -> Any?, onQuickDate: (Int) -> Any?,
    onSearch: () -> Any?, onReset: () -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) {
    val form = state.form
    Column(Modifier.fillMaxWidth()) {
        TableHeader(stringResource(R.string.pacs_section_search), Modifier, null, 0)
        OutlinedTextField(form.name, { v: String -> onFormChange { PacsForm.copy(it, v, null, null, null, null, null, null, false, 254) } },
            label = { Text(stringResource(R.string.overlay_name)) }, singleLine = true)
        OutlinedTextField(form.patientId, { v: String -> onFormChange { PacsForm.copy(it, null, v, null, null, null, null, null, false, 253) } },
            label = { Text("ID") }, singleLine = true)
        OutlinedTextField(form.accession, { v: String -> onFormChange { PacsForm.copy(it, null, null, v, null, null, null, null, false, 251) } },
            label = { Text("Accession") }, singleLine = true)
        choiceContent(form.modality, modalities, modalities, { m: String -> onFormChange { PacsForm.copy(it, null, null, null, m, null, null, null, false, 247) } },
            { _: Any? -> }, { }, null, 0)
        OutlinedTextField(form.date, { v: String -> onFormChange { PacsForm.copy(it, null, null, null, null, v, null, null, false, 239) } },
            label = { Text(stringResource(R.string.pacs_study_date)) }, placeholder = { Text(stringResource(R.string.pacs_date_placeholder)) },
            singleLine = true)
        if (DateRangeBound.DATE in state.formErrors) Text(stringResource(R.string.pacs_error_date))
        Text(stringResource(R.string.pacs_date_range))
        OutlinedTextField(form.from, { v: String -> onFormChange { PacsForm.copy(it, null, null, null, null, null, v, null, false, 223) } },
            label = { Text(stringResource(R.string.pacs_date_from)) }, enabled = form.date.isBlank(), singleLine = true)
        OutlinedTextField(form.to, { v: String -> onFormChange { PacsForm.copy(it, null, null, null, null, null, null, v, false, 191) } },
            label = { Text(stringResource(R.string.pacs_date_to)) }, enabled = form.date.isBlank(), singleLine = true)
        if (DateRangeBound.FROM in state.formErrors || DateRangeBound.TO in state.formErrors) Text(stringResource(R.string.pacs_error_date))
        if (DateRangeBound.RANGE_INVERTED in state.formErrors) Text(stringResource(R.string.pacs_error_range))
        Row(Modifier.fillMaxWidth()) {
            // Each quick date shows what it sets: today or yesterday, or the range of the last 7 or 30 days.
            val today = java.time.LocalDate.now()
            val day = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
            for (days in listOf(0, 1, 7, 30)) TextButton(onClick = { onQuickDate(days) }) {
                Text(if (days <= 1) day.format(today.minusDays(days.toLong())) else day.format(today.minusDays(days - 1L)) + " – " + day.format(today))
            }
        }
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { onSearch() }, enabled = state.phase != PacsPhase.Loading) { Text(stringResource(R.string.pacs_op_find_studies)) }
            TextButton(onClick = { onReset() }) { Text(stringResource(R.string.clear)) }
        }
    }
}

/** The same form under the name its restart lambda calls. */
fun pacsContent(
    state: PacsUiState, onFormChange: ((PacsForm) -> PacsForm) -> Any?, onQuickDate: (Int) -> Any?,
    onSearch: () -> Any?, onReset: () -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) = SearchContent(state, onFormChange, onQuickDate, onSearch, onReset, modifier, composer, changed)

/** A choice among [options] shown by [labels]: the current one, and the list while it is open. */
fun choiceContent(
    value: String, options: List<*>, labels: List<*>, onSelect: (String) -> Any?, onExpand: (Any?) -> Any?,
    onDismiss: () -> Any?, composer: Composer?, changed: Int,
) {
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable { expanded = !expanded; onExpand(expanded) }) {
            Text(stringResource(R.string.pacs_modality))
            Text(value)
        }
        if (expanded) {
            options.forEachIndexed { index, option ->
                TextButton(onClick = { expanded = false; onSelect(option as String); onDismiss() }) { Text(labels[index].toString().ifEmpty { "—" }) }
            }
        }
    }
}

/** The search's progress with cancel, its failure, or how many studies it found. */
fun SearchBody(state: PacsUiState, onCancel: () -> Any?, onDismiss: () -> Any?, composer: Composer?, changed: Int) {
    when (val phase = state.phase) {
        PacsPhase.Loading -> Row(Modifier.fillMaxWidth()) {
            Text(if (state.results.isEmpty()) stringResource(R.string.pacs_searching) else stringResource(R.string.pacs_searching_found, state.results.size))
            TextButton(onClick = { onCancel() }) { Text(stringResource(R.string.cancel)) }
        }
        is PacsFailed -> Text(phase.error.message ?: phase.error.kind.name)
        is PacsDone -> Text(stringResource(R.string.pacs_journal_found, state.results.size))
        else -> {}
    }
}

/** The header of the results: the columns of a study row. */
fun TableHeaderRow(scroll: Any?, composer: Composer?, changed: Int) {
    Row(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.overlay_name))
        Text(stringResource(R.string.pacs_study_date))
        Text(stringResource(R.string.pacs_modality))
    }
}

/** A section's title. */
fun TableHeader(text: String, modifier: h1.q_2?, composer: Composer?, changed: Int) {
    Text(text)
}

/** A line of notice below the results. */
fun ModalityLabel(text: String, modifier: h1.q_2?, composer: Composer?, changed: Int) {
    Text(text)
}

/** One study of the results: patient, date, modalities and description; a tap shows its series. */
fun StudyRow(study: StudyRecord, flags: Int, enabled: Boolean, style: Any?, onClick: () -> Any?, composer: Composer?, changed: Int) {
    Column(Modifier.fillMaxWidth().clickable(enabled) { onClick() }) {
        Row(Modifier.fillMaxWidth()) {
            Text(study.patientName ?: "")
            Text(study.studyDate ?: "")
            Text(study.modalities.joinToString("/"))
        }
        study.studyDescription?.let { Text(it) }
    }
}

/** A label and its value in a study's details. */
fun DetailRow(position: Int, label: String, enabled: Boolean, composer: Composer?, changed: Int, default: Int) {
    Text(label)
}

/**
 * A study's series (loading, failed with retry, or the list to pick from), the selection and
 * the retrieve and open buttons; the study UID can be copied.
 */
fun StudyDetails(
    study: StudyRecord, seriesState: SeriesState?, selection: Set<*>, downloaded: Boolean,
    onRetry: () -> Any?, onSeriesClick: (String) -> Any?, onClearSelection: () -> Any?, onOpen: () -> Any?,
    onCopy: () -> Any?, composer: Composer?, changed: Int,
) {
    Column(Modifier.fillMaxWidth()) {
        listOfNotNull(study.patientId, study.patientBirthDate, study.accessionNumber, study.referringPhysician)
            .forEachIndexed { index, value -> DetailRow(index, value, true, null, 0, 0) }
        when (seriesState) {
            is LoadedSeries -> for (series in seriesState.series) {
                series as SeriesRecord
                val picked = series.seriesInstanceUid in selection
                Row(Modifier.fillMaxWidth().clickable { onSeriesClick(series.seriesInstanceUid) }) {
                    Text((if (picked) "✓ " else "") + listOfNotNull(series.seriesNumber, series.modality, series.seriesDescription).joinToString(" · "))
                    series.numberOfInstances?.let { Text(it.toString()) }
                }
            }
            SeriesStatus.ERROR -> TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.pacs_op_find_series)) }
            else -> Text(stringResource(R.string.pacs_op_find_series))
        }
        Row(Modifier.fillMaxWidth()) {
            if (selection.isNotEmpty()) TextButton(onClick = { onClearSelection() }) { Text(stringResource(R.string.clear)) }
            TextButton(onClick = { onOpen() }) { Text(stringResource(if (downloaded) R.string.pacs_open else R.string.pacs_op_retrieve)) }
        }
    }
}

/** The same details under the name their restart lambda calls. */
fun StudyDetail(
    study: StudyRecord, seriesState: SeriesState?, selection: Set<*>, downloaded: Boolean,
    onRetry: () -> Any?, onSeriesClick: (String) -> Any?, onClearSelection: () -> Any?, onOpen: () -> Any?,
    onCopy: () -> Any?, composer: Composer?, changed: Int,
) = StudyDetails(study, seriesState, selection, downloaded, onRetry, onSeriesClick, onClearSelection, onOpen, onCopy, composer, changed)
