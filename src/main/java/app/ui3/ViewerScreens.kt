@file:JvmName("ViewerScreens")

package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.AppHelpers
import app.core.obtainViewModel
import app.dicom.DicomAppContainer
import app.dicom.move.ConfiguredAction
import app.dicom.retrieve.DatasetEntry
import app.download2.ColorPalette
import app.navigation.AppLambda
import app.paywall.PaywallScreenLambda
import app.paywall.ViewModelInitializers
import app.subscription.SubscriptionState
import app.theme.AppColors
import app.ui.util.ViewerComponentsKt
import app.ui.util.ViewerUtilsKt
import app.viewmodel.InitializerViewModelFactory
import app.viewmodel.ViewModelInitializer
import kotlinx.coroutines.flow.StateFlow
import ru.angiografist.viewer.R

/** What the archive picker offers: ZIP, 7z and RAR (and files whose type the provider does not know). */
@JvmField
val archiveMimeTypes = arrayOf(
    "application/zip", "application/x-zip-compressed", "application/x-7z-compressed",
    "application/vnd.rar", "application/x-rar-compressed", "application/octet-stream",
)

/** Read by the code only to load this class. */
@JvmField
val labels = arrayOf<String>()

/** The size of an icon beside a button's text, in dp. */
@JvmField
val spacing = 18f

