package app.dicom.move

import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.PersonNameUtil
import app.dicom.report.QueryRetrieveModel
import app.dicom.report.RetrieveProgress
import app.dicom.report.RetrieveRequest
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import app.dicom.report.StudySearch
import app.dicom.retrieve.TaggedHolder
import app.ui.util.ViewerComponentsKt.describeDicomStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import org.dcm4che3.data.Tag
import org.dcm4che3.data.UID
import org.dcm4che3.net.Association

/**
 * Client for DICOM C-FIND queries against a PACS server.
 */
class DicomQueryService(
    @JvmField val logger: DicomClient,
) {
    companion object {
        /** Explicit and implicit VR little endian. */
        @JvmField
        val transferSyntaxes: List<String> =
            listOf(
                UID.ExplicitVRLittleEndian,
                UID.ImplicitVRLittleEndian,
            )
    }

    /**
     * Runs [block] on [association]; the association is released afterwards, or aborted if
     * [block] fails.
     */
    suspend fun runWithAssociation(
        association: Association,
        block: suspend () -> Unit,
    ) {
        try {
            block()
        } catch (e: Throwable) {
            DicomClient.abortQuietly(association)
            throw e
        }
        // Release is reached only when block completes normally, so an association is never both
        // aborted and released.
        logger.release(association)
    }

    /** C-FIND: the studies matching [search] on [server], one query per patient-name variant, each study once. */
    suspend fun find(server: PacsServer, search: StudySearch): List<StudyRecord> = flow {
        val patterns = PersonNameUtil.buildSearchPatterns(search.patientName, server.searchLatinNames, server.queryCharset)
        val association = logger.open(server)
        runWithAssociation(association) {
            runStudyQuery(patterns.map { it as String? }.ifEmpty { listOf(null) }, server.queryModel, search, association, server, this@flow)
        }
    }.flowOn(Dispatchers.IO).toList()

    /** C-MOVE of [request] to the server's move destination AE, which stores the instances; emits each progress response. */
    fun move(server: PacsServer, request: RetrieveRequest): Flow<RetrieveProgress> = channelFlow {
        val retriever = TaggedHolder(logger, server, null, 10)
        val cuid = if (server.queryModel == QueryRetrieveModel.PATIENT_ROOT) "1.2.840.10008.5.1.4.1.2.1.2" else "1.2.840.10008.5.1.4.1.2.2.2"
        val association = retriever.openAssociation(cuid)
        logger.log("C-MOVE-RQ ${TaggedHolder.retrieveLevelLabel(request)} \u2192 ${server.moveDestinationAe}")
        val response = retriever.runRetrieve(association, { trySend(it) }, { 0 }) { ConfiguredAction(association, cuid, retriever, request, server.moveDestinationAe).h(it) }
        // Success, warning or cancel ends the flow; another status fails it, 0xA801 as an unknown destination.
        val status = response.getInt(Tag.Status, -1)
        if (status != 0 && status != 0xB000 && status != 0xFE00) {
            throw PacsException(if (status == 0xA801) ErrorKind.MOVE_DESTINATION_UNKNOWN else ErrorKind.RETRIEVE_FAILED, describeDicomStatus(status, response), null)
        }
    }.buffer(Channel.UNLIMITED)

    /**
     * Queries the series of [model] on [server] and returns them without duplicate series UIDs,
     * sorted.
     */
    suspend fun collectDistinctStudies(
        server: PacsServer,
        model: StudyRecord,
    ): List<SeriesRecord> {
        // flowOn runs opening the association and the query on the IO dispatcher; toList waits
        // until every series has arrived.
        val allSeries =
            flow {
                val association = logger.open(server)
                runWithAssociation(association) {
                    fetchSeries(this@DicomQueryService, server.queryModel, association, server, model, this@flow)
                }
            }.flowOn(Dispatchers.IO).toList()

        // For a duplicate UID the first series in response order is kept; sortedWith is stable, so
        // equal series numbers keep that order.
        return allSeries
            .distinctBy { it.seriesInstanceUid }
            .sortedWith(compareBy { it.seriesNumber })
    }
}
