/*
 * Gathers top-level helpers for the app's data layer and its Compose UI rather than building one
 * type. PacsSettings.toJson and parseConfig form a pair: every key one writes is read back by the
 * other under the same name, and parseConfig supplies a default for each optional key it finds
 * absent. renderDialogDestinations hands its shown-dialog list to populateVisibleList, which then
 * adds and removes entries as their lifecycles start and stop. The icon getters share one pattern:
 * each reads its nullable top-level var first and stores the vector it builds there, so later
 * reads return that same instance. The array helpers always return a new array and leave their
 * input unchanged.
 */
package app.core

import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import m4.d_2 as SupportSQLiteQuery
import com.lanrovik.dicomviewer.data.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.dicom.report.AuthType
import app.dicom.report.CharacterSet
import app.dicom.report.CommandType
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.dicom.report.QueryRetrieveModel
import app.pacs.PacsSettings
import app.pacs.ReceiverSettings
import app.theme.TextStyles as AppTypography
import app.theme.Dimens
import app.theme.Spacing
import themelocal.LocalAppColors
import java.security.MessageDigest
import kotlin.reflect.KClass

/** Lazily-created query dispatcher, cached in the database's backing field map. */
fun getQueryDispatcher(db: AppDatabase): CoroutineDispatcher =
    db.backingFieldMap.getOrPut("QueryDispatcher") { db.queryExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

/**
 * Kotlin's toByteArray encodes the string as UTF-8. Java's formatter prints a Byte with %02x as
 * its unsigned value, so byte -1 becomes "ff". The result is always 64 lowercase hex characters,
 * two per digest byte.
 */
fun String.sha256Hex(): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(toByteArray())
    return digest.joinToString("") { "%02x".format(it) }
}

/**
 * The mask keeps only the low five bits, so the result is always in 0..31 and the sign fill from
 * shr never shows. For example, value 352 (binary 101100000) with shift 5 gives 11.
 */
fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1F

/**
 * Returns false as soon as the nullable chain yields null. Otherwise both axes are tested with
 * inclusive ranges, so a point exactly on an edge counts as inside.
 */
fun isPointInBounds(modifier: i0.i0_2, includeToolWidth: Boolean): Boolean {
    val coordinates = modifier.d?.c() ?: return false
    val size = q8.j_2.W(coordinates)
    val offset = modifier.i(includeToolWidth)
    val x = n1.c_2.e(offset)
    val y = n1.c_2.f(offset)
    return x in size.a..size.c && y in size.b..size.d
}

fun createFlowWrapper(
    statement: (Any?, Any?) -> Any?,
    rowMapper: (Any?) -> Any?,
): g0.q_2 =
    g0.q_2(e0.g0_2(statement), 4, rowMapper)

// =============================================================================
// Cursor
// =============================================================================

fun queryCursor(db: AppDatabase, query: SupportSQLiteQuery): Cursor = db.query(query)

// =============================================================================
// Exception
// =============================================================================

@Throws(IllegalArgumentException::class)
fun throwIllegalArgument(message: String): Nothing =
    throw IllegalArgumentException(message)

/**
 * This function and throwIllegalStateMessage behave the same. The Nothing return type lets callers
 * use either one in expression position, for example after an elvis operator.
 */
@Throws(IllegalStateException::class)
fun throwIllegalStateError(message: String): Nothing =
    throw IllegalStateException(message)

@Throws(IllegalStateException::class)
fun throwIllegalStateMessage(message: String): Nothing = throw IllegalStateException(message)

// =============================================================================
// JSON
// =============================================================================

