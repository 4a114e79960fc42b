package app.sellavex

import app.export.ExportResult
import app.viewer.ui.StateUpdater
import app.viewer.ui.VideoEncoder2
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

/**
 * Encodes [request]'s series into a file named after the series in the cache, then writes it with
 * fast start to the destination: MediaStore, or a file in the private directory that takes no
 * existing name. The encoder's file is deleted in every case.
 */
suspend fun Mp4Exporter.exportSeries(request: SeriesMp4Request, progress: StateUpdater): ExportResult {
    val series = request.series
    val dir = File(context.cacheDir, "export").apply { mkdirs() }
    val encoded = File(dir, "series_" + (series.number ?: series.seriesInstanceUid) + ".mp4")
    try {
        RandomAccessFile(encoded, "rw").use { file ->
            file.setLength(0)
            VideoEncoder2.encodeSeries(VideoEncoder2(context, source, decodeDispatcher), file.fd, series, request.display, progress)
        }
        val destination = request.destination
        if (destination is PrivateDir) {
            val target = Mp4Exporter.uniqueFile(this, destination.dir, encoded.name)
            val fastStart = FileOutputStream(target).use { Mp4Exporter.writeMp4(encoded, it) }
            return ExportResult(target.path, fastStart)
        }
        return Mp4Exporter.exportToMediaStore(this, encoded)
    } finally {
        encoded.delete()
    }
}
