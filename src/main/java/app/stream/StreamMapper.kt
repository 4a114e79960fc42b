/*
 * Implements the vector interface for per-dimension animation by handing each dimension to its own
 * curve, and reuses the same four fields to carry unrelated state for the other kinds. Each
 * constructor sets kind and fills the fields with its own types, and the methods then cast those
 * fields by kind, so calling a method on the wrong kind throws ClassCastException. For kind 3,
 * maxDuration takes the largest curve duration across dimensions, and each update method writes
 * into a buffer it copies from its input on the first call. search and retrieve treat kind 1 as
 * DICOMweb and every other kind as DIMSE, and toString describes kind 0 only.
 */
package app.stream

import android.graphics.Typeface
import app.animation.CurveSet
import app.animation.Transform
import app.dicom.db.VectorSpec as Vector
import app.dicom.db.PaywallPresenter as VectorBuffer
import app.dicom.report.RemoteDicomClient as DicomWebBridge
import app.dicom.report.PacsServer
import app.dicom.report.RetrieveRequest
import app.dicom.report.Protocol as ServerProtocol
import app.dicom.report.StudySearch as StudyQuery
import app.download.DicomWebClient
import app.dicom.move.DicomClient as AssociationSettings
import app.ui.DispatchAction as EchoVerifier
import app.dicom.move.DicomQueryService as QueryService
import app.emoji.EmojiMetadata
import app.emoji.EmojiNode
import app.metadata.MetadataTable
import app.dicom.retrieve.TaggedHolder as MoveRetriever
import app.pacs.PacsReceiverManager as StudyStore
import java.nio.ByteBuffer
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/** Several holders sharing one set of fields, told apart by [kind]: an archive stream map (0),
 *  DICOMweb (1) or DIMSE (2) server access, a per-dimension animation (3) and an emoji metadata index (4). */
class StreamMapper : Vector {
  /** Per-dimension curves; the other kinds keep their first constructor argument here. */
  @JvmField
  val curves: Any?
  /** Value vector, created on first use and reused afterwards. */
  @JvmField
  var valueVector: Any? = null
  /** Velocity vector, created on first use and reused afterwards. */
  @JvmField
  var velocityVector: Any? = null
  /** End velocity vector, created on first use and reused afterwards. */
  @JvmField
  var endVelocityVector: Any? = null
  /** Which of the holders this instance is. */
  @JvmField
  var kind = 0

  constructor(curves: IntArray, endVelocityVector: LongArray, valueVector: IntArray, velocityVector: IntArray) {
    kind = 0
    this.curves = curves
    this.endVelocityVector = endVelocityVector
    this.valueVector = valueVector
    this.velocityVector = velocityVector
  }

  /**
   * An empty vector gives 0. Two dimensions with durations 300 and 500 give 500, the time needed
   * for every dimension to finish.
   */
  override fun maxDuration(value: VectorBuffer, velocity: VectorBuffer, endVelocity: VectorBuffer): Long {
    var duration: Long = 0
    val size = value.size()
    for (sub in 0..<size) duration = max(duration, (curves as CurveSet).get(sub).duration(value[sub], velocity[sub], endVelocity[sub]))
    return duration
  }

  suspend fun search(query: StudyQuery): Any? = when (kind) {
    1 -> {
      val client = valueVector as DicomWebClient
      withContext(Dispatchers.IO) { client.findStudies(query) }
          .sortedWith(compareByDescending { it.studyDate })
    }
    else -> (valueVector as QueryService).find(curves as PacsServer, query)
  }

  override fun updateValues(timestamp: Long, start: VectorBuffer, startVelocity: VectorBuffer, endVelocity: VectorBuffer): VectorBuffer {
    // The first start vector fixes the buffer size, and later calls overwrite that same buffer in
    // place, so a result returned earlier changes under its holder.
    if (valueVector == null) valueVector = start.copy()
    val size = (valueVector as VectorBuffer).size()
    for (sub in 0..<size) (valueVector as VectorBuffer).set(sub, (curves as CurveSet).get(sub).value(timestamp, start[sub], startVelocity[sub], endVelocity[sub]))
    return valueVector as VectorBuffer
  }

  override fun updateVelocities(timestamp: Long, start: VectorBuffer, startVelocity: VectorBuffer, endVelocity: VectorBuffer): VectorBuffer {
    // This buffer is copied from endVelocity rather than start, on the first call only.
    if (velocityVector == null) velocityVector = endVelocity.copy()
    val size = (velocityVector as VectorBuffer).size()
    for (sub in 0..<size) (velocityVector as VectorBuffer).set(sub, (curves as CurveSet).get(sub).velocity(timestamp, start[sub], startVelocity[sub], endVelocity[sub]))
    return velocityVector as VectorBuffer
  }

  override fun updateEndVelocities(start: VectorBuffer, startVelocity: VectorBuffer, endVelocity: VectorBuffer): VectorBuffer {
    if (endVelocityVector == null) endVelocityVector = endVelocity.copy()
    val size = (endVelocityVector as VectorBuffer).size()
    for (sub in 0..<size) (endVelocityVector as VectorBuffer).set(sub, (curves as CurveSet).get(sub).endVelocity(start[sub], startVelocity[sub], endVelocity[sub]))
    return endVelocityVector as VectorBuffer
  }

