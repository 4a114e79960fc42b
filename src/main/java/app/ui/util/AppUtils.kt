/*
 * Shared helpers for the app's screens, compiled with the other files of this multi-file facade
 * into the Java class AppUtils. Three icon getters build vector icons on first use and keep them
 * in top-level nullable fields, so each icon is built once and reused. Failure classification
 * walks a throwable's cause chain to pick an ErrorKind and wraps the result in a PacsException
 * with a short summary. The other helpers are independent: PACS form date checks, Bundle packing,
 * text ranges packed into a Long, pointer-event waits, and image composables that draw through
 * DrawImage.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.ui.util

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.pacs.ui.DateRangeBound
import app.pacs.ui.PacsForm
import callbacks.ContextLogger
import app.dicom.move.PrefixedThreadFactory
import d2.i
import d2.k0
import h1.q_2
import java.io.EOFException
import java.io.InterruptedIOException
import java.io.Serializable
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import java.security.cert.CertificateException
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLException
import kotlin.coroutines.coroutineContext
import kotlin.math.floor
import kotlin.math.max
import model.Environment
import o1.r_2
import o2.j0
import org.dcm4che3.net.IncompatibleConnectionException
import org.dcm4che3.net.NoPresentationContextException
import org.dcm4che3.net.pdu.AAbort
import org.dcm4che3.net.pdu.AAssociateRJ
import parsing.ValueParser
import platform.fromContext
import app.dicom.db.x1_2
import viewer.f0_2
import screens.EnvironmentScreen
import styles.DefaultStyle
import t1.f_2

/**
 * Null until lanIcon builds it; later calls return this same instance.
 */
var cachedLanIcon: f_2? = null
/**
 * Filled by movieIcon on its first call and returned from then on.
 */
var cachedMovieIcon: f_2? = null
/**
 * Filled by ensureInventory2Icon; callers read this field after calling it.
 */
var cachedInventory2Icon: f_2? = null

// Icons built on first use and kept: Filled.PlayArrow (iconD) and Filled.SkipPrevious (iconF).
var iconD: f_2? = null
var iconF: f_2? = null

// Lower-case file extensions that the file lists open as videos and as archives.
val videoExtensions: Set<String> = setOf("mp4", "m4v", "mov", "mkv", "webm", "3gp", "avi")
val archiveExtensions: Set<String> = setOf("zip", "rar", "7z")

/** A file row of the browser lists: its icon, name and path, and the click that opens it. */
fun FileRow(icon: f_2, title: String, subtitle: String, onClick: h7.a_2<*>, composer: v0.o_2, changed: Int) =
    app.compose.AppHelpers.ClickableListItem(icon, title, subtitle, false, onClick, composer, changed, 0)

// Not AppUtils: the file facade, which Java calls (AppUtils.videoExtensions, ...), takes that JVM name.
abstract class AppUtilsBase {
    abstract fun reset()

    abstract fun setActive(active: Boolean)

    abstract fun setVisible(visible: Boolean)

    abstract fun start()

    abstract fun stop()
}

/**
 * A non-null format is used for every value, null included; without one, CharSequence and Char are
 * appended directly and anything else through toString.
 */
fun StringBuilder.appendValue(value: Any?, format: ((Any?) -> CharSequence)?) {
    if (format != null) {
        append(format(value))
        return
    }
    when (value) {
        // The cast selects the append(String) overload, which writes the text "null".
        null -> append(null as String?)
        is CharSequence -> append(value)
        is Char -> append(value)
        else -> append(value.toString())
    }
}

/**
 * Returns every bound that failed, so an empty set means the form's dates are acceptable; a null
 * from parseCompactDate counts as unparseable.
 */
fun validateDates(filter: PacsForm): Set<DateRangeBound> = buildSet {
    val dateStr = filter.date
    if (dateStr.isNotEmpty() && parseCompactDate(dateStr) == null) {
        // When the single date is given, only DATE can be reported; from and to are not looked at
        // even if filled.
        add(DateRangeBound.DATE)
    }

    // The range bounds are only checked when no single date is given.
    if (dateStr.isEmpty()) {
        var from: LocalDate? = null
        var to: LocalDate? = null

        // An empty field counts as absent and is never flagged.
        val fromStr = filter.from.takeIf { it.isNotEmpty() }
        if (fromStr != null) {
            from = parseCompactDate(fromStr)
            if (from == null) add(DateRangeBound.FROM)
        }

        val toStr = filter.to.takeIf { it.isNotEmpty() }
        if (toStr != null) {
            to = parseCompactDate(toStr)
            if (to == null) add(DateRangeBound.TO)
        }

        // Inversion is only judged when both bounds parsed; equal dates pass because isAfter is
        // strict.
        if (from != null && to != null && from.isAfter(to)) {
            add(DateRangeBound.RANGE_INVERTED)
        }
    }
}

