package work

import app.content.StreamWrapper
import app.dicom2.DicomInstance
import app.dicom2.DicomSource
import content.ContentReader
import dicom.pixel.DicomReader
import dicom.pixel.PixelDataReader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 3 is [DicomSource.open]: the instance's content is opened, its header read, and a
 * [PixelDataReader] built over it with the source's codecs. The content is closed if that fails.
 */
class InstanceWorkLambda(
    @JvmField val source: DicomSource,
    @JvmField val instance: DicomInstance,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val reader: ContentReader = source.insertInstance(instance)
        try {
            val header = DicomReader.read(StreamWrapper(reader, reader.size))
            return PixelDataReader(reader, header, source.dispatcher)
        } catch (e: Throwable) {
            reader.close()
            throw e
        }
    }
}
