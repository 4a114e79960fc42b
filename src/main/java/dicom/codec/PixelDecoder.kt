/*
 * Decodes one frame of DICOM pixel data into a Frame, with the path chosen by the type given to
 * the constructor: raw native samples, RLE segments, or a JPEG stream in baseline, lossless or
 * JPEG-LS form. supports maps each type to the transfer syntax UIDs it accepts, and decode
 * dispatches on the same type. The baseline decoder is written inline in decode, while lossless
 * and JPEG-LS each have a marker-walking method and a scan method. Every JPEG path keeps its
 * parser state in a reader object created per call, and fills that state from header and table
 * segments before a scan segment consumes entropy-coded data. Single-sample results usually end in
 * buildShortFrame and multi-sample results in buildByteFrame, and the JPEG paths first check the
 * decoded size against the DICOM rows and columns.
 */
package dicom.codec

import app.frames.Frame
import app.frames.PixelFormat
import app.ui.util.ViewerUtilsKt2.coerceInInt
import app.ui.util.ViewerUtilsKt
import archive.error.ArchiveException
import archive.error.ErrorKind
import dicom.pixel.NativeFrames
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * type should be one of the companion constants. In decode, BASELINE and any value without its own
 * branch fall through to the inline baseline decoder, and in supports RLE has no branch of its own
 * and is matched by the else case.
 */
class PixelDecoder(val type: Int) : ImageCodec {

    /**
     * Uses exact string equality, so a UID that carries trailing padding or whitespace does not
     * match.
     */
    override fun supports(transferSyntax: String) = when (type) {
        BASELINE -> transferSyntax == "1.2.840.10008.1.2.4.51"
        LOSSLESS -> transferSyntax == "1.2.840.10008.1.2.4.57" || transferSyntax == "1.2.840.10008.1.2.4.70"
        JPEG_LS -> transferSyntax == "1.2.840.10008.1.2.4.80" || transferSyntax == "1.2.840.10008.1.2.4.81"
        // NATIVE accepts three UIDs, and decode treats only the last of them as big-endian.
        NATIVE -> transferSyntax == "1.2.840.10008.1.2" ||
            transferSyntax == "1.2.840.10008.1.2.1" ||
            transferSyntax == "1.2.840.10008.1.2.2"
        else -> transferSyntax == "1.2.840.10008.1.2.5"
    }

