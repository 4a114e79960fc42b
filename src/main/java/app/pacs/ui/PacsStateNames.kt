package app.pacs.ui

import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.pacs.PacsSettings

/** The search phases of the view model: idle is InitialPhase, a search is running while Loading. */
object PacsPhase {
    @JvmField val Idle: PacsSource = InitialPhase.INSTANCE
    @JvmField val Loading: PacsSource = object : PacsSource {
        override fun toString() = "Loading"
    }
}

/** A study's series while they load, or after the load failed; loaded ones are LoadedSeries. */
enum class SeriesStatus : SeriesState { PENDING, ERROR }

/** The active server, as the view model calls it. */
fun PacsSettings.currentServer(): PacsServer? = activeServer()

/**
 * The view model's names for the fields of the Java state: invalidFields are formErrors, pacsId
 * the server the results came from, item the series per study and retrieval the transfer. A
 * search error becomes the PacsFailed phase, and a transfer error is held as PacsErrorState.
 */
fun PacsUiState.copy(
    form: PacsForm = this.form,
    invalidFields: Set<DateRangeBound> = this.invalidFields,
    phase: PacsSource = this.phase,
    results: List<Any?> = this.results,
    pacsId: String? = resultsServerId,
    searchError: PacsException? = null,
    item: Map<String, SeriesState> = this.item,
    confirmEmptySearch: Boolean = this.confirmEmptySearch,
    retrieval: TransferState? = transfer,
    transferError: Any? = this.transferError,
    checking: Boolean = this.checking,
    checkError: PacsException? = this.checkError,
): PacsUiState = PacsUiState(
    form, invalidFields, if (searchError != null) PacsFailed(searchError) else phase, results, pacsId, expandedUid, item,
    confirmEmptySearch, checking, checkError, selectedSeries, retrieval,
    if (transferError is PacsException) PacsErrorState(transferError) else transferError as ErrorState?,
)

@Suppress("UNCHECKED_CAST")
val PacsUiState.invalidFields: Set<DateRangeBound> get() = formErrors as Set<DateRangeBound>
val PacsUiState.pacsId: String? get() = resultsServerId
@Suppress("UNCHECKED_CAST")
val PacsUiState.item: Map<String, SeriesState> get() = series as Map<String, SeriesState>
val PacsUiState.retrieval: TransferState? get() = transfer
