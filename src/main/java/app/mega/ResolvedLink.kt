package app.mega

import java.io.InputStream
import java.net.URI

/**
 * Объект хранит ссылку на загрузку файла, имя файла, функцию расшифровки и папку
 */
data class ResolvedLink(
    @JvmField val downloadUrl: URI,
    @JvmField val name: String? = null,
    @JvmField val decrypt: ((InputStream) -> InputStream)? = null,
    @JvmField val folder: List<FileItem>? = null,
)
