package app.thumbs

import app.ui.util.ViewerComponentsKt
import dicom.pixel.PixelDataReader

/** A series' picture in the series list (an ImageBitmap over the Android bitmap). */
typealias Thumbnail = o1.f_2

/**
 * The first frame of the middle image of a stack, or the middle frame of a multi-frame image,
 * windowed as the viewer would show it and at most 256 pixels a side.
 */
fun renderThumbnail(file: PixelDataReader, middle: Boolean): Thumbnail {
    val frame = file.readFrame(if (middle) 0 else file.frameTotal / 2)
    return o1.f_2(ViewerComponentsKt.renderBitmap(frame, ViewerComponentsKt.defaultDisplayParams(file, frame), 256))
}