  fun retrieve(request: RetrieveRequest): Flow<Any?> = when (kind) {
    // The flow is cold, so the bridge's retrieve is called only when a collector starts.
    1 -> flow { emitAll((velocityVector as DicomWebBridge).retrieve(request)) }
    else -> {
      val query = valueVector as QueryService
      val server = curves as PacsServer
      // flowOn runs the move call and its emissions on the IO dispatcher, while the collector
      // keeps its own context.
      flow { emitAll(query.move(server, request)) }.flowOn(Dispatchers.IO)
    }
  }

  override fun toString(): String = when (kind) {
    0 -> {
      val rep = StringBuilder()
      // Arrays of 3, 5, 3 and 12 elements read as indices of 3 folders, offsets of 5 packed
      // streams, first files of 3 folders and folder indices for 12 files.
      rep.append("StreamMap with indices of ").append((curves as IntArray).size)
      rep.append(" folders, offsets of ").append((endVelocityVector as LongArray).size)
      rep.append(" packed streams, first files of ").append((valueVector as IntArray).size)
      rep.append(" folders and folder indices for ").append((velocityVector as IntArray).size)
      rep.append(" files")
      rep.toString()
    }
    else -> super.toString()
  }

  /**
   * Builds a codepoint table with two chars per metadata entry and inserts every entry into a
   * fresh EmojiNode root.
   */
  constructor(typeface: Typeface, table: MetadataTable) {
    kind = 4
    endVelocityVector = typeface
    curves = table
    velocityVector = EmojiNode(1024)
    // Length of the metadata vector behind vtable slot 6.
    val listSlot = table.offset(6)
    val listLength = if (listSlot != 0) {
      val position = listSlot + table.position
      // The int stored at the slot is an offset relative to the slot's own position. Adding the
      // two gives the vector's absolute position, and the int there is read as its length.
      val vector = (table.buffer as ByteBuffer).getInt(position) + position
      (table.buffer as ByteBuffer).getInt(vector)
    } else {
      // A slot offset of 0 means the list is absent, so the char array is empty.
      0
    }
    valueVector = CharArray(listLength * 2)
    val countSlot = table.offset(6)
    val count = if (countSlot != 0) {
      val position = countSlot + table.position
      val vector = (table.buffer as ByteBuffer).getInt(position) + position
      (table.buffer as ByteBuffer).getInt(vector)
    } else {
      0
    }
    for (index in 0..<count) {
      val metadata = EmojiMetadata(this, index)
      val idItem = metadata.item()
      val idSlot = idItem.offset(4)
      // Entry 3 writes from char 6. An id above U+FFFF fills both chars, while a smaller id fills
      // one and leaves the second as zero.
      Character.toChars(if (idSlot != 0) (idItem.buffer as ByteBuffer).getInt(idSlot + idItem.position) else 0, valueVector as CharArray, index * 2)
      // Number of codepoints, read from vtable slot 16.
      val lengthItem = metadata.item()
      val lengthSlot = lengthItem.offset(16)
      val codepointCount = if (lengthSlot != 0) {
        val position = lengthSlot + lengthItem.position
        val vector = (lengthItem.buffer as ByteBuffer).getInt(position) + position
        (lengthItem.buffer as ByteBuffer).getInt(vector)
      } else {
        0
      }
      // A missing or empty codepoint vector throws IllegalArgumentException and stops construction
      // partway.
      require(codepointCount > 0) { "invalid metadata codepoint length" }
      val root = velocityVector as EmojiNode
      val pathItem = metadata.item()
      val pathSlot = pathItem.offset(16)
      val pathLength = if (pathSlot != 0) {
        val position = pathSlot + pathItem.position
        val vector = (pathItem.buffer as ByteBuffer).getInt(position) + position
        (pathItem.buffer as ByteBuffer).getInt(vector)
      } else {
        0
      }
      // For a two-codepoint entry the range passed to put is 0 to 1.
      root.put(metadata, 0, pathLength - 1)
    }
  }

  constructor(server: PacsServer, query: QueryService, settings: AssociationSettings, store: StudyStore) {
    kind = 2
    curves = server
    valueVector = query
    // This check runs after curves and valueVector are set, so a server with another protocol
    // throws IllegalArgumentException before the retriever and verifier are built.
    require(server.protocol == ServerProtocol.DIMSE)
    velocityVector = MoveRetriever(settings, server, store)
    endVelocityVector = EchoVerifier(query, 6, server)
  }

  constructor(server: PacsServer, client: DicomWebClient) {
    kind = 1
    curves = server
    valueVector = client
    require(server.protocol == ServerProtocol.DICOMWEB)
    // Both bridges receive this instance, and retrieve uses only the one in velocityVector.
    velocityVector = DicomWebBridge(this)
    endVelocityVector = DicomWebBridge(this)
  }

  constructor(curves: CurveSet) {
    kind = 3
    this.curves = curves
  }

  /** Uses the same curve for every dimension. */
  constructor(transform: Transform) : this(object : CurveSet {
    // Every index, in range or not, gets the same transform, so only the vector's size decides how
    // many dimensions are animated.
    override fun get(index: Int): Transform = transform
  })
}
