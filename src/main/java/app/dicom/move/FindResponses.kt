package app.dicom.move

import app.dicom.report.PacsServer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.UID
import org.dcm4che3.net.Association
import org.dcm4che3.net.Priority
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Sends one C-FIND-RQ with [keys] and forwards each pending identifier into this channel; the
 * final response closes it. A collector that stops early gets the query cancelled (C-CANCEL).
 */
internal suspend fun ProducerScope<Attributes>.sendFindResponses(
    association: Association,
    cuid: String,
    keys: Attributes,
    service: DicomQueryService,
    server: PacsServer,
) {
    val matches = i7.t_2()
    // Shared by the handler (set by the final response) and the cancel (sent only while unset).
    val finished = AtomicBoolean(false)
    val handler = CFindResponseHandler(
        AtomicLong(System.nanoTime()), matches, this, finished, service, server, association.nextMessageID(),
    )
    val tsuid = if (UID.ExplicitVRLittleEndian in association.getTransferSyntaxesFor(cuid)) {
        UID.ExplicitVRLittleEndian
    } else {
        UID.ImplicitVRLittleEndian
    }
    association.cfind(cuid, Priority.NORMAL, keys, tsuid, handler)
    val cancel = CancelRequestHandler(finished, service, matches, this, handler, association)
    awaitClose { cancel.b() }
}
