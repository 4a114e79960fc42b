@file:JvmName("PacsComposablesKt")

package app.pacs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.dicom.DicomAppContainer
import app.dicom.report.PacsServer
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import app.pacs.IncomingStudy
import app.pacs.LoadingState
import app.pacs.PacsSettings
import app.pacs.PacsStatus
import app.ui.actions.ActionTask
import app.ui3.ActionButtonContent
import app.ui3.ResetAction
import app.ui3.ResetAction2
import app.ui3.ScaffoldContent
import app.ui3.containerViewModel
import ru.angiografist.viewer.R
import java.text.SimpleDateFormat
import java.util.Locale

/** Read by the code only to load this class. */
@JvmField
val items = listOf<Any>()

/** The modalities the search form offers (DICOM codes); its Clear chip searches all. */
@JvmField
val modalities = listOf("CT", "MR", "CR", "DX", "US", "XA", "MG", "NM", "PT", "RF", "OT")

/** Date and time of a server check and of a journal entry. */
@JvmField
val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

/**
 * The PACS screen: the top bar (ServerEditScreen), the snackbar host, the content
 * (PacsScreenContent: the server card, received studies, search form, results), the transfer
 * error and empty-search dialogs, and the sheet that sends a received or recent study to the
 * active server.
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
    val context = LocalContext.current
    val settings = viewModel.settingsState.collectAsState() as v0.s0_2<*>
    val statuses = container.remoteClient.status.collectAsState() as v0.s0_2<*>
    val uiState = viewModel.study.collectAsState() as v0.s0_2<*>
    val incoming = container.sessionManager.zipEntrys.collectAsState() as v0.s0_2<*>
    val receiver = container.sessionManager.status.collectAsState() as v0.s0_2<*>
    val recent = viewModel.sharedItem.collectAsState()
    val focus = remember { androidx.compose.ui.focus.b_2() }
    val scroll = remember { s.d1_2(0) }
    val clipboard = remember { platform.AndroidClipboardManager(context) }
    val coroutineScope = rememberCoroutineScope()
    val scope = remember { w7.c_2(coroutineScope.coroutineContext) }
    val snackbar = remember { material.SnackbarState() }
    val sheet = remember { mutableStateOf(false) } as v0.s0_2<*>
    val pending = remember { mutableStateOf<u6.h_2?>(null) }

    // A study opened from the results or the inbox goes to the viewer; a send reports its outcome.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is PacsOpenViewer -> onOpenSeries(event.sourceId)
                is PacsMessage -> snackbar.showSnackbar(context.getString(R.string.pacs_send_done, *event.args.toTypedArray()))
            }
        }
    }

    val cmp = currentComposer
    q0.k7.a(null, ServerEditScreen(sheet, onOpenSettings, viewModel, onBack, settings), null, ScaffoldContent(snackbar, 0), null, 0, 0L, 0L, null,
        PacsScreenContent(h7.c_2<Any?, Any?> { onOpenServer(it as String?) }, settings, statuses, uiState, viewModel, incoming, receiver, focus,
            scroll, clipboard, scope, context, snackbar), cmp, 0, 0)
    val state = uiState.value as PacsUiState
    state.transferError?.let { error ->
        q0.y4_2.a(ActionTask(0, viewModel, StudyViewModel::class.java, "dismissTransferError", "dismissTransferError()V", 0, 0, 19),
            ErrorDialogs(viewModel, 0), null, null, null, null, app.ui2.ScreenContentLambda(5, error), null, 0L, 0L, 0L, 0L, 0f, null, cmp, 0, 0, 0)
    }
    if (state.confirmEmptySearch) {
        q0.y4_2.a(ActionTask(0, viewModel, StudyViewModel::class.java, "dismissEmptySearch", "dismissEmptySearch()V", 0, 0, 25),
            ErrorDialogs(viewModel, 2), null, ErrorDialogs(viewModel, 1), null, null, null,
            null, 0L, 0L, 0L, 0L, 0f, null, cmp, 0, 0, 0)
    }
    val server = (settings.value as PacsSettings).activeServer() ?: return
    if (sheet.value == true) {
        q0.p5_2.a(ResetAction2(sheet, 18), null, null, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
            PanelContent(SearchClickHandler(viewModel, sheet as v0.MutableState<*>, 1), SearchClickHandler(viewModel, sheet as v0.MutableState<*>, 0),
                server.name, incoming.value as List<*>, recent.value, pending as v0.s0_2<*>), cmp, 0, 0)
    }
    pending.value?.let { pick ->
        q0.y4_2.a(ResetAction2(pending as v0.s0_2<*>, 16), { _: Any?, _: Any? -> q0.y4_2.n(ResetAction(pick.e as h7.a_2<*>, pending as v0.s0_2<*>, 3), null, true, null, null, null, TextStyles.style42, cmp, 0, 0) },
            null, ActionButtonContent(pending as v0.s0_2<*>, 2), null, null,
            app.ui.ScreenContentLambda(pick.d, 8, server.name), null, 0L, 0L, 0L, 0L, 0f, null, cmp, 0, 0, 0)
    }
}

/** No server is set up yet: a hint and the button that adds one. */
fun NotConfiguredState(changed: Int, modifier: h1.q_2?, onAdd: () -> Any?, composer: Composer?) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.pacs_active_hint))
        TextButton(onClick = { onAdd() }) { Text(stringResource(R.string.pacs_add)) }
    }
}

