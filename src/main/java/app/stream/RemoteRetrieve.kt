package app.stream

import app.dicom.report.RemoteDicomClient
import app.dicom.report.RetrieveRequest
import java.nio.file.Files
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

/**
 * The WADO-RS retrieve of [request] as a cold flow, under the name the DICOMweb [StreamMapper]
 * calls: into a new folder of the cache (java.io.tmpdir), each progress, then the report of its files.
 */
fun RemoteDicomClient.retrieve(request: RetrieveRequest): Flow<Any?> = channelFlow {
    val dir = Files.createTempDirectory("wado").toFile()
    send(handle(request, dir) { trySend(it) })
}.buffer(Channel.UNLIMITED)
