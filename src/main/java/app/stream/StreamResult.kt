package app.stream

import content.ContentReader
import java.io.FilterInputStream
import java.io.InputStream

/** An object's bytes read through [stream]; closing it also closes the [content] it reads. */
class StreamResult(private val content: ContentReader, stream: InputStream) : FilterInputStream(stream) {
    override fun close() {
        super.close()
        content.close()
    }
}
