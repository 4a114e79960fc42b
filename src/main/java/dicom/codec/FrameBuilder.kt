@file:JvmName("FrameBuilder")

package dicom.codec

import app.frames.Frame
import app.frames.PixelFormat
import dicom.pixel.ImagePixelInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun allocateBytes(size: Int) = ByteArray(size)

fun allocateShorts(size: Int) = ShortArray(size)

/**
 * A grey frame from decoded samples: each is shifted down to its high bit and masked to Bits
 * Stored. Unsigned data of at most 8 bits gives GRAY8; the rest gives GRAY16, where signed data is
 * sign-extended and raised by 2^(bitsStored-1), the frame's offset, so that it stays unsigned.
 */
fun buildShortFrame(frameIndex: Int, info: ImagePixelInfo, samples: ShortArray, count: Int): Frame {
    val bitsStored = info.bitsStored
    val mask = (1 shl bitsStored) - 1
    val shift = (info.highBit + 1 - bitsStored).coerceAtLeast(0)
    val signed = info.pixelRepresentation == 1
    if (!signed && info.bitsAllocated <= 8) {
        val buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder())
        for (i in 0 until count) buffer.put(i, ((samples[i].toInt() shr shift) and mask).toByte())
        return Frame(frameIndex, info.columns, info.rows, PixelFormat.GRAY8, buffer, 0, 96)
    }
    val offset = if (signed) 1 shl (bitsStored - 1) else 0
    val buffer = ByteBuffer.allocateDirect(count * 2).order(ByteOrder.nativeOrder())
    for (i in 0 until count) {
        val value = ((samples[i].toInt() and 0xFFFF) shr shift) and mask
        // Sign-extended from bitsStored, then raised by the offset.
        val stored = if (signed) ((value shl (32 - bitsStored)) shr (32 - bitsStored)) + offset else value
        buffer.putShort(i * 2, stored.toShort())
    }
    return Frame(frameIndex, info.columns, info.rows, PixelFormat.GRAY16, buffer, offset, 64)
}

/**
 * An RGBA frame from 8-bit colour samples, interleaved or planar (all of one component, then the
 * next); YBR_FULL and YBR_FULL_422 are turned into RGB (PS3.3 C.7.6.3.1.2).
 */
fun buildByteFrame(frameIndex: Int, info: ImagePixelInfo, bytes: ByteArray, planar: Boolean): Frame {
    val count = info.pixelCount()
    val buffer = ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder())
    val ybr = info.photometricInterpretation.startsWith("YBR_FULL")
    for (i in 0 until count) {
        val a = if (planar) i else i * 3
        val step = if (planar) count else 1
        val c0 = bytes[a].toInt() and 0xFF
        val c1 = bytes[a + step].toInt() and 0xFF
        val c2 = bytes[a + 2 * step].toInt() and 0xFF
        val o = i * 4
        if (ybr) {
            buffer.put(o, clampByte(c0 + 1.402 * (c2 - 128)))
            buffer.put(o + 1, clampByte(c0 - 0.344136 * (c1 - 128) - 0.714136 * (c2 - 128)))
            buffer.put(o + 2, clampByte(c0 + 1.772 * (c1 - 128)))
        } else {
            buffer.put(o, c0.toByte())
            buffer.put(o + 1, c1.toByte())
            buffer.put(o + 2, c2.toByte())
        }
        buffer.put(o + 3, 0xFF.toByte())
    }
    return Frame(frameIndex, info.columns, info.rows, PixelFormat.RGBA8, buffer, 0, 96)
}

private fun clampByte(value: Double) = Math.round(value).toInt().coerceIn(0, 255).toByte()