fun PacsSettings.toJson(): JSONObject {
    val recv = receiver
    return JSONObject().apply {
        // parseConfig reads no version key. Nothing on the read side depends on this value.
        put("version", 1)
        // JSONObject.put with a null value removes the key. JSONObject.NULL is written instead, so
        // the key is kept with a JSON null that parseConfig checks for.
        put("activeId", activeId ?: JSONObject.NULL)
        put("debugLogging", debugLogging)
        // These short receiver keys ("ae", "onlyKnown") must match the names parseConfig reads.
        // Renaming one side alone makes the setting fall back to its default on the next load.
        put("receiver", JSONObject().apply {
            put("enabled", recv.enabled)
            put("ae", recv.aeTitle)
            put("port", recv.port)
            put("onlyKnown", recv.onlyKnownSenders)
        })
        val arr = JSONArray()
        servers.forEach { s ->
            s as PacsServer
            arr.put(JSONObject().apply {
                put("id", s.id)
                put("name", s.name)
                // Enums are stored by constant name so that parseConfig can use valueOf. If a
                // constant is renamed, previously saved settings silently fall back to that
                // field's default.
                put("protocol", s.protocol.name)
                put("host", s.host)
                put("port", s.port)
                put("remoteAe", s.remoteAeTitle)
                put("localAe", s.localAeTitle)
                put("tls", s.useTls)
                put("timeout", s.timeoutSeconds)
                put("maxResults", s.maxResults)
                put("queryModel", s.queryModel.name)
                put("charset", s.queryCharset.name)
                put("latinNames", s.searchLatinNames)
                put("retrieve", s.retrieveMethod.name)
                put("moveAe", s.moveDestinationAe)
                put("certificate", s.trustedCertificate ?: JSONObject.NULL)
                put("webUrl", s.dicomwebUrl)
                put("webAuth", s.dicomwebAuth.name)
                put("webUser", s.dicomwebUser)
                put("credentialKey", s.credentialKey ?: JSONObject.NULL)
            })
        }
        // The servers array is written even when empty, so the output always has a "servers" key.
        put("servers", arr)
    }
}

// =============================================================================
// Reflection
// =============================================================================

fun safeReflectionCheck(className: String?, block: () -> Boolean): Boolean {
    // Only ClassNotFoundException and NoSuchMethodException are turned into false. Any other
    // exception from block propagates to the caller. When block returns false, the class name is
    // logged only if it is non-null.
    return try {
        val result = block()
        if (!result && className != null) {
            Log.e("ReflectionGuard", className)
        }
        result
    } catch (_: ClassNotFoundException) {
        // A null className is logged as an empty suffix, so the message still carries its prefix.
        Log.e("ReflectionGuard", "ClassNotFound: ${className ?: ""}")
        false
    } catch (_: NoSuchMethodException) {
        Log.e("ReflectionGuard", "NoSuchMethod: ${className ?: ""}")
        false
    }
}

// =============================================================================
// Compose runtime / UI
// =============================================================================

@Composable
fun <VM : ViewModel> obtainViewModel(
    viewModelClass: KClass<VM>,
    owner: ViewModelStoreOwner,
    overrideKey: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    // The provider is chosen in order: an explicit factory with the given extras first, then the
    // owner's default factory with the given extras, and otherwise the fixed fallback factory. The
    // fallback is paired with empty extras, so the extras argument is ignored on that path.
    val provider = if (factory != null) {
        ViewModelProvider(owner.viewModelStore, factory, extras)
    } else {
        // Check if the owner implements HasDefaultViewModelProviderFactory
        if (owner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                owner.viewModelStore,
                owner.defaultViewModelProviderFactory,
                extras,
            )
        } else {
            ViewModelProvider(
                owner.viewModelStore,
                f4.b_2.a_3,
                CreationExtras.Empty,
            )
        }
    }
    // An override key is used as given. Without one, the key is built from the class's qualified
    // name, so repeated calls for the same class and owner get the same stored instance. Local and
    // anonymous classes have no qualified name, so that path throws instead.
    return if (overrideKey != null) {
        provider.get(overrideKey, viewModelClass)
    } else {
        val className = viewModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", viewModelClass)
    }
}

/**
 * Shows every dialog destination of the navigator's back stack that is visible.
 *
 * @param dialogHost The dialog navigator whose back stack is rendered.
 */
