package dicom.codec

import archive.error.ArchiveException
import archive.error.ErrorKind

/** Tables and error factories of the JPEG decoders (ITU T.81, T.87). */
object DecodeErrors {
    /** Natural (row-major) position of each zig-zag index (T.81 figure A.6). */
    @JvmField
    val ZIGZAG = intArrayOf(
        0, 1, 8, 16, 9, 2, 3, 10, 17, 24, 32, 25, 18, 11, 4, 5, 12, 19, 26, 33, 40, 48, 41, 34, 27, 20, 13, 6,
        7, 14, 21, 28, 35, 42, 49, 56, 57, 50, 43, 36, 29, 22, 15, 23, 30, 37, 44, 51, 58, 59, 52, 45, 38, 31,
        39, 46, 53, 60, 61, 54, 47, 55, 62, 63,
    )

    /** J, the run-length order of each run index (T.87 A.7.1.1). */
    @JvmField
    val RUN_ORDER = intArrayOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 9, 10, 11, 12, 13, 14, 15)

    /** Divides by 2^bits, rounding half up. */
    fun descale(bits: Int, value: Long): Int = ((value + (1L shl (bits - 1))) shr bits).toInt()

    fun baseline(message: String) = ArchiveException(ErrorKind.DICOM_CORRUPTED, "JPEG: $message")

    fun lossless(message: String) = ArchiveException(ErrorKind.DICOM_CORRUPTED, "JPEG lossless: $message")

    fun jpegLs(message: String) = ArchiveException(ErrorKind.DICOM_CORRUPTED, "JPEG-LS: $message")
}

/** A JPEG stream with its parse position and the frame header fields. */
open class JpegReader(@JvmField val bytes: ByteArray) {
    var pos = 0
    var precision = 0
    var width = 0
    var height = 0
    var restartInterval = 0

    fun readU8(index: Int) = bytes[index].toInt() and 0xFF

    fun readU16(index: Int) = readU8(index) shl 8 or readU8(index + 1)
}

class ScanComponent(val componentId: Int, val hSampling: Int, val vSampling: Int, val quantTable: Int) {
    var blocksWide = 0
    var blocksHigh = 0
    var coefficients: Array<IntArray> = emptyArray()
    var dcTableId = 0
    var acTableId = 0
    var predictor = 0
}

class BaselineReader(bytes: ByteArray) : JpegReader(bytes) {
    val quantTables = arrayOfNulls<IntArray>(4)
    val dcTables = arrayOfNulls<HuffmanTable>(4)
    val acTables = arrayOfNulls<HuffmanTable>(4)
    var components: List<ScanComponent> = emptyList()
    var maxHSampling = 1
    var maxVSampling = 1
    var mcuCols = 0
    var mcuRows = 0
    var scansDone = 0

    /** One 8x8 block of Huffman-coded coefficients, in natural order (T.81 F.2.2). */
    fun decodeBlock(bits: BitReader, component: ScanComponent, block: IntArray) {
        val dc = dcTables[component.dcTableId] ?: throw DecodeErrors.baseline("Missing DC table ${component.dcTableId}")
        val ac = acTables[component.acTableId] ?: throw DecodeErrors.baseline("Missing AC table ${component.acTableId}")
        block.fill(0)
        val size = dc.decodeSymbol(bits)
        component.predictor += if (size == 0) 0 else extend(bits.read(size), size)
        block[0] = component.predictor
        var k = 1
        while (k < 64) {
            val rs = ac.decodeSymbol(bits)
            val run = rs shr 4
            val s = rs and 0x0F
            if (s == 0) {
                if (run != 15) break // end of block
                k += 16
                continue
            }
            k += run
            if (k > 63) throw DecodeErrors.baseline("Coefficient index out of range")
            block[DecodeErrors.ZIGZAG[k]] = extend(bits.read(s), s)
            k++
        }
    }
}

/** The signed value of size bits (T.81 F.2.2.1 EXTEND). */
fun extend(value: Int, size: Int) = if (value < 1 shl (size - 1)) value - (1 shl size) + 1 else value

class LosslessReader(bytes: ByteArray) : JpegReader(bytes) {
    var componentIds = IntArray(0)
    val huffmanTables = arrayOfNulls<HuffmanTable>(4)
    var samples: ShortArray? = null
}

class JpegLsReader(bytes: ByteArray) : JpegReader(bytes) {
    var componentIds = IntArray(0)
    var samples: ShortArray? = null
    var maxVal = 0
    var t1 = 0
    var t2 = 0
    var t3 = 0
    var reset = 0
    var componentsDone = 0
}

/** A Huffman table from its code counts per length and its values (T.81 C, F.2.2.3). */
class HuffmanTable(private val counts: IntArray, private val values: IntArray) {
    private val maxCode = IntArray(17) { -1 }
    private val minCode = IntArray(17)
    private val valueIndex = IntArray(17)

    init {
        var code = 0
        var k = 0
        for (length in 1..16) {
            valueIndex[length] = k
            minCode[length] = code
            code += counts[length - 1]
            k += counts[length - 1]
            if (counts[length - 1] > 0) maxCode[length] = code - 1
            code = code shl 1
        }
    }

    fun decodeSymbol(bits: BitReader): Int {
        var code = 0
        for (length in 1..16) {
            code = code shl 1 or bits.read(1)
            if (code <= maxCode[length]) return values[valueIndex[length] + code - minCode[length]]
        }
        throw DecodeErrors.baseline("Invalid Huffman code")
    }
}

/**
 * Entropy-coded bits, most significant first. JPEG stuffs a zero byte after 0xFF (T.81 F.1.2.3);
 * JPEG-LS stuffs a zero bit (T.87 A.1). A marker ends the data: zeros are read from there on.
 */
