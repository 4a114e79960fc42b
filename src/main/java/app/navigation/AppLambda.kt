/*
 * AppLambda is a single function object that packs many small callbacks into one class. The
 * constructor fixes a `captured` value, a `caseId` and an `extra` value, and `invoke` picks a
 * branch by `caseId`. Each branch casts `captured`, `extra` and the call's input to the types that
 * case expects, so pairing a case id with the wrong values throws a ClassCastException at call
 * time. `h` only forwards to `invoke`. Most branches work by side effect and return Unit; cases 7,
 * 11 and 12 return a value built or loaded from their inputs.
 */
package app.navigation

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import app.browser.SdCardItem
import app.dicom.DicomAppContainer
import app.dicom.report.SeriesRecord
import app.download2.Link
import app.download2.UriVideo
import app.download2.VideoPlaylist
import app.pacs.ui.ServerDraftViewModel
import app.pacs.ui.ServerEditState
import app.screens.ScreenContent
import app.semantics.SemanticsConfiguration
import app.semantics.SemanticsModifiers
import app.ui3.HomeViewModel
import app.viewer.presets.InstanceGroup
import app.viewer.presets.WindowPreset
import app.viewer.ui.SourceItemLoader
import app.viewer.ui.ViewerViewModel
import builders.ArgumentBuilder
import common.Common
import composition.ComposableLambda
import events.EventLambda
import handlers.ViewHost
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import lazy.LazyListScope
import lists.ItemTypeFactory
import logging.AppLog
import navigation.NamedNavArgument
import navigation.NavArgument
import navigation.NavController
import navigation.NavGraphBuilder
import navigation.NavType
import snapshots.MutableState
import model.SourceInfo
import app.paywall.ValueSinkLambda as UpdateLambda
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shared function object; [caseId] selects which behaviour runs on the captured values.
 */