@Composable
fun renderDialogDestinations(dialogHost: DialogNavigator) {
    // The holder is shared by all dialogs. LocalOwnersProvider scopes saved state per entry, which
    // keeps state apart across dialogs and across recompositions.
    val saveableStateHolder = rememberSaveableStateHolder()
    val currentDestinations by dialogHost.backStack.collectAsState()
    val inspectionMode = LocalInspectionMode.current
    // The list is rebuilt whenever the back stack value changes. Its first contents are the
    // entries at least STARTED, or every entry in inspection mode, where lifecycles may never
    // start.
    val activeDestinations = remember(currentDestinations) {
        mutableStateListOf<NavBackStackEntry>().also { list ->
            list.addAll(
                currentDestinations.filter {
                    inspectionMode || it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }
    // After the initial filter, this call keeps the same list updated from ON_START and ON_STOP
    // events, so dialogs appear and disappear without waiting for the back stack to change.
    populateVisibleList(activeDestinations, currentDestinations)
    val transitionInProgress by dialogHost.transitionInProgress.collectAsState()
    // Holds the entries whose dialog content is currently composed. It is remembered once and
    // lives as long as this composable.
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
    for (entry in activeDestinations) {
        val destination = entry.destination as DialogNavigator.Destination
        // The dismiss lambda is remembered per host and entry, so the Dialog receives a stable
        // callback across recompositions.
        Dialog(
            onDismissRequest = remember(dialogHost, entry) { { dialogHost.dismiss(entry) } },
            properties = destination.dialogProperties,
        ) {
            entry.LocalOwnersProvider(saveableStateHolder) {
                // Adds the entry while its content is composed. When that content leaves
                // composition, the transition is reported complete and the entry is removed, in
                // that order.
                DisposableEffect(entry) {
                    dialogsToDispose.add(entry)
                    onDispose {
                        dialogHost.onTransitionComplete(entry)
                        dialogsToDispose.remove(entry)
                    }
                }
                destination.content(entry)
            }
        }
    }
    // Entries in transition whose dialog content is composed are completed from onDispose above.
    // This effect completes the rest immediately. It reruns when the transition set changes; its
    // second key is the same list instance on every pass.
    LaunchedEffect(transitionInProgress, dialogsToDispose) {
        transitionInProgress.forEach { entry ->
            if (!dialogsToDispose.contains(entry)) {
                dialogHost.onTransitionComplete(entry)
            }
        }
    }
}

/** Keeps [visibleEntries] in sync with the started state of each entry of [backStack]. */
@Composable
fun populateVisibleList(
    visibleEntries: MutableList<NavBackStackEntry>,
    backStack: Collection<NavBackStackEntry>,
) {
    val inspectionMode = LocalInspectionMode.current
    for (entry in backStack) {
        // One effect per entry, keyed by its lifecycle object. If that object changes, the old
        // observer is removed and a new one is added.
        DisposableEffect(entry.lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (inspectionMode && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                // Adding an observer to a lifecycle replays the events up to its current state. An
                // entry that is already started therefore receives ON_START at registration and is
                // added right away.
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                    visibleEntries.add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops entries that have left the back stack from
            // changing the list.
            onDispose { entry.lifecycle.removeObserver(observer) }
        }
    }
}

@Composable
fun textFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: z2.h_2,
    manager: i0.i0_2,
) {
    // Both remembered values are rebuilt only when isStartHandle or manager changes. pointerBlock
    // is rebuilt only when observer changes.
    val observer: e0.c1_2 = remember(isStartHandle, manager) { i0.h0_2(manager, isStartHandle) }
    val offsetProvider: i0.l_2 = remember(manager, isStartHandle) { i0.j0(manager, isStartHandle) }
    val handlesCrossed = o2.j0.f(manager.j().b)
    val pointerBlock = remember(observer) { b0.g_2(observer, null, 14) }
    q8.j_2.k(
        offsetProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        0L,
        z1.v_2.a(Modifier, observer, pointerBlock),
    )
}

/**
 * Puts a's raw IEEE bits in the high 32 bits and b's in the low 32 bits. The mask is needed
 * because toLong sign-extends. For b = -1.0f, whose bits are 0xBF800000, toLong gives
 * 0xFFFFFFFFBF800000, which would overwrite a's half. With a = 1.0f the masked result is
 * 0x3F800000BF800000.
 */
fun packFloatPair(a: Float, b: Float): Long {
    val high = a.toRawBits().toLong()
    val low = b.toRawBits().toLong()
    return (high shl 32) or (low and 0xFFFFFFFFL)
}

/**
 * Computes exactly the same value as packFloatPair.
 */
fun packFloatPairAlt(a: Float, b: Float): Long {
    val high = a.toRawBits().toLong()
    val low = b.toRawBits().toLong()
    return (high shl 32) or (low and 0xFFFFFFFFL)
}

/**
 * Same packing again, with x in the high half and y in the low half.
 */
fun packFloatPairShifted(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    val yBits = y.toRawBits().toLong()
    return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
}

fun createScrollInfo(
    anchoredDraggableState: c.o_2,
    pager: i0.j_2,
): i0.o_2 {
    val info = anchoredDraggableState.d as i0.m_2
    // This one flag drives both position lookups below. The two calls differ only in the third
    // argument.
    val state = anchoredDraggableState.e() == 1
    return i0.o_2(
        getPagePosition(info, state, true, pager),
        getPagePosition(info, state, false, pager),
        state,
    )
}

/** Binary search for the interval whose start index is the last one not after [index]. */
fun findInsertIndex(index: Int, intervals: x0.d_2<*>): Int {
    // Binary search over element indices 0 to f-1, ordered by each element's start in field a.
    // Starts must be ascending. With starts [0, 5, 10], index 7 returns 1, index 12 returns 2, and
    // index 5 returns 1 by exact match. When f is 0, high is -1, the loop is skipped, and 0 is
    // returned.
    val size = intervals.f - 1
    var low = 0
    var high = size
    while (low < high) {
        val mid = (high - low) / 2 + low
        val start = (intervals.d[mid] as a0.h_2).a
        if (start == index) return mid
        // An equal start was already returned above, so reaching here means the start is past
        // index and the upper half can be discarded.
        if (start >= index) {
            high = mid - 1
            continue
        }
        // Because mid is below high, low stays a valid index, so reading the next element's start
        // is in range.
        low = mid + 1
        // If the next start already lies past index, then mid holds the last start that is not
        // after index.
        if (index < (intervals.d[low] as a0.h_2).a) {
            return mid
        }
    }
    return low
}

fun isPointInsideNode(hitResult: k1.e_2, pointerOffset: Long): Boolean {
    val nodeCoordinator = (hitResult as h1.p_2).d
    // Returns false without computing bounds when either flag is unset.
    if (!nodeCoordinator.p) return false
    val layoutNodeEntity = f2.f_2.v(hitResult).z
    val lookaheadDelegate = layoutNodeEntity.c as f2.t_2
    if (!lookaheadDelegate.M.p) return false
    val intSize = lookaheadDelegate.f_3
    val offset = lookaheadDelegate.Q(0L)
    val left = n1.c_2.e(offset)
    val top = n1.c_2.f(offset)
    // The low 32 bits of intSize are added to top, and the high 32 bits to left. For intSize
    // 0x0000006400000032 at offset (10, 20), right is 110 and bottom is 70. The checks below are
    // inclusive on all four edges.
    val bottom = top + (intSize and 0xFFFFFFFFL).toInt()
    val right = left + (intSize shr 32).toInt()
    val x = n1.c_2.e(pointerOffset)
    val y = n1.c_2.f(pointerOffset)
    return left <= x && x <= right && top <= y && y <= bottom
}

fun arrayInsertKeyValue(
    array: Array<Any?>,
    keyIndex: Int,
    key: Any?,
    value: Any?,
): Array<Any?> {
    // Inserting pair (key, value) at keyIndex 2 into [k0, v0, k1, v1] gives [k0, v0, key, value,
    // k1, v1]. keyIndex must lie in 0..size, or copyInto throws IndexOutOfBoundsException.
    val result = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(result, startIndex = 0, endIndex = keyIndex)
    array.copyInto(result, keyIndex + 2, keyIndex, array.size)
    result[keyIndex] = key
    result[keyIndex + 1] = value
    return result
}

fun arrayRemoveKeyValue(
    array: Array<Any?>,
    keyIndex: Int,
): Array<Any?> {
    // Drops the pair at keyIndex and keyIndex+1, so [k0, v0, k1, v1] with keyIndex 0 gives [k1,
    // v1]. The array needs at least keyIndex+2 elements, or a negative size or range error is
    // thrown.
    val result = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(result, startIndex = 0, endIndex = keyIndex)
    array.copyInto(result, keyIndex, keyIndex + 2, array.size)
    return result
}

fun arrayRemoveElement(array: Array<Any?>, index: Int): Array<Any?> {
    // Drops the single element at index by shifting the tail left by one. The index must be within
    // the array's bounds.
    val result = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(result, startIndex = 0, endIndex = index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

fun resolveItemPosition(
    cached: c.o_2,
    current: i0.m_2,
    target: i0.n_2,
): i0.n_2 {
    val b6 = current.c
    val bitfield = current.b
    val isStart = cached.b
    // cached.b decides which of the two fields becomes b and which becomes c. The two assignments
    // always swap them together.
    val b = if (isStart) bitfield else b6
    val f = current.e as o2.g0_2
    val h = current.d
    // The lazies run their lambdas only on the branches that read value, and d1 is evaluated
    // before d only when needed. NONE mode skips locking, so these must not be read from more than
    // one thread.
    val d1 = lazy(LazyThreadSafetyMode.NONE, i0.r_2(b, 0, current))
    val c = if (isStart) b6 else bitfield
    val d = lazy(LazyThreadSafetyMode.NONE, i0.q_2(current, b, c, cached, d1))
    if (target.c != 1L) {
        return d.value as i0.n_2
    }
    if (b == h) {
        return target
    }
    val sz = f.f(h)
    if ((d1.value as Number).toInt() != sz) {
        return d.value as i0.n_2
    }
    val d3 = target.b
    val packed = f.l(d3)
    // h equal to -1 always takes this branch. Otherwise b must differ from h, and the xor flips
    // which ordering of b against h qualifies.
    if (h == -1 || b != h && (if (isStart xor (bitfield > b6)) b < h else b > h)) {
        val startIndex = (packed shr 32).toInt()
        val e9 = (packed and 0xFFFFFFFFL).toInt()
        if (d3 != startIndex && d3 != e9) {
            return current.a(b)
        }
        return d.value as i0.n_2
    }
    return current.a(b)
}

fun getPagePosition(
    anchoredDraggableState: i0.m_2,
    pager: Boolean,
    y: Boolean,
    state: i0.j_2,
): i0.n_2 {
    val target = state.a(anchoredDraggableState, if (y) anchoredDraggableState.b else anchoredDraggableState.c)
    // The xor of the two flags picks the half. Equal flags take the low 32 bits, and differing
    // flags take the high 32 bits. For example, pager true with y true reads the low half.
    val shifted = if (pager xor y) target shr 32 else target and 0xFFFFFFFFL
    return anchoredDraggableState.a(shifted.toInt())
}

fun createPositionAt(
    position: i0.n_2,
    page: i0.m_2,
    newPosition: Int,
): i0.n_2 {
    // Only the offset is recomputed from newPosition. The third field is carried over from
    // position unchanged.
    val newOffset = (page.e as o2.g0_2).a(newPosition)
    return i0.n_2(newOffset, newPosition, position.c)
}

fun Modifier.withTint(color: Shape): Modifier {
    // No color is applied here. The content is clipped to the given shape through a graphics
    // layer.
    val updated = graphicsLayer(shape = color, clip = true)
    return updated
}

fun Modifier.withNoTint(): Modifier {
    // The graphics layer's default shape is RectangleShape, so this clips drawing to the layer's
    // bounds.
    return this.graphicsLayer(clip = true)
}

fun rectContains(rect: n1.d_2, value: Float, other: Float): Boolean {
    // Both tests are inclusive. If a is greater than c, or b greater than d, nothing is ever
    // contained.
    if (!(value <= rect.c && rect.a <= value)) return false
    if (!(other <= rect.d && rect.b <= other)) return false
    return true
}

fun resolveStableIndex(
    index: Int,
    contentType: a0.f0_2,
    cacheKey: Any?,
): Int {
    // index is returned unchanged when there is no key or b() is zero. It is also kept when index
    // is below b() and c(index) equals the key. Only otherwise is a(cacheKey) consulted, and a
    // result of -1 falls back to index.
    if (cacheKey == null) return index
    if (contentType.b() == 0) return index
    if (index < contentType.b() && cacheKey == contentType.c(index)) return index

    val resolvedIndex = contentType.a(cacheKey)
    if (resolvedIndex != -1) return resolvedIndex

    return index
}

/**
 * Parses a configuration from a JSON object.
 *
 * @param json The JSON object to parse.
 * @return The parsed configuration object.
 */
@Throws(JSONException::class)
fun parseConfig(json: JSONObject): PacsSettings {
    // A missing servers array yields an empty server list rather than an error.
    val serversArray = json.optJSONArray("servers") ?: JSONArray()
    val serverList = buildList {
        for (i in 0 until serversArray.length()) {
            val obj = serversArray.getJSONObject(i)
            // id is the only required server key. getString throws JSONException when it is
            // absent, which aborts the whole parse.
            val id = obj.getString("id")
            val name = obj.optString("name")
            // A missing key gives an empty string, and valueOf throws on it or on any unknown
            // name. Catching Throwable turns both cases into the default constant; the same
            // pattern repeats for every enum field below.
            val protocol = try { Protocol.valueOf(obj.optString("protocol")) } catch (_: Throwable) { null } ?: Protocol.DIMSE
            val host = obj.optString("host")
            // Defaults used when a key is absent: port 104, local AE "CORONARY", timeout 30,
            // maxResults 500, latinNames true, tls false.
            val port = obj.optInt("port", 104)
            val remoteAe = obj.optString("remoteAe")
            val localAe = obj.optString("localAe", "CORONARY")
            val tls = obj.optBoolean("tls", false)
            val timeout = obj.optInt("timeout", 30)
            val maxResults = obj.optInt("maxResults", 500)
            val queryModel = try { QueryRetrieveModel.valueOf(obj.optString("queryModel")) } catch (_: Throwable) { null } ?: QueryRetrieveModel.STUDY_ROOT
            val charset = try { CharacterSet.valueOf(obj.optString("charset")) } catch (_: Throwable) { null } ?: CharacterSet.UTF8
            val latinNames = obj.optBoolean("latinNames", true)
            val retrieve = try { CommandType.valueOf(obj.optString("retrieve")) } catch (_: Throwable) { null } ?: CommandType.C_GET
            val moveAe = obj.optString("moveAe")
            // optString turns a stored JSON null into text. Checking opt against JSONObject.NULL
            // makes such a value, like an empty string, come back as Kotlin null.
            val certificate = obj.optString("certificate").takeIf { it.isNotEmpty() && obj.opt("certificate") != JSONObject.NULL }
            val webUrl = obj.optString("webUrl")
            val webAuth = try { AuthType.valueOf(obj.optString("webAuth")) } catch (_: Throwable) { null } ?: AuthType.NONE
            val webUser = obj.optString("webUser")
            val credentialKey = obj.optString("credentialKey").takeIf { it.isNotEmpty() && obj.opt("credentialKey") != JSONObject.NULL }
            add(
                PacsServer(
                    id, name, protocol, host, port, remoteAe, localAe, tls,
                    timeout, maxResults, queryModel, charset, latinNames, retrieve, moveAe,
                    certificate, webUrl, webAuth, webUser, credentialKey,
                )
            )
        }
    }

    // activeId gets the same null handling as the certificate field, so an empty or JSON-null
    // value becomes Kotlin null.
    val activeId = json.optString("activeId").takeIf { it.isNotEmpty() && json.opt("activeId") != JSONObject.NULL }
    val debugLogging = json.optBoolean("debugLogging", false)
    val receiverObj = json.optJSONObject("receiver")
    // Inside a receiver object, absent keys default to disabled, AE "CORONARY", port 11112 and
    // onlyKnown true. A missing receiver object uses ReceiverSettings() as constructed instead.
    val receiver = if (receiverObj != null) {
        ReceiverSettings(
            receiverObj.optBoolean("enabled", false),
            receiverObj.optString("ae", "CORONARY"),
            receiverObj.optInt("port", 11112),
            receiverObj.optBoolean("onlyKnown", true),
        )
    } else ReceiverSettings()

    return PacsSettings(
        serverList,
        activeId,
        debugLogging,
        receiver,
    )
}

/**
 * A top bar row with an optional leading slot, a title and trailing actions.
 *
 * @param title The title text.
 * @param modifier The modifier applied to the trailing actions row.
 * @param content The leading slot; a spacer is shown when it is null.
 * @param icon The trailing actions.
 * @param enabled Not used by the bar.
 * @param maxLines The maximum number of title lines.
 */
@Composable
fun showTitledCard(
    title: String,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)?,
    icon: @Composable RowScope.() -> Unit = {},
    enabled: Boolean = true,
    maxLines: Int = 1,
) {
    // The outer row ignores the modifier parameter; only the trailing actions row receives it.
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background, RectangleShape)
            .windowInsetsPadding(WindowInsets.statusBars)
            .heightIn(min = Dimens.topBarHeight)
            .padding(horizontal = Spacing.barPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (content != null) {
            content()
        } else {
            // Together with the row's start padding and the column's padding, this spacer places
            // the title exactly iconButtonSize from the row's start edge.
            Spacer(modifier = Modifier.width(Spacing.iconButtonSize - 2 * Spacing.barPadding))
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.barPadding),
        ) {
            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = AppTypography.barTitle,
            )
        }
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon()
        }
    }
}