/** The active server with its connection state, the other servers to choose from, and the check (PacsServerCard). */
fun StudyStatusRow(
    server: PacsServer, servers: List<*>, statuses: Map<*, *>, checking: Boolean,
    onSelect: (String) -> Any?, onCheck: () -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) {
    val menu = remember { mutableStateOf(false) } as v0.s0_2<*>
    val status = statuses[server.id] as PacsStatus?
    q0.y4_2.c(modifier, null, null, null, PacsServerCard(checking, h7.a_2<Any?> { onCheck() }, servers, menu, server, status?.state ?: app.pacs.ConnectionState.UNKNOWN, status,
        h7.c_2<Any?, Any?> { onSelect(it as String) }, statuses), currentComposer, 0)
}

/** The received studies: open, forward to the active server or delete each (ComposeContent 1). */
fun ResultList(
    studies: List<*>, receiver: LoadingState, onOpen: (IncomingStudy) -> Any?, onSend: (IncomingStudy) -> Any?,
    onDelete: (IncomingStudy) -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) {
    q0.y4_2.c(modifier, null, null, null, app.ui3.ComposeContent(receiver, studies, onOpen, onSend, onDelete, 1), currentComposer, 0)
}

/** The same list under the name its restart lambda calls. */
fun listContent(
    studies: List<*>, receiver: LoadingState, onOpen: (IncomingStudy) -> Any?, onSend: (IncomingStudy) -> Any?,
    onDelete: (IncomingStudy) -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) = ResultList(studies, receiver, onOpen, onSend, onDelete, modifier, composer, changed)

/** The search form (PacsSearchScreen 1): the query, study date or range, quick dates, more parameters, search and reset. */
fun SearchContent(
    state: PacsUiState, onFormChange: ((PacsForm) -> PacsForm) -> Any?, onQuickDate: (Int) -> Any?,
    onSearch: () -> Any?, onReset: () -> Any?, modifier: h1.q_2?, composer: Composer?, changed: Int,
) {
    q0.y4_2.c(modifier, null, null, null, app.browser.PacsSearchScreen(state.form, functions.Action<Any?> { onSearch() },
        h7.c_2<Any?, Any?> { @Suppress("UNCHECKED_CAST") onFormChange(it as (PacsForm) -> PacsForm) },
        state.formErrors, h7.c_2<Any?, Any?> { onQuickDate(it as Int) }, state.phase == PacsPhase.Loading,
        functions.Action<Any?> { onReset() }), currentComposer, 0)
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

/** The search's progress with cancel (ScreenContent 6), its failure, or how many studies it found. */
fun SearchBody(state: PacsUiState, onCancel: () -> Any?, onDismiss: () -> Any?, composer: Composer?, changed: Int) {
    when (val phase = state.phase) {
        PacsPhase.Loading -> q0.y4_2.c(null, null, null, null, app.ui3.ScreenContent(state, 6, onCancel), currentComposer, 0)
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
        TextButton(onClick = { onCopy() }) { Text(study.studyInstanceUid) }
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
            TextButton(onClick = { onOpen() }) { Text(stringResource(if (downloaded) R.string.pacs_open_study else R.string.pacs_op_retrieve)) }
        }
    }
}

/** The same details under the name their restart lambda calls. */
fun StudyDetail(
    study: StudyRecord, seriesState: SeriesState?, selection: Set<*>, downloaded: Boolean,
    onRetry: () -> Any?, onSeriesClick: (String) -> Any?, onClearSelection: () -> Any?, onOpen: () -> Any?,
    onCopy: () -> Any?, composer: Composer?, changed: Int,
) = StudyDetails(study, seriesState, selection, downloaded, onRetry, onSeriesClick, onClearSelection, onOpen, onCopy, composer, changed)
