package app.media

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** What the viewer shows of a video before it is decoded: its display name. */
class VideoMetadata(val name: String?)

fun readVideoMetadata(context: Context, uri: Uri): VideoMetadata? =
    try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) VideoMetadata(cursor.getString(0)) else null
        } ?: uri.lastPathSegment?.let { VideoMetadata(it) }
    } catch (e: Exception) {
        uri.lastPathSegment?.let { VideoMetadata(it) }
    }
