package app.zip

import java.io.File
import java.io.FileOutputStream
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Writes a zip archive into [file], one entry per path. */
class ZipWriter(file: File) : ZipOutputStream(FileOutputStream(file)) {
    var compressionLevel = Deflater.DEFAULT_COMPRESSION
        set(value) {
            field = value
            setLevel(value)
        }

    fun putNextEntry(path: String) = putNextEntry(ZipEntry(path))
}
