package dicom.codec

import app.ui.util.ViewerUtilsKt
import content.ContentReader
import dicom.pixel.DicomFrameInfo
import dicom.pixel.EncapsulatedFrames
import dicom.pixel.Fragment
import dicom.pixel.FrameSource
import dicom.pixel.ImagePixelInfo
import dicom.pixel.NativeFrames

/** One frame to decode: where the object's bytes are, its header, and where the frame lies. */
class DecodeRequest(
    @JvmField val input: ContentReader,
    @JvmField val frameInfo: DicomFrameInfo,
    @JvmField val pixelInfo: ImagePixelInfo,
    @JvmField val source: FrameSource,
    @JvmField val frameIndex: Int,
) {
    /** The frame's bytes: its slice of native data, or its fragments joined. */
    fun bytes(): ByteArray = when (val layout = source) {
        is NativeFrames -> ByteArray(layout.frameSize.toInt()).also {
            ViewerUtilsKt.readFully(input, layout.offset + frameIndex * layout.frameSize, it)
        }
        is EncapsulatedFrames -> {
            val fragments = layout.frames[frameIndex] as List<*>
            val out = ByteArray(fragments.sumOf { (it as Fragment).length }.toInt())
            var at = 0
            for (fragment in fragments) {
                fragment as Fragment
                ViewerUtilsKt.readFullyAt(input, fragment.offset, out, at, fragment.length.toInt())
                at += fragment.length.toInt()
            }
            out
        }
        else -> throw IllegalStateException("Frame layout $layout")
    }
}
