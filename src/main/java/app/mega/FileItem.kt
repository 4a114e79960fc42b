package app.mega

import java.io.InputStream
import java.net.URI

/**
 * Объект хранит путь к файлу
 */
class FileItem(
    @JvmField val path: String,
    @JvmField val size: Long?,
    val downloadUrl: suspend (MegaClient) -> URI,
    @JvmField val decrypt: ((InputStream) -> InputStream)?,
)
