package app.viewer.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Environment
import android.provider.MediaStore
import app.frames.Frame
import app.gl.DisplayParams
import app.gl.ViewTransform
import app.ui.util.ViewerComponentsKt

/** Renders the frame as shown (window/level, flip, rotation) and saves it as a PNG in Pictures. */
internal fun writeSnapshot(context: Context, frame: Frame, display: DisplayParams, transform: ViewTransform): Boolean {
    // At its own size: renderBitmap only scales a frame down to the largest side given.
    val plain = ViewerComponentsKt.renderBitmap(frame, display, maxOf(frame.width, frame.height))
    val matrix = Matrix()
    if (transform.flipH) matrix.postScale(-1f, 1f)
    matrix.postRotate(transform.rotation.toFloat())
    val bitmap = Bitmap.createBitmap(plain, 0, 0, plain.width, plain.height, matrix, false)
    val values =
        ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "snapshot_" + System.currentTimeMillis() + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
    return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
}
