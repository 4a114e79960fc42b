package app.pacs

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
) {
    /**
     * The content is closed once parsing and building the info are done; nothing from it escapes
     * the block.
     */
    suspend fun readInfo() =
        withContext(Dispatchers.IO) {
            source.insertInstance(store).use { content ->
                val parsed = StreamWrapper(content, content.size).use { w ->
                    DicomReader.read(w)
                }
                buildDicomInfo(parsed)
            }
        }

    suspend fun open() =
        withContext(Dispatchers.IO) {
            // The content is not closed here: it is handed to StreamResult together with a wrapper
            // over it.
            val content = source.insertInstance(store)
            StreamResult(content, StreamWrapper(content, content.size))
        }
}
