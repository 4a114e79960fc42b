package app.dicom.move

import app.dicom.report.PacsServer
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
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