/** The system settings page of this app. */
fun appSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** A view model of the container's factory (ViewModelInitializers [kind]) in the current store. */
@Composable
inline fun <reified VM : ViewModel> containerViewModel(container: DicomAppContainer, kind: Int): VM {
    val owner = e4.b_2.a(currentComposer)
    val factory = InitializerViewModelFactory(ViewModelInitializer(VM::class, ViewModelInitializers(container, kind)))
    return obtainViewModel(VM::class, owner, null, factory, CreationExtras.Empty)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun <T> StateFlow<*>.valueState() = (this as StateFlow<T>).collectAsState()

/**
 * The home screen: open a study from a picker, a link, a video or the PACS, the recent studies,
 * the progress and outcome of an open, the subscription, the settings sheet and the paywall.
 */
@Composable
fun HomeScreen(
    container: DicomAppContainer,
    onOpenSeries: (Long) -> Unit,
    onOpenViewer: () -> Unit,
    onOpenFiles: () -> Unit,
    onOpenPacs: () -> Unit,
) {
    val viewModel = containerViewModel<HomeViewModel>(container, 1)
    val context = LocalContext.current
    val composer = currentComposer as v0.o_2
    val state by viewModel.uiState.valueState<HomeUiState>()
    val recent = viewModel.summary.valueState<List<DatasetEntry>>()
    val subscriptionState = container.preferenceStore.stateFlow.valueState<SubscriptionState>()
    val subscription by subscriptionState
    val routeRequest by container.routeRequests.collectAsState()
    val openRequest by container.openRequest.collectAsState()
    val openOrder by viewModel.downloadFlow.valueState<List<ColorPalette>>()
    val openHidden by viewModel.errorFlow.valueState<Set<ColorPalette>>()
    val showLink = remember { holder(false) }
    val showSettings = remember { holder(false) }
    val showPaywall = remember { holder(false) }
    val showAccess = remember { holder(false) }
    val openMenu = remember { holder(false) }
    val removing = remember { holder<DatasetEntry?>(null) }
    // All-files access and notifications, read again on each resume (ServerListContent mode 0).
    val storageGranted = remember { holder(storageAccess(context)) }
    val notificationsOn = remember { holder(h3.d_2(context).a.areNotificationsEnabled()) }
    val pendingAccess = remember { holder(false) }
    val accessAsked = remember { holder(false) }
    val lifecycleOwner = composer.k(c4.c_2.a) as androidx.lifecycle.t_2
    v0.d_2.c(lifecycleOwner, ServerListContent(lifecycleOwner, context, h7.a_2 { onOpenFiles() }, storageGranted, notificationsOn, pendingAccess, 0), composer)

    // An opened source goes to the viewer; a source to open from elsewhere is opened here.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            if (event is OpenedState) onOpenSeries(event.sourceId)
            if (event is ShareReady) context.startActivity(shareIntent(event.uri))
        }
    }
    LaunchedEffect(openRequest) {
        val request = openRequest ?: return@LaunchedEffect
        container.openRequest.value = null
        viewModel.open(request)
    }

    val openFiles = d8.a_2.G(AppHelpers(3), PickerCallback(viewModel, 0), currentComposer)
    val openFolder = d8.a_2.G(AppHelpers(1), PickerCallback(viewModel, 1), currentComposer)
    val openArchive = d8.a_2.G(AppHelpers(0), PickerCallback(viewModel, 2), currentComposer)
    val exportLog = d8.a_2.G(AppHelpers(2), PickerCallback(viewModel, 3), currentComposer)
    val openVideos = d8.a_2.G(AppHelpers(3), AppLambda(container, 5, onOpenViewer), currentComposer)
    // Below API 30 the storage permission is asked at runtime; granted after the access dialog, the files screen opens.
    val storagePermission = d8.a_2.G(f.a_2(4), h7.c_2<Any?, Any?> { granted: Any? ->
        storageGranted.value = granted as Boolean
        if (granted && accessAsked.value) onOpenFiles()
    }, currentComposer)
    val requestAccess = ConfiguredAction(context, storagePermission, accessAsked, pendingAccess, storageGranted, 1)

    // The ways to open, in the order the settings give, but the hidden ones (ScreenContent2 kind 0 carries each out).
    val openWay = ScreenContent2(h7.a_2 { onOpenPacs() }, openArchive, h7.a_2 { onOpenFiles() }, openVideos, openFiles, showLink, storageGranted, showAccess)
    val openItems = ArrayList(openOrder.filter { it !in openHidden }.map { kind -> ClickableItem(AppHelpers.kindIcon(kind), openLabel(kind), { openWay.h(kind) }) })
    val colors = composer.k(telnorio.ThemeKt.DefaultModeLocal) as AppColors
    app.dateinput.k7.a(
        null, d1.g_2.b(-1864254180, app.ui.ScreenContentLambda(viewModel, 3, showSettings), composer), null, null, null, 0,
        (composer.k(q0.o1_2.a) as q0.m1_2).n, 0L, null,
        d1.g_2.b(1447853851, SharePanelContent(subscriptionState as v0.s0_2<*>, openMenu, showPaywall, colors, openItems, recent as v0.s0_2<*>, viewModel, removing), composer),
        composer, 805306416, 444,
    )

    if (state.opening || state.download != null) {
        q0.y4_2.a(h7.a_2 { }, d1.g_2.b(-1412962380, PaywallScreenLambda(app.ui.actions.ActionTask(viewModel, 11), 5), composer), null, null,
            null, null, d1.g_2.b(-1520387150, app.ui2.ScreenContentLambda(4, state), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 48, 0, 16316)
    }
    state.sharing?.let { ProgressIndicator(it, app.ui.actions.ActionTask(viewModel, 12)) }
    if (state.error != null || state.skippedNotice != null) {
        OpenStatusDialog(state, if (state.error != null) app.ui.actions.ActionTask(viewModel, 13) else h7.a_2 { viewModel.dismissNotice() })
    }
    if (showLink.value) {
        SearchField({ url: String -> AppLambda(viewModel, 4, showLink).invoke(url) }) { showLink.value = false }
    }
    removing.value?.let { entry ->
        q0.y4_2.a(ResetAction2(removing, 7), d1.g_2.b(-1089125329, app.ui2.ScreenLambda(removing, viewModel, entry, 1), composer), null,
            d1.g_2.b(1683386799, ActionButtonContent(removing, 0), composer), null, null,
            d1.g_2.b(-1858102957, app.ui2.ScreenContentLambda(3, entry), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16308)
    }
    if (showAccess.value) {
        // FOLDER without all-files access: grant it (then the files screen opens), or pick the folder in the system picker.
        q0.y4_2.a(ResetAction2(showAccess, 8),
            d1.g_2.b(-1367318541, { c: Any?, _: Any? ->
                q0.y4_2.n(ResetAction(h7.a_2 { requestAccess.invoke(true) }, showAccess, 2), null, false, null, null, null, ComposableSingletons.lambda16, c as Composer, 805306368, 510)
            }, composer), null,
            d1.g_2.b(-1458418574, { c: Any?, _: Any? ->
                q0.y4_2.n(ResetAction(h7.a_2 { openFolder.S(null) }, showAccess, 2), null, false, null, null, null, SettingsComposables.ALL_FILES_SYSTEM_PICKER, c as Composer, 805306368, 510)
            }, composer), null,
            @Composable { _: Any?, _: Any? -> Text(stringResource(R.string.all_files_title)) },
            @Composable { _: Any?, _: Any? -> Text(stringResource(R.string.settings_all_files_hint)) },
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16308)
    }
    if (showSettings.value) {
        LaunchedEffect(Unit) { ClearDataCoroutine(viewModel, null, 3)(this) }
        val settings = container.settings
        val theme by settings.themeModeState.valueState<app.theme.ThemeMode>()
        val deleteTemp by settings.deleteTempOnCloseState.valueState<Boolean>()
        val order by settings.homeOpenOrderState.valueState<List<Any?>>()
        val hidden by settings.homeOpenHiddenState.valueState<Set<Any?>>()
        // Notifications: asked for once at runtime (API 33+), then their settings (ActionTask 3).
        val notificationPermission = d8.a_2.G(f.a_2(4), h7.c_2<Any?, Any?> { }, currentComposer)
        val notificationsAsked = remember { holder(false) }
        ViewerUtilsKt.SettingsScreen(
            deleteTemp, h7.c_2<Any?, Any?> { value: Any? -> settings.save(settings.deleteTempOnClose, value as Boolean) { it.putBoolean("delete_temp_on_close", value) } },
            state.cacheSizeBytes, app.ui.actions.ActionTask(viewModel, 14), app.ui.actions.ActionTask(viewModel, 15),
            h7.a_2 { FileSaveAction(exportLog, 0).invoke() }, app.ui.actions.ActionTask(viewModel, 16),
            order, h7.c_2<Any?, Any?> { value: Any? -> settings.save(settings.homeOpenOrder, value as List<*>) { it.putString("home_open_order", names(value)) } },
            hidden, h7.c_2<Any?, Any?> { value: Any? -> settings.save(settings.homeOpenHidden, value as Set<*>) { it.putString("home_open_hidden", names(value)) } },
            storageGranted.value, h7.a_2 { requestAccess.invoke(false) },
            notificationsOn.value,
            app.browser.ActionTask(context, notificationPermission, notificationsAsked, 3), h7.a_2 { context.startActivity(appSettingsIntent(context)) },
            subscription, h7.a_2 { showPaywall.value = true }, theme,
            h7.c_2<Any?, Any?> { mode: Any? -> settings.save(settings.themeMode, mode as app.theme.ThemeMode) { it.putString("theme_mode", mode.name) } },
            h7.a_2 { showSettings.value = false }, composer, 0,
        )
    }
    if (showPaywall.value || routeRequest?.openPaywall == true) {
        ViewerComponentsKt.PaywallDialog(container, h7.a_2 { showPaywall.value = false; container.routeRequests.value = null }, currentComposer as runtime.UiComposer, 0)
    }
}

/** Whether the app may read the shared storage: all-files access from API 30, the read permission below. */
internal fun storageAccess(context: Context): Boolean =
    if (android.os.Build.VERSION.SDK_INT >= 30) android.os.Environment.isExternalStorageManager()
    else context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED

/** The label of a way to open, as the settings list names it. */
private fun openLabel(kind: ColorPalette): Int = when (kind) {
    ColorPalette.PACS -> R.string.pacs_open
    ColorPalette.ARCHIVE -> R.string.open_archive
    ColorPalette.LINK -> R.string.open_url
    ColorPalette.FOLDER -> R.string.open_folder
    ColorPalette.VIDEO -> R.string.open_video
    ColorPalette.FILES -> R.string.open_dicom
}

/** A state the first commit's classes take (v0.s0_2), to remember. */
@Suppress("UNCHECKED_CAST")
private fun <T> holder(value: T) = v0.d_2.K(value, null) as v0.s0_2<T>

/** Sets a setting and stores it. */
@Suppress("UNCHECKED_CAST")
private fun app.download2.SettingsStore.save(state: u7.s0_2<*>, value: Any, edit: (android.content.SharedPreferences.Editor) -> Unit) {
    (state as u7.s0_2<Any>).value = value
    preferences.edit().also(edit).apply()
}

/** The names of the Open menu's items, as the settings store them. */
private fun names(items: Collection<*>) = items.joinToString(",") { (it as Enum<*>).name }

/** The chooser that sends a shared study's ZIP. */
private fun shareIntent(uri: Uri): Intent =
    Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
        null,
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** The subscription line of the home screen; a tap opens the paywall. */
fun ResultContent(subscription: SubscriptionState, onClick: () -> Any?) {
    ViewerUtilsKt.SubscriptionStatusText(subscription, onClick, currentComposer as v0.o_2, 0)
}

/** One recent study: a tap opens it; its menu (ShareMenuContent 0) shares or removes it. */
@Composable
fun StudyItem(entry: DatasetEntry, onOpen: () -> Any?, onShare: () -> Any?, onDelete: () -> Unit) {
    val composer = currentComposer as v0.o_2
    val menu = remember { holder(false) }
    Row(Modifier.fillMaxWidth().clickable { onOpen() }) {
        Column {
            Text(entry.displayName)
            val details = listOfNotNull(entry.patientName, entry.studyDescription, entry.studyDate).filter { it.isNotBlank() }
            if (details.isNotEmpty()) Text(details.joinToString(" · "))
        }
        q0.y4_2.i(h7.a_2 { menu.value = true }, null, false, null, { c: Any?, _: Any? ->
            material.IconKt.Icon(t1.f_2.placeholder("Filled.MoreVert"), stringResource(R.string.viewer_more), null, 0L, c as Composer?, 0, 4)
        }, composer, 0, 12)
        q0.q_2.a(menu.value, ResetAction2(menu, 8), null, 0L, null, null, null, 0L, 0f, 0f, null,
            d1.g_2.b(-1606429185, ShareMenuContent(composer.k(telnorio.ThemeKt.DefaultModeLocal), h7.a_2 { onShare() }, h7.a_2 { onDelete() }, menu, 0), composer),
            composer, 0, 0)
    }
}

/** The share of a recent study (entries written, entries in all), with cancel. */
fun ProgressIndicator(sharing: u6.h_2, onCancel: () -> Any?) {
    val composer = currentComposer as v0.o_2
    q0.y4_2.a(h7.a_2 { }, d1.g_2.b(-1166556606, PaywallScreenLambda(h7.a_2 { onCancel() }, 6), composer), null, null, null, null,
        d1.g_2.b(-282386974, ShareProgressContent(sharing.e as Int, sharing.d as Int), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 48, 0, 16316)
}

/** The link dialog: a shared study's link to open, typed or pasted. */
@Composable
fun SearchField(onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
    val composer = currentComposer as v0.o_2
    val context = LocalContext.current
    val url = remember { holder("") }
    val clipboard = remember { platform.AndroidClipboardManager(context) }
    val submit = h7.a_2 { onSubmit(url.value.trim()) }
    q0.y4_2.a(h7.a_2 { onDismiss() },
        d1.g_2.b(-1943622386, { c: Any?, _: Any? ->
            q0.y4_2.n(submit, null, url.value.isNotBlank(), null, null, null, ComposableSingletons.lambda2, c as Composer, 805306368, 508)
        }, composer), null,
        d1.g_2.b(1079125296, PaywallScreenLambda(h7.a_2 { onDismiss() }, 4), composer), null, null,
        d1.g_2.b(-1186135954, app.ui2.ScreenLambda(submit, url, clipboard), composer), null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16308)
}

/** Why the last open failed, or how many files it skipped as damaged. */
@Composable
fun OpenStatusDialog(state: HomeUiState, onDismiss: () -> Any?) {
    val error = state.error
    val skipped = state.skippedNotice
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.ok)) } },
        text = {
            if (error != null) {
                Text(stringResource(error.messageId))
                error.detail?.let { Text(it) }
            } else if (skipped != null) {
                Text(stringResource(R.string.error_dicom_corrupted))
                Text("${skipped.e}")
            }
        },
    )
}
