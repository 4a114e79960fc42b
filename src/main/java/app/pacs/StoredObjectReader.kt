/*
 * Reads one DICOM instance from a DicomSource on the IO dispatcher, either as parsed DICOM info or
 * as an open stream. Invoked as a suspend function of a coroutine scope, it returns open()'s
 * result.
 */
package app.pacs

import app.compose.AppHelpers.buildDicomInfo
import app.content.StreamWrapper
import app.dicom2.DicomInstance
import app.dicom2.DicomSource
import app.stream.StreamResult
import dicom.pixel.DicomReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoredObjectReader(
    private val source: DicomSource,
    private val store: DicomInstance,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** As DispatchAction kind 1 runs it: kind 0 opens the instance's stream. */
    constructor(source: DicomSource, store: DicomInstance, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(source, store)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = open()

    suspend fun readInfo() =
        withContext(Dispatchers.IO) {
            // use closes both the wrapper and the content once parsing is done.
            source.insertInstance(store).use { content ->
                val parsed = StreamWrapper(content, content.size).use { w ->
                    DicomReader.read(w)
                }
                buildDicomInfo(parsed)
            }
        }

    suspend fun open() =
        withContext(Dispatchers.IO) {
            // The content is left open here, and the returned StreamResult holds it.
            val content = source.insertInstance(store)
            StreamResult(content, StreamWrapper(content, content.size))
        }
}