/** Waits in the final pass until no pointer of the current event is pressed any more. */
suspend fun awaitFinal(scope: z1.y_2) {
    // Starts with the event the scope already holds, so it returns without waiting when no change
    // in it matches; otherwise each pass awaits the next Final-pass event.
    var changes = scope.h.u.a as List<*>
    while (changes.any { (it as z1.q_2).d }) {
        changes = (scope.b(z1.i.Final) as z1.h_2).a as List<*>
    }
}

/**
 * Reports the whole text as one full snapshot: offsets start at 0, and partialStartOffset -1 marks
 * it as not a partial update.
 */
fun u2.a0_2.toExtractedText(): ExtractedText {
    val text = a.d
    val length = text.length
    val selection = b
    return ExtractedText().apply {
        this.text = text
        startOffset = 0
        partialStartOffset = -1
        partialEndOffset = length
        selectionStart = j0.e(selection)
        selectionEnd = j0.d(selection)
        // Single-line is flagged only when the text contains no newline at all.
        flags = if ('\n' !in text) ExtractedText.FLAG_SINGLE_LINE else 0
    }
}

/** Clips to bounds and paints [painter] with the given alignment, scale and alpha. */
@Composable
fun DrawImage(
    painter: s1.b_2,
    modifier: q_2,
    alignment: h1.d_2 = h1.b_2.h,
    contentScale: k0 = i.a,
    alpha: Float = 1.0f,
) {
    Layout(
        modifier = androidx.compose.ui.draw.a_2.d(
            a.a_2.r(modifier.f(h1.n_2.a)),
            painter,
            alignment,
            contentScale,
            alpha,
            null,
            2,
        ),
        measurePolicy = f0_2.a,
    )
}

/**
 * Draws an image bitmap at its own pixel size with DrawImage's default alignment, scale and full
 * alpha.
 */
@Composable
fun BitmapImage(bitmap: o1.f_2, modifier: q_2) {
    // Keyed on the bitmap, so the painter is rebuilt only when a different bitmap instance is
    // passed.
    val painter = remember(bitmap) {
        val androidBitmap = bitmap.a
        s1.a_2(bitmap, q8.j_2.g(androidBitmap.width, androidBitmap.height)).apply {
            g = 1
        }
    }
    DrawImage(painter, modifier, h1.b_2.h, i.a, 1.0f)
}

/**
 * Shows EnvironmentScreen for the environment resolved from the current context, using the default
 * style.
 */
@Composable
fun AsyncImage(
    modifier: q_2,
) {
    val context = LocalContext.current
    val environment = Environment.fromContext(context)
    // Remembered per context, so recomposition reuses the same logger.
    val logger = remember(context) { ContextLogger(8, context) }
    EnvironmentScreen(Environment.state, environment, logger, DefaultStyle, modifier)
}

/**
 * Puts start in the high 32 bits and end in the low 32; e.g. start 3, end 7 gives
 * 0x0000000300000007. Both must be non-negative; start greater than end is accepted.
 */
fun packTextRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
}

/**
 * Clamps both ends into 0..rangeInContainer, which must not be negative or coerceIn throws; e.g.
 * container 5 and range (3, 7) give (3, 5).
 */
fun coerceTextRange(rangeInContainer: Int, range: Long): Long {
    val rawStart = (range shr 32).toInt()
    val rawEnd = (range and 0xFFFFFFFFL).toInt()
    val start = rawStart.coerceIn(0, rangeInContainer)
    val end = rawEnd.coerceIn(0, rangeInContainer)
    // An in-range value is returned as is rather than repacked.
    return if (start == rawStart && end == rawEnd) {
        range
    } else {
        packTextRange(start, end)
    }
}