class AppLambda(@JvmField val captured: Any?, @JvmField val caseId: Int, @JvmField val extra: Any?) :
    h7.c_2<Any?, Any?>, functions.Action1<Any?, Any?> {
    /**
     * Second entry point with the same behaviour as `invoke`, so callers typed against either
     * interface reach the same branch.
     */
    override fun h(p1: Any?): Any? = invoke(p1)

    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                // Keeps only sources whose file extension is not skipped
                val out = extra as ArrayList<SourceInfo>
                val item = input as SourceInfo
                // Takes the text after the last dot and lower-cases it, so "scan.DCM" and
                // "scan.dcm" are treated alike; a name with no dot yields an empty extension,
                // which is then looked up in the skip set like any other.
                val extension = item.name.substringAfterLast('.', "").lowercase()
                if (!EXTENSIONS.extensions.contains(extension)) {
                    // `extra` must be a mutable list that outlives each call, because every call
                    // appends to it and nothing here clears it.
                    out.add(item)
                }
                return Unit
            }

            1 -> {
                val container = captured as DicomAppContainer
                val nav = extra as NavController
                val home = input as NavGraphBuilder
                // Registers six routes on the graph. Each route gets its own ScreenContent built
                // from the same container and controller with a distinct last index (0 to 5).
                val homeContent = ScreenContent(container, nav, 0)
                Common.composable(home, "home", null, ComposableLambda(1352564936, homeContent, true), 254)
                val files = ScreenContent(container, nav, 1)
                Common.composable(home, "files", null, ComposableLambda(1052574449, files, true), 254)
                // Argument type falls back to the string type when none is set
                val sourceIdBuilder = ArgumentBuilder(8).value as ArgumentBuilder
                sourceIdBuilder.value = NavType.b
                val sourceIdType = sourceIdBuilder.value as NavType?
                val sourceIdArgs = listOf(NamedNavArgument("sourceId", NavArgument(sourceIdType ?: NavType.StringType)))
                val rememberedLambda =
                    ScreenContent(container, nav, 2)
                // The two routes with a `{...}` placeholder pass an argument list whose name
                // matches the placeholder; the other routes pass null for the arguments.
                Common.composable(
                    home,
                    "viewer/{sourceId}",
                    sourceIdArgs,
                    ComposableLambda(934937680, rememberedLambda, true),
                    252
                )
                val rememberedLambda2 =
                    ScreenContent(container, nav, 3)
                Common.composable(home, "pacs", null, ComposableLambda(817300911, rememberedLambda2, true), 254)
                val rememberedLambda3 =
                    ScreenContent(container, nav, 4)
                Common.composable(
                    home,
                    "pacs/settings",
                    null,
                    ComposableLambda(699664142, rememberedLambda3, true),
                    254
                )
                val serverIdBuilder = ArgumentBuilder(8).value as ArgumentBuilder
                serverIdBuilder.value = NavType.StringType
                val serverIdType = serverIdBuilder.value as NavType?
                val serverIdArgs = listOf(NamedNavArgument("serverId", NavArgument(serverIdType ?: NavType.StringType)))
                val rememberedLambda4 =
                    ScreenContent(container, nav, 5)
                Common.composable(
                    home,
                    "pacs/server/{serverId}",
                    serverIdArgs,
                    ComposableLambda(582027373, rememberedLambda4, true),
                    252
                )
                return Unit
            }

            2 -> {
                val list = captured as List<Any?>
                val onPick = extra as MutableState<Link?>
                val lazyItems = input as LazyListScope
                val size = list.size
                // The key factory and the item content both read the same `list`, and the item
                // count is taken from it here, so the list must not change size while the items
                // are in use.
                val keys = ItemTypeFactory(list, 1)
                val pagerItem = SdCardItem(list, onPick)
                lazyItems.items(size, null, keys, ComposableLambda(-632812321, pagerItem, true))
                return Unit
            }

            3 -> {
                val context = captured as Context
                val permissionGranted = extra as MutableState<Boolean>
                // Reads the current notification setting once per call and stores it in the state;
                // the state only changes when this case runs again.
                permissionGranted.setValue(NotificationManagerCompat.from(context).areNotificationsEnabled())
                return Unit
            }

            4 -> {
                val vm = captured as HomeViewModel
                val browserOpen = extra as MutableState<Boolean>
                val source = input as String
                // Closes the browser before opening the link, so the state is already false by the
                // time `open` runs.
                browserOpen.setValue(false)
                vm.open(Link(source))
                return Unit
            }

            5 -> {
                val container = captured as DicomAppContainer
                val onPickComplete = extra as Function0<Any?>
                val uris = input as List<Uri>
                // The count is logged even when nothing was picked.
                AppLog.info("Picker", "Videos picked: " + uris.size)
                // On an empty pick nothing else happens: no access is granted, the progress value
                // is left alone and `onPickComplete` is not called.
                if (uris.isNotEmpty()) {
                    for (uri in uris) {
                        // Persistent access is granted for every URI before the playlist is
                        // published, so by the time the playlist is published, access has been
                        // granted for each of its videos.
                        container.downloader.grantPersistentAccess(uri)
                    }
                    // Replaces the whole progress value with a new playlist holding one UriVideo
                    // per picked URI, in pick order.
                    container.progressFlow.value = VideoPlaylist(0, ArrayList(uris.map { uri -> UriVideo(uri) }))
                    onPickComplete.invoke()
                }
                return Unit
            }

            6 -> {
                val onChoose = captured as Function1<Any?, Any?>
                val series = extra as SeriesRecord
                // Only the series instance UID is passed on, not the record itself.
                onChoose.invoke(series.seriesInstanceUid)
                return Unit
            }

            7 -> {
                val context = captured as DicomAppContainer
                val type = extra as String?
                return ServerDraftViewModel(context, type)
            }

            8 -> {
                // Imports a certificate file of at most 64 KiB and flags it when it is not X.509
                val vm = captured as ServerDraftViewModel
                val context = extra as Context
                val uri = input as Uri?
                if (uri != null) {
                    // Any read failure, a missing stream or a file over 65536 bytes becomes an
                    // empty array. An empty array fails parsing below, so every one of these cases
                    // ends with the flag set to true.
                    val read = runCatching {
                        context.contentResolver.openInputStream(uri)?.use { stream -> stream.readBytes() }
                            ?.let { bytes -> if (bytes.size <= 65536) bytes else null }
                    }.getOrNull() ?: ByteArray(0)
                    // `runCatching` turns the rethrown CertificateException into null, so any
                    // parse failure lands in the `cert == null` branch.
                    val cert = runCatching {
                        try {
                            CertificateFactory.getInstance("X.509")
                                .generateCertificate(ByteArrayInputStream(read)) as X509Certificate
                        } catch (e: Exception) {
                            throw CertificateException("Not an X.509 certificate", e)
                        }
                    }.getOrNull()
                    val state = vm.mutableState as kotlinx.coroutines.flow.MutableStateFlow<ServerEditState>
                    if (cert == null) {
                        // The fourth argument is the error flag: true after a failed import here,
                        // false after a success below. The other fields are passed as null with
                        // the same last argument, 127, in both calls.
                        state.update { value -> ServerEditState.copy(value, null, null, null, true, 127) }
                    } else {
                        state.update { value -> ServerEditState.copy(value, null, null, null, false, 127) }
                        // The parsed certificate reaches the view model only through this event,
                        // and only after the flag has been cleared.
                        val certEvent = EventLambda(10, cert)
                        vm.applyUpdate(UpdateLambda(7, certEvent))
                    }
                }
                return Unit
            }

            9 -> {
                val formatted = captured as String
                val preset = extra as WindowPreset
                val semantics = input as SemanticsConfiguration
                // Builds the accessibility description as "<formatted>, W <width> L <center>",
                // with both preset values passed through `Common.roundToIntClamped` first.
                SemanticsModifiers.setDescription(semantics, formatted + ", W " + Common.roundToIntClamped(preset.width) + " L " + Common.roundToIntClamped(preset.center))
                return Unit
            }

            10 -> {
                val onSearch = captured as Function1<Any?, Any?>
                val onClose = extra as Function0<Any?>
                val exportName = input as String
                // Runs the search before closing, so `onSearch` sees the name while the caller is
                // still open.
                onSearch.invoke(exportName)
                onClose.invoke()
                return Unit
            }

            11 -> {
                val vm = captured as ViewerViewModel
                val item = extra as InstanceGroup
                val index = input as Int
                val rememberedLambda = SourceItemLoader(vm, item, index, null, 0)
                // `runBlocking` blocks the calling thread until the loader finishes and returns
                // its result as this call's result.
                return runBlocking(EmptyCoroutineContext, rememberedLambda)
            }

            12 -> {
                val vm = captured as ViewerViewModel
                val sources = extra as List<Any?>
                val index = input as Int
                // Same as case 11, but it passes the list of sources instead of one instance
                // group, and the loader's last argument is 1 instead of 0.
                val rememberedLambda2 = SourceItemLoader(vm, sources, index, null, 1)
                return runBlocking(EmptyCoroutineContext, rememberedLambda2)
            }

            else -> {
                (captured as ViewHost).view.removeCallbacks(extra as Runnable)
                return Unit
            }
        }
    }
}
