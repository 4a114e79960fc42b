package app.pacs

import app.dicom.move.CStoreSender
import app.dicom.move.DicomClient
import app.dicom.move.DicomQueryService
import app.dicom.move.runStudyQuery
import app.dicom.report.ErrorKind
import app.dicom.report.FileProcessor
import app.dicom.report.NamedCallback
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.PagedItemCollector
import app.dicom.report.PersonNameUtil
import app.dicom.report.QueryOperation
import app.dicom.report.RemoteDicomClient
import app.dicom.report.SendReport
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import app.dicom.report.StudySearch
import app.dicom.report.VerifyResult
import app.dicom.retrieve.TaggedHolder
import app.download.DicomWebClient
import app.net.RequestCoroutine
import app.ui.DispatchAction
import app.pacs.ui.PacsStateUpdater
import app.stream.StreamMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

/**
 * One server behind its protocol: DIMSE through the shared [DicomClient], or DICOMweb through a
 * [DicomWebClient]. Searches, series lists, retrieves and sends go through it.
 */
class StudyFinder private constructor(
    val server: PacsServer,
    private val dimse: DicomQueryService?,
    private val web: StreamMapper?,
    /** Retrieves into a folder: C-GET/C-MOVE, or WADO-RS. */
    val retriever: FileProcessor,
    private val sender: QueryOperation,
) {
    constructor(server: PacsServer, dimse: DicomQueryService, client: DicomClient, receiver: PacsReceiverManager) :
        this(server, dimse, null, TaggedHolder(client, server, receiver), CStoreSender(client, server))

    constructor(server: PacsServer, client: DicomWebClient) : this(server, StreamMapper(server, client))

    private constructor(server: PacsServer, mapper: StreamMapper) :
        this(server, null, mapper, RemoteDicomClient(mapper), RemoteDicomClient(mapper))

    /** Matching studies, one [Match] each up to the server's result limit, then [Finished]. */
    fun searchFlow(criteria: StudySearch): Flow<SearchEvent> = flow {
        val emitted = Ref.IntRef()
        val limitReached = Ref.BooleanRef()
        @Suppress("UNCHECKED_CAST")
        val matches = MappingFlow(this as FlowCollector<Any?>, 0)
        studies(criteria).takeWhile { matches.limitFlow(emitted, server, limitReached, it) }.collect()
        emit(Finished(emitted.element, limitReached.element))
    }

    private fun studies(criteria: StudySearch): Flow<StudyRecord> = flow {
        if (dimse == null) {
            PagedItemCollector(criteria, web!!).collect(this)
            return@flow
        }
        // A blank name gives no variant; one pass is made with an empty name.
        val patterns: List<String?> =
            PersonNameUtil.buildSearchPatterns(criteria.patientName, server.searchLatinNames, server.queryCharset)
                .map { it as String? }.ifEmpty { listOf(null) }
        val association = dimse.logger.open(server)
        dimse.runWithAssociation(association) {
            dimse.runStudyQuery(patterns, server.queryModel, criteria, association, server, this)
        }
    }.flowOn(Dispatchers.IO)

    /** The series of [study], sorted by series number. */
    suspend fun fetchSeries(study: StudyRecord): List<SeriesRecord> =
        dimse?.collectDistinctStudies(server, study)
            ?: withContext(Dispatchers.IO) { (web!!.valueVector as DicomWebClient).findSeries(study) }

    /** [fetchSeries] under the name ProcessingLambda's block calls. */
    suspend fun computeAsync(study: StudyRecord): List<SeriesRecord> = fetchSeries(study)

    /** C-ECHO, or GET studies?limit=1 over DICOMweb. */
    suspend fun verify(): VerifyResult = withContext(Dispatchers.IO) {
        if (dimse != null) DispatchAction(dimse, 6, server).run() as VerifyResult
        else RequestCoroutine(web!!.valueVector, 4).invoke(this) as VerifyResult
    }

    /** Sends the instances that [files] open. */
    suspend fun send(files: List<NamedCallback>, updater: PacsStateUpdater): SendReport = sender.send(files, updater)
}