/** Waits in the main pass for an event in which every pointer has just gone down unconsumed. */
suspend fun awaitAllReady(scope: z1.y_2): Any? {
    // Loops over Main-pass events and never returns null; it ends only with a match or
    // cancellation.
    var event = scope.b(z1.i.Main) as z1.h_2
    while (true) {
        // Only events whose c field has a bit of this mask set are examined; others are skipped.
        if ((event.c and 0x42) != 0) {
            val changes = event.a as List<*>
            if (changes.all { val change = it as z1.q_2; !change.b() && !change.h && change.d }) {
                // The first change of the matching event is the result.
                return changes[0]
            }
        }
        event = scope.b(z1.i.Main) as z1.h_2
    }
}

suspend fun awaitGestures(scope: z1.z_2, block: suspend z1.y_2.() -> Unit) {
    // The caller's coroutine context is captured and passed with the block to the scope.
    val context = coroutineContext
    scope.F0(e0.z0_2(context, block, null))
}

/**
 * Maps each pair to the typed Bundle setter; later pairs with the same key overwrite earlier ones.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            // Null is stored as a null String so the key still exists in the bundle.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Object arrays are dispatched by their element type, not by their contents.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                if (Parcelable::class.java.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                } else if (String::class.java.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, value as Array<String>)
                } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                } else {
                    // Any other object array is stored as Serializable only if its element type is
                    // Serializable.
                    if (!Serializable::class.java.isAssignableFrom(componentType)) {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $canonicalName for key \"$key\""
                        )
                    }
                    bundle.putSerializable(key, value as Serializable)
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            else -> {
                // SizeF is the last accepted type; anything else throws with the class name and
                // key.
                if (value !is SizeF) {
                    val canonicalName = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                }
                bundle.putSizeF(key, value)
            }
        }
    }
    return bundle
}

/**
 * Throws NullPointerException with the given message when value is null and does nothing
 * otherwise.
 */