/**
 * Cache for the getter below. It is a public var, so assigning it from elsewhere replaces the
 * vector the getter returns.
 */
var keyboardArrowRightIcon: ImageVector? = null

val myAppIcons: ImageVector
    get() {
        // The vector is built only on the first read and stored through also. The getter is not
        // synchronized, so concurrent first reads may each build one.
        keyboardArrowRightIcon?.let { return it }

        // autoMirror set to true makes the icon flip horizontally in right-to-left layouts.
        return ImageVector.Builder(
            name = "AutoMirrored.Filled.KeyboardArrowRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = true,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(8.59f, 16.59f)
                lineTo(13.17f, 12.0f)
                lineTo(8.59f, 7.41f)
                lineTo(10.0f, 6.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
        }.build().also { keyboardArrowRightIcon = it }
    }

var iconCacheB: ImageVector? = null

var iconCacheC: ImageVector? = null

var iconCacheD: ImageVector? = null

var iconCacheE: ImageVector? = null

var expandMoreIcon: ImageVector? = null

val getExpandMoreIcon: ImageVector
    get() {
        // Same caching as myAppIcons. This vector has no autoMirror, so it never flips in
        // right-to-left layouts.
        expandMoreIcon?.let { return it }

        return ImageVector.Builder(
            name = "Filled.ExpandMore",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(16.59f, 8.59f)
                lineTo(12.0f, 13.17f)
                lineTo(7.41f, 8.59f)
                lineTo(6.0f, 10.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(6.0f, -6.0f)
                close()
            }
        }.build().also { expandMoreIcon = it }
    }

var fullscreenExitIcon: ImageVector? = null

val getFullscreenExitIcon: ImageVector
    get() {
        // Same caching pattern, built from four closed subpaths drawn with one fill.
        fullscreenExitIcon?.let { return it }

        return ImageVector.Builder(
            name = "Filled.FullscreenExit",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(5.0f, 16.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(3.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-5.0f)
                lineTo(5.0f, 14.0f)
                verticalLineToRelative(2.0f)
                close()
                moveTo(8.0f, 8.0f)
                lineTo(5.0f, 8.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(5.0f)
                lineTo(10.0f, 5.0f)
                lineTo(8.0f, 5.0f)
                verticalLineToRelative(3.0f)
                close()
                moveTo(14.0f, 19.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-3.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-5.0f)
                verticalLineToRelative(5.0f)
                close()
                moveTo(16.0f, 8.0f)
                lineTo(16.0f, 5.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(5.0f)
                horizontalLineToRelative(5.0f)
                lineTo(19.0f, 8.0f)
                horizontalLineToRelative(-3.0f)
                close()
            }
        }.build().also { fullscreenExitIcon = it }
    }

fun KClass<*>.getJavaClassOf(): Class<*> = java

/**
 * A Kotlin primitive KClass such as Int::class gives a primitive Java class named "int". It is
 * mapped to its boxed wrapper, for example java.lang.Integer. Non-primitive classes are returned
 * as they are.
 */
fun getWrapperJavaClass(kClass: KClass<*>): Class<*> {
    val clazz = kClass.java
    return if (!clazz.isPrimitive) {
        clazz
    } else {
        when (clazz.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> clazz
        }
    }
}