class BitReader(var pos: Int, val bytes: ByteArray, private val jpegLs: Boolean = false) {
    var bitBuffer = 0L
    var bitCount = 0
    var markerSeen = false
    var endReached = false

    private fun fill() {
        while (bitCount <= 48) {
            if (markerSeen || pos >= bytes.size) {
                endReached = pos >= bytes.size
                bitBuffer = bitBuffer shl 8
                bitCount += 8
                continue
            }
            val b = bytes[pos].toInt() and 0xFF
            val next = if (pos + 1 < bytes.size) bytes[pos + 1].toInt() and 0xFF else 0
            if (b == 0xFF && (if (jpegLs) next >= 0x80 else next != 0)) {
                markerSeen = true
                continue
            }
            bitBuffer = bitBuffer shl 8 or b.toLong()
            bitCount += 8
            pos++
            if (b == 0xFF) {
                if (jpegLs) {
                    bitBuffer = bitBuffer shl 7 or next.toLong()
                    bitCount += 7
                }
                pos++
            }
        }
    }

    fun read(count: Int): Int {
        if (count == 0) return 0
        if (bitCount < count) fill()
        bitCount -= count
        return ((bitBuffer ushr bitCount) and ((1L shl count) - 1)).toInt()
    }

    /** Drops the buffered bits and moves past the next restart marker (T.81 E.2.4). */
    fun alignToMarker() {
        bitBuffer = 0L
        bitCount = 0
        markerSeen = false
        while (pos + 1 < bytes.size) {
            if ((bytes[pos].toInt() and 0xFF) == 0xFF && (bytes[pos + 1].toInt() and 0xFF) in 0xD0..0xD7) {
                pos += 2
                return
            }
            pos++
        }
    }
}

class JpegLsParams(val maxVal: Int, val near: Int, val t1: Int, val t2: Int, val t3: Int, val reset: Int) {
    val range = (maxVal + 2 * near) / (2 * near + 1) + 1
    private val bpp = maxOf(2, 32 - Integer.numberOfLeadingZeros(maxVal))

    /** LIMIT, the longest Golomb code (T.87 A.2.1). */
    val limit = 2 * (bpp + maxOf(8, bpp))
}

/** The context state of a JPEG-LS scan (T.87 A.2, A.6, A.7). */
class JpegLsDecoder(
    bytes: ByteArray,
    pos: Int,
    width: Int,
    height: Int,
    componentCount: Int,
    components: IntArray,
    val params: JpegLsParams,
    val restartInterval: Int,
) {
    val bitReader = BitReader(pos, bytes, jpegLs = true)
    val prevLines = Array(components.size) { IntArray(width + 2) }
    val curLines = Array(components.size) { IntArray(width + 2) }
    val runIndex = IntArray(components.size)

    // 365 regular contexts, then the two run interruption contexts.
    val accumulators = IntArray(367)
    val errorSums = IntArray(367)
    val correction = IntArray(367)
    val counts = IntArray(367)
    private val negatives = IntArray(367)

    fun initContexts() {
        accumulators.fill(maxOf(2, (params.range + 32) / 64))
        errorSums.fill(0)
        correction.fill(0)
        counts.fill(1)
        negatives.fill(0)
        runIndex.fill(0)
    }

    /** The quantized local gradient, -4..4 (T.87 A.3.3). */
    fun quantize(d: Int) = when {
        d <= -params.t3 -> -4
        d <= -params.t2 -> -3
        d <= -params.t1 -> -2
        d < -params.near -> -1
        d <= params.near -> 0
        d < params.t1 -> 1
        d < params.t2 -> 2
        d < params.t3 -> 3
        else -> 4
    }

    /** A Golomb-coded mapped error value with parameter k (T.87 A.5.3). */
    fun readGolomb(k: Int, range: Int, limit: Int = params.limit): Int {
        val qbpp = 32 - Integer.numberOfLeadingZeros(range - 1)
        var zeros = 0
        while (bitReader.read(1) == 0) {
            if (++zeros > limit) throw DecodeErrors.jpegLs("Golomb code too long")
        }
        return if (zeros < limit - qbpp - 1) zeros shl k or bitReader.read(k) else bitReader.read(qbpp) + 1
    }

    /** The error value of a run interruption sample, before its sign, with its context updated (T.87 A.7.2). */
    fun interruptValue(component: Int, type: Int): Int {
        val q = 365 + type
        val temp = accumulators[q] + (counts[q] shr 1) * type
        var k = 0
        while (counts[q] shl k < temp) k++
        val mapped = readGolomb(k, params.range, params.limit - DecodeErrors.RUN_ORDER[runIndex[component]] - 1)
        val t = mapped + type
        val map = t and 1
        val magnitude = (t + map) / 2
        val value = if ((k != 0 || 2 * negatives[q] >= counts[q]) == (map == 1)) -magnitude else magnitude
        if (value < 0) negatives[q]++
        accumulators[q] += (mapped + 1 - type) shr 1
        if (counts[q] == params.reset) {
            accumulators[q] = accumulators[q] shr 1
            counts[q] = counts[q] shr 1
            negatives[q] = negatives[q] shr 1
        }
        counts[q]++
        return value
    }

    /** Px + error, brought back into 0..MAXVAL modulo the range (T.87 A.4.4). */
    fun reconstruct(predicted: Int, error: Int): Int {
        val step = 2 * params.near + 1
        var value = predicted + error * step
        if (value < -params.near) value += params.range * step
        else if (value > params.maxVal + params.near) value -= params.range * step
        return value.coerceIn(0, params.maxVal)
    }
}