fun throwIfNull(message: String, value: Any?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Each call gets a fresh AtomicInteger, so factories made here never share a counter, even with
 * the same name.
 */
fun newIdGenerator(name: String): PrefixedThreadFactory {
    val counter = AtomicInteger()
    return PrefixedThreadFactory(name, counter)
}

/**
 * Maps a failure to a [PacsException], classifying it by walking up to eight levels of its cause chain.
 * [duringAssociation] turns aborts and dropped connections into handshake failures.
 */
fun Throwable.toConnectionError(duringAssociation: Boolean): PacsException {
    val error = this
    // An existing PacsException is returned unchanged rather than wrapped again.
    if (error is PacsException) return error
    var current: Throwable? = error
    var depth = 0
    var kind = ErrorKind.UNKNOWN
    // Checks each level in this order and stops at the first match; the chain ending or eight
    // levels without a match gives UNKNOWN.
    while (true) {
        if (current == null || depth >= 8) {
            kind = ErrorKind.UNKNOWN
            break
        }
        if (current is AAssociateRJ) {
            // Two source and reason pairs get their own kinds; any other rejection becomes
            // ASSOCIATION_REJECTED.
            kind = if (current.source == 1 && current.reason == 7) {
                ErrorKind.REJECTED_CALLED_AE
            } else if (current.source == 1 && current.reason == 3) {
                ErrorKind.REJECTED_CALLING_AE
            } else {
                ErrorKind.ASSOCIATION_REJECTED
            }
            break
        }
        if (current is AAbort) {
            kind = if (duringAssociation) ErrorKind.HANDSHAKE_FAILED else ErrorKind.ASSOCIATION_ABORTED
            break
        }
        if (current is NoPresentationContextException) {
            kind = ErrorKind.SERVICE_NOT_SUPPORTED
            break
        }
        if (current is IncompatibleConnectionException) {
            kind = ErrorKind.INVALID_CONFIG
            break
        }
        if (current is UnknownHostException) {
            kind = ErrorKind.UNKNOWN_HOST
            break
        }
        // ConnectException, NoRouteToHostException and PortUnreachableException extend
        // SocketException, and SocketTimeoutException extends InterruptedIOException, so these
        // must come before the generic checks below.
        if (current is ConnectException) {
            val message = current.message ?: ""
            kind = if (message.contains("refused", ignoreCase = true) || message.contains("ECONNREFUSED")) {
                ErrorKind.CONNECTION_REFUSED
            } else if (message.contains("timed out", ignoreCase = true) || message.contains("ETIMEDOUT")) {
                ErrorKind.TIMEOUT
            } else if (message.contains("ENETUNREACH") || message.contains("unreachable", ignoreCase = true)) {
                ErrorKind.HOST_UNREACHABLE
            } else {
                // A ConnectException whose message matches none of the texts, or has none, still
                // counts as refused.
                ErrorKind.CONNECTION_REFUSED
            }
            break
        }
        if (current is NoRouteToHostException || current is PortUnreachableException) {
            kind = ErrorKind.HOST_UNREACHABLE
            break
        }
        if (current is SocketTimeoutException) {
            kind = ErrorKind.TIMEOUT
            break
        }
        if (current is SSLException || current is CertificateException || current is GeneralSecurityException) {
            kind = ErrorKind.TLS
            break
        }
        if (current is EOFException) {
            kind = if (duringAssociation) ErrorKind.HANDSHAKE_FAILED else ErrorKind.CONNECTION_LOST
            break
        }
        if (current is SocketException) {
            val message = current.message ?: ""
            // The network-unreachable text wins over the association flag; other socket errors
            // become handshake or lost-connection failures.
            kind = if (message.contains("ENETUNREACH") || message.contains("Network is unreachable", ignoreCase = true)) {
                ErrorKind.HOST_UNREACHABLE
            } else if (duringAssociation) {
                ErrorKind.HANDSHAKE_FAILED
            } else {
                ErrorKind.CONNECTION_LOST
            }
            break
        }
        // The message test matches any throwable type, so a cause whose message contains "timeout"
        // is a TIMEOUT.
        if (current is InterruptedIOException || (current.message ?: "").contains("timeout", ignoreCase = true)) {
            kind = ErrorKind.TIMEOUT
            break
        }
        // Moves one level down; depth counts the levels already examined.
        current = current.cause
        depth++
    }

    val chain = generateSequence(error) { it.cause }
    val causes = (if (chain is p7.b_2) chain.take() else p7.o_2(chain)).toList()
    // Prefer the DICOM association failure when it is somewhere in the chain.
    val root = causes.firstOrNull { it is AAssociateRJ || it is AAbort } ?: causes.first()
    // Non-DICOM roots read as simple name plus message, with a dangling ": " trimmed when the
    // message is null or empty, e.g. "EOFException".
    val summary = if (root !is AAssociateRJ && root !is AAbort) {
        val simpleName = root.javaClass.simpleName
        val message = root.message
        (simpleName + ": " + (message ?: "")).trimEnd(' ', ':')
    } else {
        root.toString()
    }
    // When the summary came from a cause, the outer type is added, e.g. "ConnectException:
    // Connection refused (IOException)".
    val detail = if (root !== error) summary + " (" + error.javaClass.simpleName + ")" else summary
    return PacsException(kind, detail, error)
}

/**
 * Returns nothing; it only makes sure cachedInventory2Icon is set, building the icon the first
 * time.
 */
fun ensureInventory2Icon() {
    if (cachedInventory2Icon != null) {
        return
    }
    val builder = t1.e_2("Rounded.Inventory2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = o1.m0_2(r_2.b)
    val path = x1_2(1)
    path.i(20.0f, 2.0f)
    path.e(4.0f)
    path.c(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
    path.n(3.01f)
    path.c(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f)
    path.m(20.0f)
    path.d(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f)
    path.f(14.0f)
    path.d(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.m(8.7f)
    path.d(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f)
    path.m(4.0f)
    path.c(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f)
    path.b()
    path.i(14.0f, 14.0f)
    path.f(-4.0f)
    path.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.n(0.0f)
    path.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
    path.f(4.0f)
    path.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.n(0.0f)
    path.c(15.0f, 13.55f, 14.55f, 14.0f, 14.0f, 14.0f)
    path.b()
    path.i(20.0f, 7.0f)
    path.e(4.0f)
    path.m(4.0f)
    path.f(16.0f)
    path.m(7.0f)
    path.b()
    // The finished path is added with its fill before build, which produces the icon.
    t1.e_2.a(builder, path.d, fill)
    cachedInventory2Icon = builder.b()
}

/**
 * Same build-once pattern as ensureInventory2Icon, but returns the icon directly.
 */
fun lanIcon(): f_2 {
    val cached = cachedLanIcon
    if (cached != null) {
        return cached
    }
    val builder = t1.e_2("Filled.Lan", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = o1.m0_2(r_2.b)
    val path = x1_2(1)
    path.i(13.0f, 22.0f)
    path.h(8.0f, 0.0f)
    path.h(0.0f, -7.0f)
    path.h(-3.0f, 0.0f)
    path.h(0.0f, -4.0f)
    path.h(-5.0f, 0.0f)
    path.h(0.0f, -2.0f)
    path.h(3.0f, 0.0f)
    path.h(0.0f, -7.0f)
    path.h(-8.0f, 0.0f)
    path.h(0.0f, 7.0f)
    path.h(3.0f, 0.0f)
    path.h(0.0f, 2.0f)
    path.h(-5.0f, 0.0f)
    path.h(0.0f, 4.0f)
    path.h(-3.0f, 0.0f)
    path.h(0.0f, 7.0f)
    path.h(8.0f, 0.0f)
    path.h(0.0f, -7.0f)
    path.h(-3.0f, 0.0f)
    path.h(0.0f, -2.0f)
    path.h(8.0f, 0.0f)
    path.h(0.0f, 2.0f)
    path.h(-3.0f, 0.0f)
    path.b()
    t1.e_2.a(builder, path.d, fill)
    val icon = builder.b()
    cachedLanIcon = icon
    return icon
}

/**
 * Builds the movie icon once, stores it in cachedMovieIcon and returns the cached instance
 * afterwards.
 */
fun movieIcon(): f_2 {
    val cached = cachedMovieIcon
    if (cached != null) {
        return cached
    }
    val builder = t1.e_2("Filled.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = o1.m0_2(r_2.b)
    val path = x1_2(1)
    path.i(18.0f, 4.0f)
    path.h(2.0f, 4.0f)
    path.f(-3.0f)
    path.h(-2.0f, -4.0f)
    path.f(-2.0f)
    path.h(2.0f, 4.0f)
    path.f(-3.0f)
    path.h(-2.0f, -4.0f)
    path.e(8.0f)
    path.h(2.0f, 4.0f)
    path.e(7.0f)
    path.g(5.0f, 4.0f)
    path.e(4.0f)
    path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
    path.g(2.0f, 18.0f)
    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.f(16.0f)
    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.m(4.0f)
    path.f(-4.0f)
    path.b()
    t1.e_2.a(builder, path.d, fill)
    val icon = builder.b()
    cachedMovieIcon = icon
    return icon
}

/**
 * True only for the seven Unicode punctuation categories; e.g. '-' is DASH_PUNCTUATION, while '$'
 * and '+' are symbols and give false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

/**
 * Returns the trimmed value when it has 1 to 64 characters, only digits and dots, and does not start with a dot;
 * otherwise a generated replacement built from its hash and the current nano time.
 */
fun makeSafeKey(value: String?): String {
    // Null becomes the empty string, which fails the length check and gets a generated key.
    val trimmed = value?.trim() ?: ""
    // Char.isDigit accepts any Unicode decimal digit, not only ASCII; e.g. " 1.2.3 " returns
    // "1.2.3" while ".5" does not pass.
    if (trimmed.length in 1..64 && trimmed.all { it.isDigit() || it == '.' } && trimmed[0] != '.') {
        return trimmed
    }
    // The nano time makes the key differ between calls, so the same rejected input yields
    // different keys.
    val hash = Integer.toHexString(trimmed.hashCode())
    val time = System.nanoTime().toString(36)
    return "x" + hash + "_" + time
}

fun formatFloat(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0) "-Infinity" else "Infinity"

    // max(1, 0) is 1, so the value is always rounded to one decimal place.
    val decimals = max(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val rounded = value * factor
    val intPart = floor(rounded).toInt()
    val fracPart = rounded - intPart

    // Halves round up toward positive infinity; e.g. 2.35 gives 23.5, which becomes 24 and then
    // "2.4", and -1.25 gives -12.5, floor -13, fraction 0.5, so -12 and "-1.2".
    val finalInt = if (fracPart >= 0.5f) intPart + 1 else intPart
    val resultValue = finalInt / factor

    // decimals is always above zero, so the text comes from Float.toString, which uses exponent
    // form for large magnitudes.
    return if (decimals > 0) resultValue.toString() else resultValue.toInt().toString()
}