    /**
     * The NATIVE, RLE, JPEG_LS and LOSSLESS branches return from inside the when, so only the
     * baseline case reaches the code after it.
     */
    override fun decode(request: DecodeRequest): Frame {
        val frameIndex = request.frameIndex
        when (type) {
            NATIVE -> {
                // The cast throws when the request's source is not NativeFrames, and this path
                // needs that type for offset and frameSize.
                val source = request.source as NativeFrames
                val info = request.pixelInfo
                val frameSize = source.frameSize
                // The whole frame is read into one array at offset + frameIndex * frameSize. For
                // example, with frameSize 524288 and frameIndex 2 the read starts 1048576 bytes
                // past offset.
                val bytes = allocateBytes(frameSize.toInt())
                ViewerUtilsKt.readFullyAt(request.input, source.offset + frameIndex * frameSize, bytes, 0, frameSize.toInt())
                // Only data that is neither MONOCHROME nor single-sample takes this branch. Its
                // raw bytes are passed on unchanged, with no sample unpacking.
                if (!info.photometricInterpretation.startsWith("MONOCHROME")
                    && info.samplesPerPixel != 1
                ) {
                    // copyOf trims or zero-pads the buffer to exactly frameSize bytes. planar is
                    // set when planarConfiguration is 1, meaning each sample plane is stored
                    // whole; otherwise the samples are interleaved.
                    return buildByteFrame(
                        frameIndex, info, bytes.copyOf(frameSize.toInt()),
                        planar = info.planarConfiguration == 1,
                    )
                }
                val bigEndian = request.frameInfo.transferSyntax == "1.2.840.10008.1.2.2"
                // The sample count comes from pixelInfo and not from frameSize, so the loops below
                // read 2 * count bytes for 16-bit data and count bytes for 8-bit data.
                val count = info.pixelCount()
                val samples = allocateShorts(count)
                when (info.bitsAllocated) {
                    // This loop reads the high byte first, so bytes 0x01, 0x02 give 0x0102 = 258.
                    // toShort keeps all 16 bits, so values above 32767 are stored as negative
                    // shorts.
                    16 -> if (bigEndian) {
                        var i = 0
                        for (p in 0 until count) {
                            samples[p] = (((bytes[i].toInt() and 0xFF) shl 8) or (bytes[i + 1].toInt() and 0xFF)).toShort()
                            i += 2
                        }
                    } else {
                        // This loop reads the low byte first, so bytes 0x01, 0x02 give 0x0201 =
                        // 513.
                        var i = 0
                        for (p in 0 until count) {
                            samples[p] = ((bytes[i].toInt() and 0xFF) or ((bytes[i + 1].toInt() and 0xFF) shl 8)).toShort()
                            i += 2
                        }
                    }
                    8 -> {
                        // Signed 8-bit data, and 8-bit data with fewer stored bits, is widened to
                        // shorts in the range 0..255. Only unsigned data that uses all 8 bits goes
                        // straight to a GRAY8 frame.
                        if (info.pixelRepresentation == 1 || info.bitsStored != 8) {
                            for (p in 0 until count) samples[p] = (bytes[p].toInt() and 0xFF).toShort()
                        } else {
                            // Builds a direct buffer in native order holding exactly count bytes.
                            // rewind sets the position back to 0 after put, so the Frame reads
                            // from the first pixel.
                            val buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder())
                            buffer.put(bytes, 0, count).rewind()
                            return Frame(
                                frameIndex, info.columns, info.rows, PixelFormat.GRAY8,
                                buffer,
                            )
                        }
                    }
                    else -> throw ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "Bits Allocated = ${info.bitsAllocated}")
                }
                // count tells buildShortFrame how many entries of samples are filled.
                return buildShortFrame(frameIndex, info, samples, count)
            }
            RLE -> {
                val info = request.pixelInfo
                // The header is 64 bytes: a 4-byte little-endian segment count, then fifteen
                // 4-byte segment offsets. This matches the offsets read at 4 + i * 4 and the limit
                // of 15 below.
                val encoded = request.bytes()
                if (encoded.size < 64) throw ArchiveException(ErrorKind.DICOM_CORRUPTED, "RLE header too short")
                val segmentCount = readInt32LE(0, encoded)
                // There is one segment per byte of each pixel. For example, 16-bit monochrome
                // needs 2 segments and 8-bit three-sample data needs 3.
                val bytesPerSample = (info.bitsAllocated / 8) * info.samplesPerPixel
                // The segment count must match the pixel layout exactly and must fit the 15 offset
                // slots of the header.
                if (segmentCount != bytesPerSample || segmentCount > 15)
                    throw ArchiveException(
                        ErrorKind.DICOM_CORRUPTED,
                        "RLE segments: $segmentCount, expected $bytesPerSample",
                    )
                val pixelCount = info.pixelCount()
                val offsets = IntArray(segmentCount) { readInt32LE(4 + it * 4, encoded) }
                // out holds the decoded segments back to back, each pixelCount bytes long, so
                // segment s fills out[s * pixelCount] up to out[(s + 1) * pixelCount].
                val out = ByteArray(pixelCount * segmentCount)
                for (segment in 0 until segmentCount) {
                    var i = offsets[segment]
                    // Each segment ends where the next one starts, and the last segment runs to
                    // the end of the encoded data.
                    val end = if (segment + 1 < segmentCount) offsets[segment + 1] else encoded.size
                    // Rejects a negative offset, a segment that ends before it starts, and an end
                    // past the data. The run lengths below are bounded by end, so every read stays
                    // within the checked range.
                    if (i < 0 || end < i || end > encoded.size)
                        throw ArchiveException(ErrorKind.DICOM_CORRUPTED, "RLE segment offset out of range")
                    var o = segment * pixelCount
                    val oEnd = o + pixelCount
                    // Decoding stops at whichever comes first, the end of the segment's input or a
                    // full output plane. Input bytes left over once the plane is full are ignored.
                    while (i < end && o < oEnd) {
                        // The header is a signed byte. 0..127 copies header + 1 literal bytes,
                        // -1..-127 repeats the next byte 1 - header times, and -128 is skipped.
                        // For example, header 2 copies 3 bytes and header -3 repeats one byte 4
                        // times.
                        val header = encoded[i++].toInt()
                        when {
                            header >= 0 -> {
                                // The literal run is clipped to both the room left in the plane
                                // and the input left in the segment.
                                val run = minOf(header + 1, oEnd - o, end - i)
                                System.arraycopy(encoded, i, out, o, run)
                                o += run; i += run
                            }
                            header == -128 -> Unit // No-op.
                            else -> {
                                // A repeat header with no value byte after it ends this segment.
                                // The length check after the loop then decides whether the plane
                                // was filled.
                                if (i >= end) break
                                val value = encoded[i++]
                                // 1 - header gives 2..128 for headers -1..-127, clipped to the
                                // room left in the plane.
                                val run = minOf(1 - header, oEnd - o)
                                out.fill(value, o, o + run)
                                o += run
                            }
                        }
                    }
                    // A plane left short means the data was truncated. Extra input once the plane
                    // is full is not an error.
                    if (o < oEnd) throw ArchiveException(ErrorKind.DICOM_CORRUPTED, "RLE segment is shorter than the image")
                }
                return if (info.samplesPerPixel == 1) {
                    val samples = allocateShorts(pixelCount)
                    // 8-bit single-sample data has one segment, and each byte is widened without
                    // sign to 0..255.
                    if (info.bitsAllocated / 8 == 1) {
                        for (p in 0 until pixelCount) samples[p] = (out[p].toInt() and 0xFF).toShort()
                    } else {
                        // RLE stores the most significant byte segment first.
                        for (p in 0 until pixelCount)
                            // The high byte comes from segment 0 and the low byte from segment 1,
                            // so out[p] = 0x12 and out[pixelCount + p] = 0x34 give 0x1234.
                            samples[p] = (((out[p].toInt() and 0xFF) shl 8) or (out[pixelCount + p].toInt() and 0xFF)).toShort()
                    }
                    buildShortFrame(frameIndex, info, samples, pixelCount)
                } else {
                    // With 8-bit samples each segment is one whole sample plane, so out is passed
                    // as planar data without reordering.
                    buildByteFrame(frameIndex, info, out, planar = true)
                }
            }
            JPEG_LS -> return decodeJpegLs(request)
            LOSSLESS -> return decodeLossless(request)
        }

        // From here on is the baseline path. The first loop parses every marker, keeping tables
        // and decoded coefficient blocks in reader. The second part dequantizes,
        // inverse-transforms, level-shifts and upsamples each component into the interleaved
        // samples array.
        val info = request.pixelInfo
        val encoded = request.bytes()
        // BaselineReader holds the state shared across marker cases: pos, the frame header values,
        // components, the Huffman and quantization tables, the restart interval and the count of
        // scans done.
        val reader = BaselineReader(encoded)
        // SOI marker.
        if (encoded.size < 4 || reader.readU8(0) != 0xFF || reader.readU8(1) != 0xD8)
            throw DecodeErrors.baseline("Missing SOI marker")
        reader.pos = 2
        // quantTables is captured once. Quantization segments write into it whenever they appear,
        // and the reconstruction after the loop reads it, so tables may come before or after the
        // frame header.
        val quantTables = reader.quantTables
        markers@ while (reader.pos < encoded.size) {
            // Marker search: skip any bytes that are not 0xFF, then any run of 0xFF fill bytes.
            // The next byte is the marker code, and pos moves past it onto the segment's length
            // field.
            while (reader.pos < encoded.size && reader.readU8(reader.pos) != 0xFF) reader.pos++
            while (reader.pos < encoded.size && reader.readU8(reader.pos) == 0xFF) reader.pos++
            val marker = if (reader.pos < encoded.size) reader.readU8(reader.pos++) else break@markers
            when (marker) {
                // These markers carry no length field, so pos already points at whatever follows
                // them.
                0xD8, 0x01 -> Unit // SOI/TEM: no segment to skip.
                in 0xD0..0xD7 -> Unit // No length; already at the next segment.
                // The end-of-image marker stops parsing, and anything after it is ignored.
                0xD9 -> break@markers
                // Frame header layout after the 2-byte length: precision, height, width, component
                // count, then 3 bytes per component holding the id, a sampling byte and the
                // quantization table id.
                0xC0, 0xC1 -> {
                    val length = reader.readU16(reader.pos)
                    reader.precision = reader.readU8(reader.pos + 2)
                    reader.height = reader.readU16(reader.pos + 3)
                    reader.width = reader.readU16(reader.pos + 5)
                    val componentCount = reader.readU8(reader.pos + 7)
                    // Only 8- and 12-bit precision is accepted. maxValue, centerOffset and shift
                    // further down are computed from this value.
                    if (reader.precision != 8 && reader.precision != 12)
                        throw DecodeErrors.baseline("Precision ${reader.precision}")
                    // A zero height or width is rejected, since a height supplied by a later
                    // segment is not handled.
                    if (reader.width <= 0 || reader.height <= 0)
                        throw DecodeErrors.baseline("Size ${reader.width}x${reader.height} (DNL not supported)")
                    if (componentCount !in 1..4) throw DecodeErrors.baseline("Components $componentCount")
                    val components = ArrayList<ScanComponent>(componentCount)
                    for (c in 0 until componentCount) {
                        val def = reader.pos + 8 + c * 3
                        // In the sampling byte the high nibble is the horizontal factor and the
                        // low nibble the vertical one, so 0x21 gives h = 2, v = 1.
                        components.add(
                            ScanComponent(
                                componentId = reader.readU8(def),
                                hSampling = reader.readU8(def + 1) shr 4,
                                vSampling = reader.readU8(def + 1) and 0x0F,
                                quantTable = reader.readU8(def + 2),
                            ),
                        )
                    }
                    reader.components = components
                    // maxOf needs a non-empty list, which the 1..4 component check above
                    // guarantees.
                    reader.maxHSampling = components.maxOf { it.hSampling }
                    reader.maxVSampling = components.maxOf { it.vSampling }
                    // Every factor must be 1..4. This runs before the MCU sizes below divide by
                    // the maximum factors.
                    if (components.any { it.hSampling !in 1..4 || it.vSampling !in 1..4 })
                        throw DecodeErrors.baseline("Sampling factors")
                    // The MCU counts round up. An MCU covers maxHSampling * 8 by maxVSampling * 8
                    // pixels, so width 100 with maxH 2 gives (100 + 15) / 16 = 7 MCU columns.
                    reader.mcuCols = (reader.width + reader.maxHSampling * 8 - 1) / (reader.maxHSampling * 8)
                    reader.mcuRows = (reader.height + reader.maxVSampling * 8 - 1) / (reader.maxVSampling * 8)
                    for (c in components) {
                        // Each component gets whole MCUs of blocks, so its grid can extend past
                        // the image edge. The extra pixels are dropped during upsampling. For
                        // example, 7 MCU columns with h = 2 give 14 blocks across.
                        c.blocksWide = reader.mcuCols * c.hSampling
                        c.blocksHigh = reader.mcuRows * c.vSampling
                        // Each block holds 64 coefficients, filled by decodeBlock. Blocks that no
                        // scan writes stay zero.
                        c.coefficients = Array(c.blocksWide * c.blocksHigh) { IntArray(64) }
                    }
                    // Adding length moves pos past the segment because the length includes its own
                    // two bytes, as the segmentEnd computations below also assume.
                    reader.pos += length
                }
                // Every start-of-frame code other than 0xC0 and 0xC1 that is listed here is
                // refused. 0xC0 and 0xC1 are the only frame types this path decodes.
                0xC2, 0xC3, 0xC5, 0xC6, 0xC7, 0xC9, 0xCA, 0xCB, 0xCD, 0xCE, 0xCF -> throw ArchiveException(
                    ErrorKind.UNSUPPORTED_IMAGE,
                    "JPEG SOF${marker - 0xC0} (only sequential DCT)",
                )
                // One segment may hold several tables. Each has a class/id byte, 16 code-length
                // counts, then sum(counts) symbol values. Class 0 goes to the DC slots and any
                // other class to the AC slots.
                0xC4 -> {
                    val segmentEnd = reader.pos + reader.readU16(reader.pos)
                    var p = reader.pos + 2
                    while (p < segmentEnd) {
                        val tableClass = reader.readU8(p) shr 4
                        val tableId = reader.readU8(p) and 0x0F
                        if (tableId > 3) throw DecodeErrors.baseline("Huffman table $tableId")
                        val counts = IntArray(16) { reader.readU8(p + 1 + it) }
                        val valueCount = counts.sum()
                        val table = HuffmanTable(counts, IntArray(valueCount) { reader.readU8(p + 17 + it) })
                        if (tableClass == 0) reader.dcTables[tableId] = table else reader.acTables[tableId] = table
                        p += 17 + valueCount
                    }
                    reader.pos = segmentEnd
                }
                // A precision nibble of 0 means 64 one-byte entries, otherwise 64 two-byte
                // entries. Entries arrive in stream order and are stored at the index ZIGZAG
                // gives, which is where the transform below reads each coefficient's quant value.
                0xDB -> {
                    val segmentEnd = reader.pos + reader.readU16(reader.pos)
                    var p = reader.pos + 2
                    while (p < segmentEnd) {
                        val precisionBits = reader.readU8(p) shr 4
                        val tableId = reader.readU8(p) and 0x0F
                        if (tableId > 3) throw DecodeErrors.baseline("Quantization table $tableId")
                        val table = IntArray(64)
                        p++
                        for (i in 0 until 64) {
                            table[DecodeErrors.ZIGZAG[i]] = if (precisionBits == 0) {
                                reader.readU8(p + i)
                            } else {
                                reader.readU16(p + i * 2)
                            }
                        }
                        p += if (precisionBits == 0) 64 else 128
                        quantTables[tableId] = table
                    }
                    reader.pos = segmentEnd
                }
                0xDD -> {
                    // The restart interval is counted in MCUs and read after the 2-byte length. A
                    // value of 0 turns off restart handling in the scan loop.
                    reader.restartInterval = reader.readU16(reader.pos + 2)
                    reader.pos += reader.readU16(reader.pos)
                }
                0xDA -> {
                    // The frame header must come first, because it creates the components and
                    // their coefficient arrays.
                    if (reader.components.isEmpty()) throw DecodeErrors.baseline("Scan before frame header")
                    val length = reader.readU16(reader.pos)
                    val scanComponentCount = reader.readU8(reader.pos + 2)
                    val scanComponents = ArrayList<ScanComponent>(scanComponentCount)
                    for (i in 0 until scanComponentCount) {
                        // Each scan component is an id followed by a byte whose high nibble picks
                        // the DC table and low nibble the AC table. The selectors are stored on
                        // the shared ScanComponent, so a later scan can change them.
                        val id = reader.readU8(reader.pos + 3 + i * 2)
                        val tables = reader.readU8(reader.pos + 4 + i * 2)
                        val component = reader.components.find { it.componentId == id }
                            ?: throw DecodeErrors.baseline("Unknown component $id")
                        component.dcTableId = tables shr 4
                        component.acTableId = tables and 0x0F
                        scanComponents.add(component)
                    }
                    // Skipping by length also passes over the bytes after the component list,
                    // which this path does not read.
                    reader.pos += length
                    val bits = BitReader(reader.pos, encoded)
                    // Each component's DC predictor starts at 0 for every scan and again after
                    // every restart.
                    scanComponents.forEach { it.predictor = 0 }
                    // A scan with one component is not interleaved. Each MCU is one block, and the
                    // count covers only the blocks that hold image pixels.
                    val single = scanComponents.size == 1
                    // Example: a component with v = 1 in a frame with maxV 2 and height 100 covers
                    // (100 + 1) / 2 = 50 lines, which is (50 + 7) / 8 = 7 block rows.
                    val totalMcus = if (single) {
                        val c = scanComponents[0]
                        (((reader.height * c.vSampling + reader.maxVSampling - 1) / reader.maxVSampling + 7) / 8) *
                            (((reader.width * c.hSampling + reader.maxHSampling - 1) / reader.maxHSampling + 7) / 8)
                    } else {
                        reader.mcuCols * reader.mcuRows
                    }
                    var restartCountdown = reader.restartInterval
                    for (mcu in 0 until totalMcus) {
                        if (reader.restartInterval > 0) {
                            // The countdown reaches 0 after every restartInterval MCUs. Before the
                            // next MCU, the bit reader is realigned with alignToMarker and the
                            // predictors are reset.
                            if (restartCountdown == 0) {
                                bits.alignToMarker()
                                scanComponents.forEach { it.predictor = 0 }
                                restartCountdown = reader.restartInterval
                            }
                            restartCountdown--
                        }
                        if (single) {
                            val c = scanComponents[0]
                            // Single-component blocks run row by row over only the image-covering
                            // width, but they are stored in the component's full blocksWide grid.
                            // That is why row is scaled by blocksWide and not by mcuRowWidth.
                            val mcuRowWidth = ((reader.width * c.hSampling + reader.maxHSampling - 1) / reader.maxHSampling + 7) / 8
                            val row = (mcu / mcuRowWidth) * c.blocksWide
                            val col = mcu % mcuRowWidth
                            reader.decodeBlock(bits, c, c.coefficients[row + col])
                        } else {
                            // Each MCU holds hSampling by vSampling blocks per component, in
                            // component order, then row, then column. For example, h = 2, v = 2
                            // decodes 4 blocks at block row 2 * mcuRow + v and block column 2 *
                            // mcuCol + h.
                            val mcuRow = mcu / reader.mcuCols
                            val mcuCol = mcu % reader.mcuCols
                            for (c in scanComponents) {
                                for (v in 0 until c.vSampling) {
                                    for (h in 0 until c.hSampling) {
                                        val row = (mcuRow * c.vSampling + v) * c.blocksWide
                                        val col = mcuCol * c.hSampling + h
                                        reader.decodeBlock(bits, c, c.coefficients[row + col])
                                    }
                                }
                            }
                        }
                    }
                    // The marker search continues where the entropy-coded data ended.
                    reader.pos = bits.pos
                    reader.scansDone++
                }
                else -> reader.pos += reader.readU16(reader.pos)
            }
        }
        // Without a scan there are no coefficients to transform.
        if (reader.scansDone == 0) throw DecodeErrors.baseline("No scan")

        val width = reader.width
        val height = reader.height
        val components = reader.components
        val precision = reader.precision
        val componentCount = components.size
        // samples is interleaved, so component c of pixel (x, y) sits at (y * width + x) *
        // componentCount + c.
        val samples = ShortArray(reader.width * reader.height * componentCount)
        // For 8-bit data maxValue is 255 and centerOffset 128, and for 12-bit data they are 4095
        // and 2048. The offset is added after the inverse transform.
        val maxValue = (1 shl precision) - 1
        val centerOffset = 1 shl (precision - 1)
        // These scratch buffers are reused for every block of every component.
        val pixelBlock = IntArray(64)
        val workspace = IntArray(64)
        for ((planeIndex, component) in components.withIndex()) {
            // A missing quantization table is found here, after parsing, and not when the frame
            // header names it.
            val quant = quantTables[component.quantTable]
                ?: throw DecodeErrors.baseline("Missing quantization table ${component.quantTable}")
            val paddedWidth = component.blocksWide * 8
            // This plane covers the component's full block grid, 8 pixels per block in each
            // direction, padding included.
            val componentPadded = IntArray(paddedWidth * component.blocksHigh * 8)
            for (row in 0 until component.blocksHigh) {
                for (col in 0 until component.blocksWide) {
                    val dct = component.coefficients[row * component.blocksWide + col]
                    // shift sets the scale of the column-pass output. Flat columns store dc shl
                    // shift, other columns pass 13 - shift to descale, and the row pass passes
                    // shift + 16.
                    val shift = if (reader.precision <= 8) 2 else 1
                    // Dequantize + column pass.
                    for (q in 0 until 8) {
                        // Column q reads coefficients q, 8 + q, ..., 56 + q, and each is
                        // multiplied by the quant entry at the same index before use.
                        val dc = dct[q] * quant[q]
                        // If every coefficient below the top one is zero, the column output is
                        // flat. All 8 entries get the scaled DC value and the butterfly is
                        // skipped.
                        var allZero = true
                        for (k in 1 until 8) {
                            if (dct[k * 8 + q] != 0) {
                                allZero = false
                                break
                            }
                        }
                        if (allZero) {
                            val dcv = dc shl shift
                            for (k in 0 until 8) workspace[k * 8 + q] = dcv
                            continue
                        }
                        // Even part.
                        val p2 = (dct[16 + q] * quant[16 + q]).toLong()
                        val p6 = (dct[48 + q] * quant[48 + q]).toLong()
                        val z2 = (p2 + p6) * 4433
                        val z2b = -15137 * p6 + z2
                        val z2a = 6270 * p2 + z2
                        val p0 = dc.toLong()
                        val p4 = (dct[32 + q] * quant[32 + q]).toLong()
                        // shl 13 puts p0 and p4 on the same scale as the constant-multiplied terms
                        // they are summed with in a0..a3.
                        val z3c = (p0 + p4) shl 13
                        val z4c = (p0 - p4) shl 13
                        val a0 = z3c + z2a
                        val a3 = z3c - z2a
                        val a1 = z4c + z2b
                        val a2 = z4c - z2b
                        // Odd part.
                        val t0q = (dct[56 + q] * quant[56 + q]).toLong()
                        val t1q = (dct[40 + q] * quant[40 + q]).toLong()
                        val t2q = (dct[24 + q] * quant[24 + q]).toLong()
                        val t3q = (dct[8 + q] * quant[8 + q]).toLong()
                        val s0 = t0q + t2q
                        val s1 = t1q + t3q
                        val s4 = (s0 + s1) * 9633
                        val s2 = (t0q + t3q) * -7373
                        val s3 = (t1q + t2q) * -20995
                        val x0 = s0 * -16069 + s4
                        val x1 = s1 * -3196 + s4
                        val o1 = s3 + x1 + 16819 * t1q
                        val o2 = s3 + x0 + 25172 * t2q
                        val o3 = s2 + x1 + 12299 * t3q
                        val o0 = s2 + x0 + 2446 * t0q
                        val descaleBits = 13 - shift
                        // The outputs pair up: row k and row 7 - k take the same even term plus
                        // and minus the matching odd term (a0 with o3, a1 with o2, a2 with o1, a3
                        // with o0).
                        workspace[q] = DecodeErrors.descale(descaleBits, a0 + o3)
                        workspace[56 + q] = DecodeErrors.descale(descaleBits, a0 - o3)
                        workspace[8 + q] = DecodeErrors.descale(descaleBits, a1 + o2)
                        workspace[48 + q] = DecodeErrors.descale(descaleBits, a1 - o2)
                        workspace[16 + q] = DecodeErrors.descale(descaleBits, a2 + o1)
                        workspace[40 + q] = DecodeErrors.descale(descaleBits, a2 - o1)
                        workspace[24 + q] = DecodeErrors.descale(descaleBits, a3 + o0)
                        workspace[32 + q] = DecodeErrors.descale(descaleBits, a3 - o0)
                    }
                    // Row pass.
                    val descaleBits = shift + 16
                    // This applies the same butterfly to each workspace row, reading its 8 entries
                    // and writing row i of pixelBlock.
                    for (i in 0 until 8) {
                        val row8 = i * 8
                        val r2 = workspace[row8 + 2].toLong()
                        val r6 = workspace[row8 + 6].toLong()
                        val z2 = (r2 + r6) * 4433
                        val z2b = -15137 * r6 + z2
                        val z2a = 6270 * r2 + z2
                        val r0 = workspace[row8].toLong()
                        val r4 = workspace[row8 + 4].toLong()
                        val z3c = (r0 + r4) shl 13
                        val z4c = (r0 - r4) shl 13
                        val a0 = z3c + z2a
                        val a3 = z3c - z2a
                        val a1 = z4c + z2b
                        val a2 = z4c - z2b
                        val t0 = workspace[row8 + 7].toLong()
                        val t1 = workspace[row8 + 5].toLong()
                        val t2 = workspace[row8 + 3].toLong()
                        val t3 = workspace[row8 + 1].toLong()
                        val u0 = t0 + t2
                        val u1 = t1 + t3
                        val u4 = (u0 + u1) * 9633
                        val u2 = (t0 + t3) * -7373
                        val u3 = (t1 + t2) * -20995
                        val v0 = u0 * -16069 + u4
                        val v1 = u1 * -3196 + u4
                        val w0 = u2 + v0 + 2446 * t0
                        val w1 = u3 + v1 + 16819 * t1
                        val w2 = u3 + v0 + 25172 * t2
                        val w3 = u2 + v1 + 12299 * t3
                        pixelBlock[row8] = DecodeErrors.descale(descaleBits, a0 + w3)
                        pixelBlock[row8 + 7] = DecodeErrors.descale(descaleBits, a0 - w3)
                        pixelBlock[row8 + 1] = DecodeErrors.descale(descaleBits, a1 + w2)
                        pixelBlock[row8 + 6] = DecodeErrors.descale(descaleBits, a1 - w2)
                        pixelBlock[row8 + 2] = DecodeErrors.descale(descaleBits, a2 + w1)
                        pixelBlock[row8 + 5] = DecodeErrors.descale(descaleBits, a2 - w1)
                        pixelBlock[row8 + 3] = DecodeErrors.descale(descaleBits, a3 + w0)
                        pixelBlock[row8 + 4] = DecodeErrors.descale(descaleBits, a3 - w0)
                    }
                    // Each pixel is level-shifted, clamped to 0..maxValue and placed in the padded
                    // plane. Pixel (x, y) of block (row, col) goes to column col * 8 + x of line
                    // row * 8 + y. For 8-bit data, -128 becomes 0 and 200 becomes 328, which
                    // clamps to 255.
                    for (y in 0 until 8) {
                        for (x in 0 until 8) {
                            componentPadded[col * 8 + (row * 8 + y) * paddedWidth + x] =
                                coerceInInt(pixelBlock[y * 8 + x] + centerOffset, 0, maxValue)
                        }
                    }
                }
            }
            // Upsample components to full resolution (nearest neighbour).
            val hRatio = reader.maxHSampling / component.hSampling
            // The ratios use integer division. maxH 2 with h 1 gives 2, so output column x reads
            // source column x / 2.
            val vRatio = reader.maxVSampling / component.vSampling
            val outWidth = reader.width
            val outHeight = reader.height
            for (y in 0 until outHeight) {
                // Only the top-left width by height area of the padded plane is read, so padding
                // from partial blocks is dropped.
                val srcRow = (y / vRatio) * paddedWidth
                // dst starts at this component's slot in the first pixel of line y and steps by
                // componentCount to the same slot in the next pixel.
                var dst = y * outWidth * componentCount + planeIndex
                for (x in 0 until outWidth) {
                    samples[dst] = componentPadded[x / hRatio + srcRow].toShort()
                    dst += componentCount
                }
            }
        }

        // The JPEG frame header must agree with the DICOM columns and rows, since the frame
        // builders size their output from info.
        if (width != info.columns || height != info.rows)
            throw ArchiveException(
                ErrorKind.DICOM_CORRUPTED,
                "JPEG size ${width}x$height != ${info.columns}x${info.rows}",
            )
        if (componentCount == 1) {
            return buildShortFrame(frameIndex, info, samples, info.pixelCount())
        }
        // Color output is built from bytes, so 12-bit color is refused. toByte keeps the low 8
        // bits, which holds every 8-bit value 0..255 unchanged.
        if (precision > 8) throw ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "12-bit color JPEG")
        val interleaved = ByteArray(info.pixelCount() * componentCount)
        for (i in interleaved.indices) interleaved[i] = samples[i].toByte()
        // info is replaced by copyWith(info, "YBR_FULL", 12). This method applies no color
        // transform to the bytes.
        return buildByteFrame(
            frameIndex,
            dicom.pixel.ImagePixelInfo.copyWith(info, "YBR_FULL", 12),
            interleaved,
            planar = false,
        )
    }

    /**
     * Lossless JPEG decoding. It uses the same marker walk as the baseline path, but accepts only
     * the lossless frame type and decodes one interleaved scan with decodeScan into 16-bit
     * samples.
     */
    private fun decodeLossless(request: DecodeRequest): Frame {
        val frameIndex = request.frameIndex
        val info = request.pixelInfo
        val encoded = request.bytes()
        val reader = LosslessReader(encoded)
        if (encoded.size < 4 || reader.readU8(0) != 0xFF || reader.readU8(1) != 0xD8)
            throw DecodeErrors.lossless("Missing JPEG SOI marker")
        reader.pos = 2
        var scanDecoded = false
        outer@ while (reader.pos < encoded.size) {
            while (reader.pos < encoded.size && reader.readU8(reader.pos) != 0xFF) reader.pos++
            while (reader.pos < encoded.size && reader.readU8(reader.pos) == 0xFF) reader.pos++
            val marker = if (reader.pos < encoded.size) reader.readU8(reader.pos++) else break@outer
            when (marker) {
                0xD8, 0x01 -> Unit
                in 0xD0..0xD7 -> Unit
                0xD9 -> break@outer
                // The frame header has the same layout as the baseline one. Precision may be 2..16
                // bits, and every component must use sampling 0x11, because decodeScan reads one
                // sample per component per pixel.
                0xC3 -> {
                    val length = reader.readU16(reader.pos)
                    reader.precision = reader.readU8(reader.pos + 2)
                    reader.height = reader.readU16(reader.pos + 3)
                    reader.width = reader.readU16(reader.pos + 5)
                    val componentCount = reader.readU8(reader.pos + 7)
                    if (reader.precision !in 2..16) throw DecodeErrors.lossless("JPEG precision ${reader.precision}")
                    if (reader.width <= 0 || reader.height <= 0)
                        throw DecodeErrors.lossless("JPEG size ${reader.width}x${reader.height} (DNL not supported)")
                    if (componentCount !in 1..4) throw DecodeErrors.lossless("JPEG components $componentCount")
                    reader.componentIds = IntArray(componentCount)
                    for (i in 0 until componentCount) {
                        val p = reader.pos + 8 + i * 3
                        reader.componentIds[i] = reader.readU8(p)
                        val sampling = reader.readU8(p + 1)
                        if (sampling != 0x11) {
                            throw ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "Subsampled lossless JPEG")
                        }
                    }
                    reader.pos += length
                }
                // Every other start-of-frame code is refused as a different JPEG process.
                0xC0, 0xC1, 0xC2, 0xC5, 0xC6, 0xC7, 0xC9, 0xCA, 0xCB, 0xCD, 0xCE, 0xCF -> throw ArchiveException(
                    ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX,
                    "JPEG process SOF${marker - 0xC0} is not lossless Process 14",
                )
                // The table class nibble is not read. Each table is stored by id alone, so a later
                // table with the same id replaces an earlier one.
                0xC4 -> {
                    val segmentEnd = reader.pos + reader.readU16(reader.pos)
                    var p = reader.pos + 2
                    while (p < segmentEnd) {
                        val tableId = reader.readU8(p) and 0x0F
                        if (tableId > 3) {
                            throw DecodeErrors.lossless("Huffman table id $tableId")
                        }
                        val counts = IntArray(16) { reader.readU8(p + 1 + it) }
                        val valueCount = counts.sum()
                        reader.huffmanTables[tableId] = HuffmanTable(
                            counts,
                            IntArray(valueCount) { reader.readU8(p + 17 + it) },
                        )
                        p += 17 + valueCount
                    }
                    reader.pos = segmentEnd
                }
                0xDD -> {
                    reader.restartInterval = reader.readU16(reader.pos + 2)
                    reader.pos += reader.readU16(reader.pos)
                }
                // The restart interval set earlier is read by decodeScan in pixels.
                0xDA -> {
                    val length = reader.readU16(reader.pos)
                    val scanComponentCount = reader.readU8(reader.pos + 2)
                    // Only a single scan holding all components interleaved is decoded.
                    if (scanComponentCount != reader.componentIds.size) {
                        throw ArchiveException(
                            ErrorKind.UNSUPPORTED_IMAGE,
                            "Non-interleaved multi-scan lossless JPEG",
                        )
                    }
                    val tables = ArrayList<HuffmanTable>(scanComponentCount)
                    for (i in 0 until scanComponentCount) {
                        // In each component's 2-byte entry the id byte is skipped, and the high
                        // nibble of the next byte selects the table. Tables are used in scan
                        // order, and decodeScan treats that as component order.
                        val tableId = reader.readU8(reader.pos + 3 + i * 2 + 1) shr 4
                        tables.add(reader.huffmanTables[tableId] ?: throw DecodeErrors.lossless("Missing Huffman table $tableId"))
                    }
                    // After the component list come the predictor selection, a byte not read here,
                    // and a byte whose low nibble is the point transform.
                    val predictor = reader.readU8(reader.pos + 3 + scanComponentCount * 2)
                    val pointTransform =
                        reader.readU8(reader.pos + 3 + scanComponentCount * 2 + 2) and 0x0F
                    // Predictors 1..7 are the ones decodeScan handles. Anything else, 0 included,
                    // is rejected.
                    if (predictor !in 1..7) throw DecodeErrors.lossless("Predictor $predictor")
                    reader.pos += length
                    val samples = allocateShorts(reader.width * reader.height * scanComponentCount)
                    decodeScan(reader, tables, predictor, pointTransform, samples, encoded)
                    // Storing the samples on reader carries them past the loop. A second scan
                    // would decode again and replace them.
                    reader.samples = samples
                    scanDecoded = true
                }
                else -> reader.pos += reader.readU16(reader.pos)
            }
        }
        val samples = reader.samples
        // Both checks fail when no scan segment appeared before the end of the data.
        if (!scanDecoded || samples == null) throw DecodeErrors.lossless("JPEG stream has no scan")

        val width = reader.width
        val height = reader.height
        val components = reader.componentIds.size
        if (width != info.columns || height != info.rows)
            throw ArchiveException(ErrorKind.DICOM_CORRUPTED, "JPEG size ${width}x$height != ${info.columns}x${info.rows}")
        // Multi-component output keeps the low byte of each sample, the same as the baseline color
        // path.
        if (components == 1) return buildShortFrame(frameIndex, info, samples, info.pixelCount())
        val interleaved = ByteArray(info.pixelCount() * components)
        for (i in interleaved.indices) interleaved[i] = samples[i].toByte()
        return buildByteFrame(frameIndex, info, interleaved, planar = false)
    }

    /**
     * Decodes one interleaved lossless scan in raster order. For each pixel and component it reads
     * a Huffman-coded difference category, then that many extra bits, and adds the difference to a
     * prediction from samples already decoded.
     */
    private fun decodeScan(
        reader: LosslessReader,
        tables: List<HuffmanTable>,
        predictor: Int,
        pointTransform: Int,
        out: ShortArray,
        encoded: ByteArray,
    ) {
        val bits = BitReader(reader.pos, encoded)
        val components = tables.size
        // This is the prediction for the first sample of the image and of each line after a
        // restart. For example, precision 12 with point transform 0 gives 2048.
        val halfRange = 1 shl (reader.precision - pointTransform - 1)
        val rowStride = reader.width * components
        var restartCountdown = reader.restartInterval
        var predictorRestartRow = 0
        for (y in 0 until reader.height) {
            val rowStart = y * rowStride
            for (x in 0 until reader.width) {
                // Here the restart interval counts pixels, not components. A restart must land at
                // the start of a line, otherwise decoding fails.
                if (reader.restartInterval > 0) {
                    if (restartCountdown == 0) {
                        bits.alignToMarker()
                        restartCountdown = reader.restartInterval
                        if (x != 0) throw DecodeErrors.lossless("Restart interval not aligned to lines")
                        // The line after a restart is predicted like the first line of the image:
                        // from the left neighbour, or from halfRange at x = 0.
                        predictorRestartRow = y
                    }
                    restartCountdown--
                }
                for (c in 0 until components) {
                    val category = tables[c].decodeSymbol(bits)
                    // Category 0 gives 0. Categories 1..15 read that many bits, and a raw value
                    // below 2^(category - 1) is negative: raw - 2^category + 1. For example,
                    // category 3 with raw 2 gives 2 - 8 + 1 = -5, and raw 5 gives 5.
                    val diff = when {
                        category == 0 -> 0
                        category == 16 -> 32768 // Special case: no extra bits follow.
                        category > 16 -> throw DecodeErrors.lossless("Invalid difference category $category")
                        else -> {
                            val raw = bits.read(category)
                            if (raw < (1 shl (category - 1))) raw - (1 shl category) + 1 else raw
                        }
                    }
                    val ownIndex = rowStart + x * components + c
                    val predicted = when {
                        // The predictor is reset at a restart, so the first sample of a
                        // restart line predicts from the line start rather than
                        // Ra/Rb/Rc in the previous restart interval.
                        y == predictorRestartRow ->
                            if (x == 0) halfRange else out[ownIndex - components].toInt() and 0xFFFF
                        // The first column of any other line predicts from the sample directly
                        // above.
                        x == 0 -> out[ownIndex - rowStride].toInt() and 0xFFFF
                        else -> {
                            val left = out[ownIndex - components].toInt() and 0xFFFF
                            val up = out[ownIndex - rowStride].toInt() and 0xFFFF
                            val upLeft = out[ownIndex - rowStride - components].toInt() and 0xFFFF
                            // Predictors combine left (Ra), up (Rb) and up-left (Rc). With left
                            // 100, up 110 and upLeft 105, predictor 4 gives 105, predictor 5 gives
                            // 102 and predictor 7 gives (100 + 110) ushr 1 = 105.
                            when (predictor) {
                                1 -> left
                                2 -> up
                                3 -> upLeft
                                4 -> left + up - upLeft
                                5 -> left + ((up - upLeft) shr 1)
                                6 -> up + ((left - upLeft) shr 1)
                                else -> (left + up) ushr 1
                            }
                        }
                    }
                    // The sum is kept modulo 65536, so a difference of 32768 and any result that
                    // wraps still give a 16-bit sample.
                    out[ownIndex] = ((predicted + diff) and 0xFFFF).toShort()
                }
            }
        }
        // The point transform is undone after the whole scan. For example, a transform of 2 turns
        // a decoded 300 into 1200.
        if (pointTransform > 0) {
            for (i in 0 until reader.height * reader.width * components) {
                out[i] = (((out[i].toInt() and 0xFFFF) shl pointTransform).toShort())
            }
        }
        // Marker parsing resumes where the bit reader stopped.
        reader.pos = bits.pos
    }

    /**
     * JPEG-LS decoding. It walks markers to read the frame header, optional preset parameters and
     * the restart interval, and decodes each scan with decodeJpegLsScan into reader.samples, which
     * is shared by all scans. A scan may cover one component or several.
     */
    private fun decodeJpegLs(request: DecodeRequest): Frame {
        val frameIndex = request.frameIndex
        val info = request.pixelInfo
        val encoded = request.bytes()
        val reader = JpegLsReader(encoded)
        if (encoded.size < 4 || reader.readU8(0) != 0xFF || reader.readU8(1) != 0xD8)
            throw DecodeErrors.jpegLs("Missing SOI marker")
        reader.pos = 2
        outer@ while (reader.pos < encoded.size) {
            while (reader.pos < encoded.size && reader.readU8(reader.pos) != 0xFF) reader.pos++
            while (reader.pos < encoded.size && reader.readU8(reader.pos) == 0xFF) reader.pos++
            val marker = if (reader.pos < encoded.size) reader.readU8(reader.pos++) else break@outer
            when (marker) {
                0xD8, 0x01 -> Unit
                in 0xD0..0xD7 -> Unit
                0xD9 -> break@outer
                0xF7 -> { // SOF55.
                    val length = reader.readU16(reader.pos)
                    reader.precision = reader.readU8(reader.pos + 2)
                    reader.height = reader.readU16(reader.pos + 3)
                    reader.width = reader.readU16(reader.pos + 5)
                    val componentCount = reader.readU8(reader.pos + 7)
                    if (reader.precision !in 2..16) throw DecodeErrors.jpegLs("Precision ${reader.precision}")
                    if (reader.width <= 0 || reader.height <= 0)
                        throw DecodeErrors.jpegLs("Size ${reader.width}x${reader.height}")
                    if (componentCount !in 1..4) throw DecodeErrors.jpegLs("Components $componentCount")
                    // Component ids are kept so that scan headers can map each listed id to its
                    // position in the frame.
                    reader.componentIds = IntArray(componentCount) { reader.readU8(reader.pos + 8 + it * 3) }
                    for (i in 0 until componentCount) {
                        if (reader.readU8(reader.pos + 8 + i * 3 + 1) != 0x11) {
                            throw ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "Subsampled JPEG-LS")
                        }
                    }
                    // samples is created with the frame header and shared by every scan. Each scan
                    // writes only its own component slots.
                    reader.samples = ShortArray(reader.width * reader.height * componentCount)
                    reader.pos += length
                }
                // In a preset-parameter segment, id 1 carries MAXVAL, T1, T2, T3 and RESET as
                // 16-bit values. Any of them left at zero falls back to the defaults in
                // decodeJpegLsScan.
                0xF8 -> {
                    val length = reader.readU16(reader.pos)
                    val id = reader.readU8(reader.pos + 2)
                    when (id) {
                        1 -> {
                            reader.maxVal = reader.readU16(reader.pos + 3)
                            reader.t1 = reader.readU16(reader.pos + 5)
                            reader.t2 = reader.readU16(reader.pos + 7)
                            reader.t3 = reader.readU16(reader.pos + 9)
                            reader.reset = reader.readU16(reader.pos + 11)
                        }
                        else -> throw ArchiveException(
                            ErrorKind.UNSUPPORTED_IMAGE,
                            "JPEG-LS LSE id $id (mapping table)",
                        )
                    }
                    reader.pos += length
                }
                0xDD -> {
                    reader.restartInterval = reader.readU16(reader.pos + 2)
                    reader.pos += reader.readU16(reader.pos)
                }
                0xDA -> {
                    val samples = reader.samples
                        ?: throw DecodeErrors.jpegLs("Scan before frame header")
                    val length = reader.readU16(reader.pos)
                    val scanComponentCount = reader.readU8(reader.pos + 2)
                    val lineOffsets = IntArray(scanComponentCount)
                    for (i in 0 until scanComponentCount) {
                        val id = reader.readU8(reader.pos + 3 + i * 2)
                        // The byte after each component id must be 0. A nonzero value selects a
                        // mapping table, which is refused.
                        if (reader.readU8(reader.pos + 3 + i * 2 + 1) != 0) {
                            throw ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "JPEG-LS mapping table")
                        }
                        // lineOffsets holds each scan component's index in the frame component
                        // list, which is its slot in the interleaved output.
                        val index = reader.componentIds.indexOf(id)
                        if (index < 0) throw DecodeErrors.jpegLs("Unknown component $id")
                        lineOffsets[i] = index
                    }
                    // After the component list come NEAR and the interleave mode.
                    val near = reader.readU8(reader.pos + 3 + scanComponentCount * 2)
                    val interleave = reader.readU8(reader.pos + 3 + scanComponentCount * 2 + 1)
                    // Interleave 0 and 1 are decoded. Interleave 2 is refused when the scan has
                    // more than one component.
                    if (interleave == 2 && scanComponentCount > 1) {
                        throw ArchiveException(ErrorKind.UNSUPPORTED_IMAGE, "JPEG-LS sample interleave (ILV 2)")
                    }
                    if (interleave > 2) throw DecodeErrors.jpegLs("ILV $interleave")
                    reader.pos += length
                    decodeJpegLsScan(reader, lineOffsets, near, samples)
                }
                in 0xC0..0xCF -> if (marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    throw ArchiveException(
                        ErrorKind.UNSUPPORTED_TRANSFER_SYNTAX,
                        "JPEG SOF${marker - 0xC0} in a JPEG-LS object",
                    )
                } else {
                    reader.pos += reader.readU16(reader.pos)
                }
                else -> reader.pos += reader.readU16(reader.pos)
            }
        }
        val samples = reader.samples
        // Every frame component must have been decoded by some scan. componentsDone adds up the
        // components of each scan.
        if (samples == null || reader.componentsDone < reader.componentIds.size)
            throw DecodeErrors.jpegLs("Incomplete image (${reader.componentsDone}/${reader.componentIds.size} components)")
        val width = reader.width
        val height = reader.height
        val components = reader.componentIds.size
        if (width != info.columns || height != info.rows)
            throw ArchiveException(ErrorKind.DICOM_CORRUPTED, "JPEG-LS size ${width}x$height != ${info.columns}x${info.rows}")
        if (components == 1) return buildShortFrame(frameIndex, info, samples, info.pixelCount())
        val interleaved = ByteArray(info.pixelCount() * components)
        for (i in interleaved.indices) interleaved[i] = samples[i].toByte()
        return buildByteFrame(frameIndex, info, interleaved, planar = false)
    }

    /**
     * Decodes one JPEG-LS scan line by line, for one component or for line-interleaved components.
     * Each component has two line buffers with an edge slot at each end. Each sample is decoded in
     * run mode or regular mode from its neighbours Ra, Rb, Rc and Rd.
     */
    private fun decodeJpegLsScan(
        reader: JpegLsReader,
        components: IntArray,
        near: Int,
        out: ShortArray,
    ) {
        var maxVal = reader.maxVal
        var reset = reader.reset
        // A missing MAXVAL comes from precision, so 8 bits gives 255.
        if (maxVal <= 0) maxVal = (1 shl reader.precision) - 1
        // NEAR may not exceed min(255, maxVal / 2), which is 127 for maxVal 255.
        if (near > min(255, maxVal / 2)) throw DecodeErrors.jpegLs("NEAR $near")
        // Default thresholds, used where the LSE segment leaves them at zero.
        var defaultT1: Int
        var defaultT2: Int
        var defaultT3: Int
        // Example for maxVal 255 and near 0: factor = (255 + 128) / 256 = 1, which gives T1 = 3,
        // T2 = 7 and T3 = 21, none of them clamped.
        if (maxVal >= 128) {
            val factor = (min(maxVal, 4095) + 128) / 256
            defaultT1 = near * 3 + (factor + 2)
            if (defaultT1 > maxVal || defaultT1 < near + 1) defaultT1 = near + 1
            defaultT2 = near * 5 + (factor * 4 + 3)
            if (defaultT2 > maxVal || defaultT2 < defaultT1) defaultT2 = defaultT1
            defaultT3 = near * 7 + (factor * 17 + 4)
            if (defaultT3 > maxVal || defaultT3 < defaultT2) defaultT3 = defaultT2
        } else {
            // Example for maxVal 15: factor = 256 / 16 = 16, so 3 / 16, 7 / 16 and 21 / 16 give 0,
            // 0 and 1, and the max floors produce T1 = 2, T2 = 3 and T3 = 4.
            val factor = 256 / (maxVal + 1)
            defaultT1 = max(2, near * 3 + 3 / factor)
            if (defaultT1 > maxVal || defaultT1 < near + 1) defaultT1 = near + 1
            defaultT2 = max(3, near * 5 + 7 / factor)
            if (defaultT2 > maxVal || defaultT2 < defaultT1) defaultT2 = defaultT1
            defaultT3 = max(4, near * 7 + 21 / factor)
            if (defaultT3 > maxVal || defaultT3 < defaultT2) defaultT3 = defaultT2
        }
        // A nonzero threshold from the preset segment replaces the matching default.
        val t1 = if (reader.t1 > 0) reader.t1 else defaultT1
        val t2 = if (reader.t2 > 0) reader.t2 else defaultT2
        val t3 = if (reader.t3 > 0) reader.t3 else defaultT3
        if (reset <= 0) reset = 64
        // The decoder starts reading the entropy-coded data at reader.pos, just past the scan
        // header.
        val decoder = JpegLsDecoder(
            reader.bytes,
            reader.pos,
            reader.width,
            reader.height,
            reader.componentIds.size,
            components,
            JpegLsParams(maxVal, near, t1, t2, t3, reset),
            reader.restartInterval,
        )
        // The context statistics are set up here and again after every restart.
        decoder.initContexts()
        val bits = decoder.bitReader
        val width = reader.width
        var restartCountdown = reader.restartInterval
        // Here the restart interval counts lines. The countdown is checked once at the start of
        // each row.
        for (y in 0 until reader.height) {
            if (reader.restartInterval > 0) {
                if (restartCountdown == 0) {
                    // Drop buffered bits, skip past the next RST marker and reset the contexts.
                    bits.bitBuffer = 0L
                    bits.bitCount = 0
                    bits.markerSeen = false
                    bits.endReached = false
                    // Looks for 0xFF followed by 0xD0..0xD7 and leaves pos just after that pair.
                    // If no such pair is found, pos stops at the last byte.
                    while (bits.pos + 1 < bits.bytes.size) {
                        if ((bits.bytes[bits.pos].toInt() and 0xFF) == 0xFF) {
                            val next = bits.bytes[bits.pos + 1].toInt() and 0xFF
                            if (next in 0xD0..0xD7) {
                                bits.pos += 2
                                break
                            }
                        }
                        bits.pos++
                    }
                    decoder.initContexts()
                    restartCountdown = reader.restartInterval
                }
                restartCountdown--
            }
            // Each scan component decodes one line per row, so line interleave alternates the
            // components within a row.
            for (c in components.indices) {
                // prevLines[c] is the line above (curLine here) and curLines[c] is the line being
                // decoded (nextLine). Samples sit at indexes 1..width, with edge slots at 0 and
                // width + 1.
                val curLine = decoder.prevLines[c]
                val nextLine = decoder.curLines[c]
                // Edge samples: Rd past the line end repeats the last sample above,
                // Ra before the line start is the first sample above.
                curLine[width + 1] = curLine[width]
                nextLine[0] = curLine[1]
                var x = 1
                while (x <= width) {
                    val ra = nextLine[x - 1]
                    val rb = curLine[x]
                    val rc = curLine[x - 1]
                    // The local gradients are d1 = Rd - Rb, d2 = Rb - Rc and d3 = Rc - Ra.
                    val d1 = curLine[x + 1] - rb
                    val d2 = rb - rc
                    val d3 = rc - ra
                    // If all three gradients are within NEAR, the run continues the value of Ra.
                    if (abs(d1) <= decoder.params.near &&
                        abs(d2) <= decoder.params.near &&
                        abs(d3) <= decoder.params.near
                    ) {
                        // Run mode.
                        val runValue = nextLine[x - 1]
                        // limit is the number of samples left in the line, counting position x.
                        val limit = width - x + 1
                        var runLength = 0
                        // Each 1 bit adds 2^RUN_ORDER[runIndex] samples, clipped to limit. When
                        // the full block fits, runIndex rises, up to 31. A 0 bit ends this part.
                        while (1 == bits.read(1)) {
                            val step = minOf(1 shl DecodeErrors.RUN_ORDER[decoder.runIndex[c]], limit - runLength)
                            runLength += step
                            if (step == (1 shl DecodeErrors.RUN_ORDER[decoder.runIndex[c]])) {
                                decoder.runIndex[c] = minOf(31, decoder.runIndex[c] + 1)
                            }
                            if (runLength == limit) break
                        }
                        // A run that stops short of the line end reads a remainder of
                        // RUN_ORDER[runIndex] bits.
                        if (runLength != limit) {
                            val order = DecodeErrors.RUN_ORDER[decoder.runIndex[c]]
                            if (order > 0) runLength += bits.read(order)
                        }
                        if (runLength > limit) throw DecodeErrors.jpegLs("Run past end of line")
                        for (k in 0 until runLength) nextLine[x + k] = runValue
                        // A run that reaches the line end finishes the line, with no interruption
                        // sample.
                        if (runLength == limit) break
                        // Run interruption sample.
                        x += runLength
                        val at = curLine[x]
                        // Type 1 applies when the sample above is within NEAR of the run value,
                        // and the error is added to the run value. Otherwise the error is added to
                        // Rb, with its sign flipped when Rb is below the run value.
                        val interruptType = if (abs(runValue - at) <= decoder.params.near) 1 else 0
                        val interruptError = decoder.interruptValue(c, interruptType)
                        val reconstructed = if (interruptType == 1) {
                            decoder.reconstruct(runValue, interruptError)
                        } else {
                            decoder.reconstruct(at, if (at - runValue < 0) -interruptError else interruptError)
                        }
                        nextLine[x] = reconstructed
                        // After an interruption, runIndex drops by one, but not below 0.
                        decoder.runIndex[c] = maxOf(0, decoder.runIndex[c] - 1)
                        x += 1
                        continue
                    }
                    // Regular mode.
                    val q1 = decoder.quantize(d1)
                    val q2 = decoder.quantize(d2)
                    val q3 = decoder.quantize(d3)
                    val contextId = q1 * 81 + q2 * 9 + q3
                    val sign = if (contextId < 0) -1 else 1
                    val ctxIndex = sign * contextId
                    // If Rc is at least max(Ra, Rb) the prediction is min(Ra, Rb); if Rc is at
                    // most min(Ra, Rb) it is the max; otherwise it is Ra + Rb - Rc. For example,
                    // Ra 10, Rb 20, Rc 25 predicts 10, before the correction and clamping.
                    val predicted = when {
                        rc >= maxOf(ra, rb) -> minOf(ra, rb)
                        rc <= minOf(ra, rb) -> maxOf(ra, rb)
                        else -> ra + rb - rc
                    } + sign * decoder.correction[ctxIndex]
                    val pred = coerceInInt(predicted, 0, decoder.params.maxVal)
                    // Golomb-coded error at the context's Rice parameter.
                    var k = 0
                    // k is the smallest value with counts << k at least accumulators. For example,
                    // count 4 and accumulator 20 try 4, 8, 16 and 32, which gives k = 3.
                    while ((decoder.counts[ctxIndex] shl k) < decoder.accumulators[ctxIndex]) k++
                    val m = decoder.readGolomb(k, decoder.params.range)
                    // Maps the Golomb value to a signed error: even m gives m / 2 and odd m gives
                    // -(m + 1) / 2, so 0, 1, 2, 3 become 0, -1, 1, -2.
                    var errorValue = if ((m and 1) == 0) m shr 1 else -(m + 1 shr 1)
                    if (k == 0 && decoder.params.near == 0 &&
                        2 * decoder.errorSums[ctxIndex] + decoder.counts[ctxIndex] - 1 < 0
                    ) {
                        errorValue = errorValue.inv() // Mapped error correction.
                    }
                    if (abs(errorValue) > 0xFFFF) throw DecodeErrors.jpegLs("Error value out of range")
                    // Updates the context statistics: A gains |error| and B gains error * (2 *
                    // NEAR + 1). When N reaches RESET, all three are halved before N is
                    // incremented.
                    decoder.accumulators[ctxIndex] += abs(errorValue)
                    decoder.errorSums[ctxIndex] += errorValue * (2 * decoder.params.near + 1)
                    if (decoder.counts[ctxIndex] == decoder.params.reset) {
                        decoder.accumulators[ctxIndex] = decoder.accumulators[ctxIndex] shr 1
                        decoder.errorSums[ctxIndex] = decoder.errorSums[ctxIndex] shr 1
                        decoder.counts[ctxIndex] = decoder.counts[ctxIndex] shr 1
                    }
                    decoder.counts[ctxIndex] += 1
                    // Bias correction keeps B in the range (-N, 0]. Each time B leaves that range
                    // it is pulled back and C moves by one, within -128..127.
                    if (decoder.errorSums[ctxIndex] + decoder.counts[ctxIndex] <= 0) {
                        decoder.errorSums[ctxIndex] += decoder.counts[ctxIndex]
                        if (decoder.errorSums[ctxIndex] <= -decoder.counts[ctxIndex]) {
                            decoder.errorSums[ctxIndex] = -decoder.counts[ctxIndex] + 1
                        }
                        if (decoder.correction[ctxIndex] > -128) decoder.correction[ctxIndex] -= 1
                    } else if (decoder.errorSums[ctxIndex] > 0) {
                        decoder.errorSums[ctxIndex] -= decoder.counts[ctxIndex]
                        if (decoder.errorSums[ctxIndex] > 0) decoder.errorSums[ctxIndex] = 0
                        if (decoder.correction[ctxIndex] < 127) decoder.correction[ctxIndex] += 1
                    }
                    // The sign folded in with the context is applied to the error before the
                    // sample is rebuilt from the clamped prediction.
                    nextLine[x] = decoder.reconstruct(pred, sign * errorValue)
                    x += 1
                }
                // Store this component's line into the interleaved output.
                val lineStart = y * width * reader.componentIds.size + components[c]
                var dst = lineStart
                for (xi in 1..width) {
                    out[dst] = nextLine[xi].toShort()
                    dst += reader.componentIds.size
                }
                // The decoded line becomes the line above for the next row, and the old buffer is
                // reused for the next line.
                decoder.prevLines[c] = nextLine
                decoder.curLines[c] = curLine // Swap lines for the next row.
            }
        }
        reader.pos = bits.pos
        // componentsDone lets decodeJpegLs check that scans covered every frame component.
        reader.componentsDone += components.size
    }

    /**
     * Holds one shared instance per decoding type, plus the little-endian reader used for the RLE
     * header.
     */
    companion object {
        const val BASELINE = 0
        const val LOSSLESS = 1
        const val JPEG_LS = 2
        const val NATIVE = 3
        const val RLE = 4

        val BASELINE_CODEC = PixelDecoder(BASELINE)
        val LOSSLESS_CODEC = PixelDecoder(LOSSLESS)
        val JPEG_LS_CODEC = PixelDecoder(JPEG_LS)
        val NATIVE_CODEC = PixelDecoder(NATIVE)
        val RLE_CODEC = PixelDecoder(RLE)

        /**
         * Reads four bytes, least significant first, so bytes 02 01 00 00 give 0x0102 = 258.
         */
        fun readInt32LE(i: Int, b: ByteArray): Int =
            (b[i].toInt() and 0xFF) or
                ((b[i + 1].toInt() and 0xFF) shl 8) or
                ((b[i + 2].toInt() and 0xFF) shl 16) or
                ((b[i + 3].toInt() and 0xFF) shl 24)
    }
}
