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
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.AppHelpers
import app.core.obtainViewModel
import app.dicom.DicomAppContainer
import app.dicom.retrieve.DatasetEntry
import app.download2.ColorPalette
import app.navigation.AppLambda
import app.paywall.ViewModelInitializers
import app.subscription.SubscriptionState
import app.ui.util.ViewerComponentsKt
import app.ui.util.ViewerUtilsKt
import app.viewmodel.InitializerViewModelFactory
import app.viewmodel.ViewModelInitializer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.angiografist.viewer.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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
inline fun <reified VM : ViewModel> containerViewModel(container: DicomAppContainer, kind: Int): VM {
    val owner = e4.b_2.a(currentComposer)
    val factory = InitializerViewModelFactory(ViewModelInitializer(VM::class, ViewModelInitializers(container, kind)))
    return obtainViewModel(VM::class, owner, null, factory, CreationExtras.Empty)
}

@Suppress("UNCHECKED_CAST")
private fun <T> StateFlow<*>.valueState() = (this as StateFlow<T>).collectAsState()

/**
 * The home screen: open a study from a picker, a link, a video or the PACS, the recent studies,
 * the progress and outcome of an open, the subscription, the settings sheet and the paywall.
 */
fun HomeScreen(
    container: DicomAppContainer,
    onOpenSeries: (Long) -> Unit,
    onOpenViewer: () -> Unit,
    onOpenFiles: () -> Unit,
    onOpenPacs: () -> Unit,
) {
    val viewModel = containerViewModel<HomeViewModel>(container, 1)
    val context = LocalContext.current
    val state by viewModel.uiState.valueState<HomeUiState>()
    val recent by viewModel.summary.valueState<List<DatasetEntry>>()
    val subscriptionState = container.preferenceStore.stateFlow.valueState<SubscriptionState>()
    val subscription by subscriptionState
    val routeRequest by container.routeRequests.collectAsState()
    val openRequest by container.openRequest.collectAsState()
    val openOrder by viewModel.downloadFlow.valueState<List<ColorPalette>>()
    val openHidden by viewModel.errorFlow.valueState<Set<ColorPalette>>()
    val showLink = remember { mutableStateOf(false) }
    var showSettings by remember { mutableStateOf(false) }
    var removing by remember { mutableStateOf<DatasetEntry?>(null) }
    // A share goes through the subscription (ActionTask 5): active, the share runs; else the paywall.
    var sharing by remember { mutableStateOf<DatasetEntry?>(null) }
    val shareMenu = remember { mutableStateOf(false) }
    val pendingShare = remember { mutableStateOf(false) }
    LaunchedEffect(shareMenu.value, pendingShare.value) {
        if (shareMenu.value) sharing?.let { RecentSearchAction(viewModel, it, 1).b() }
        if (pendingShare.value) routeRequestPaywall(container)
        shareMenu.value = false
        pendingShare.value = false
    }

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

    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16f)) {
            Text(stringResource(R.string.app_name))
            TextButton(onClick = { showSettings = true }) { Text(stringResource(R.string.settings)) }
        }
        ResultContent(subscription) { routeRequestPaywall(container) }
        Text(stringResource(R.string.home_open_study))
        // The ways to open, in the order the settings give, but the hidden ones.
        for (kind in openOrder.filter { it !in openHidden }) {
            when (kind) {
                ColorPalette.FILES -> TextButton(onClick = { openFiles.S(arrayOf("*/*")) }) { Text(stringResource(R.string.open_dicom)) }
                ColorPalette.FOLDER -> TextButton(onClick = { openFolder.S(null) }) { Text(stringResource(R.string.open_folder)) }
                ColorPalette.ARCHIVE -> TextButton(onClick = { openArchive.S(archiveMimeTypes) }) { Text(stringResource(R.string.open_archive)) }
                ColorPalette.LINK -> TextButton(onClick = { showLink.value = true }) { Text(stringResource(R.string.open_url)) }
                ColorPalette.VIDEO -> TextButton(onClick = { openVideos.S(arrayOf("video/*")) }) { Text(stringResource(R.string.open_video)) }
                ColorPalette.PACS -> TextButton(onClick = onOpenPacs) { Text(stringResource(R.string.pacs_servers)) }
            }
        }
        TextButton(onClick = onOpenFiles) { Text(stringResource(R.string.phone_files)) }

        val download = state.download
        if (state.opening || download != null) {
            ProgressIndicator(download ?: u6.h_2(0L, null)) { viewModel.openJob?.a(null) }
        }
        state.sharing?.let { sharing ->
            Row(Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.share_progress, (sharing.d as Int) + 1, sharing.e as Int))
                TextButton(onClick = { viewModel.noticeJob?.a(null) }) { Text(stringResource(R.string.cancel)) }
            }
        }
        Text(stringResource(R.string.home_recent))
        if (recent.isEmpty()) {
            Text(stringResource(R.string.no_recent))
        }
        for (entry in recent) {
            StudyItem(entry, RecentSearchAction(viewModel, entry, 0), {
                sharing = entry
                app.browser.ActionTask(subscriptionState as v0.b2_2<*>, shareMenu as v0.s0_2<*>, pendingShare as v0.s0_2<*>).b()
            }) { removing = entry }
        }
    }

    if (state.error != null || state.skippedNotice != null) {
        OpenStatusDialog(state) {
            if (state.error != null) HomeUiState.copy(state, false, null, null, null, null, null, null, 119).let { viewModel.uiStateFlow.value = it }
            else viewModel.dismissNotice()
        }
    }
    if (showLink.value) {
        SearchField({ url: String -> AppLambda(viewModel, 4, showLink).invoke(url) }) { showLink.value = false }
    }
    removing?.let { entry ->
        AlertDialog(
            onDismissRequest = { removing = null },
            confirmButton = {
                TextButton(onClick = { removing = null; removeRecent(viewModel, entry) }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton(onClick = { removing = null }) { Text(stringResource(R.string.cancel)) } },
            text = { Text(stringResource(R.string.remove_recent_text, entry.displayName)) },
        )
    }
    if (showSettings) {
        LaunchedEffect(Unit) { ClearDataCoroutine(viewModel, null, 3)(this) }
        val settings = container.settings
        val theme by settings.themeModeState.valueState<app.theme.ThemeMode>()
        val deleteTemp by settings.deleteTempOnCloseState.valueState<Boolean>()
        val order by settings.homeOpenOrderState.valueState<List<Any?>>()
        val hidden by settings.homeOpenHiddenState.valueState<Set<Any?>>()
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Notifications: asked for once at runtime (API 33+), then their settings (ActionTask 3).
        val notificationPermission = d8.a_2.G(f.a_2(4), h7.c_2<Any?, Any?> { }, currentComposer)
        val notificationsAsked = remember { mutableStateOf(false) }
        ViewerUtilsKt.SettingsScreen(
            deleteTemp, h7.c_2<Any?, Any?> { value: Any? -> settings.save(settings.deleteTempOnClose, value as Boolean) { it.putBoolean("delete_temp_on_close", value) } },
            state.cacheSizeBytes, app.ui.actions.ActionTask(viewModel, 14), app.ui.actions.ActionTask(viewModel, 15),
            h7.a_2 { exportLog.S("$date-dicom-log.txt") }, app.ui.actions.ActionTask(viewModel, 16),
            order, h7.c_2<Any?, Any?> { value: Any? -> settings.save(settings.homeOpenOrder, value as List<*>) { it.putString("home_open_order", names(value)) } },
            hidden, h7.c_2<Any?, Any?> { value: Any? -> settings.save(settings.homeOpenHidden, value as Set<*>) { it.putString("home_open_hidden", names(value)) } },
            Environment_isExternalStorageManager(), h7.a_2 { context.startActivity(allFilesIntent(context)) },
            context.getSystemService(android.app.NotificationManager::class.java)?.areNotificationsEnabled() == true,
            app.browser.ActionTask(context, notificationPermission, notificationsAsked, 3), h7.a_2 { context.startActivity(appSettingsIntent(context)) },
            subscription, h7.a_2 { routeRequestPaywall(container) }, theme,
            h7.c_2<Any?, Any?> { mode: Any? -> settings.save(settings.themeMode, mode as app.theme.ThemeMode) { it.putString("theme_mode", mode.name) } },
            h7.a_2 { showSettings = false }, currentComposer as v0.o_2, 0,
        )
    }
    if (routeRequest?.openPaywall == true) {
        ViewerComponentsKt.PaywallDialog(container, h7.a_2 { container.routeRequests.value = null }, currentComposer as runtime.UiComposer, 0)
    }
}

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

/** Asks for the paywall over the home screen. */
private fun routeRequestPaywall(container: DicomAppContainer) {
    container.routeRequests.value = routing.RouteRequest("home", true)
}

private fun Environment_isExternalStorageManager(): Boolean = android.os.Environment.isExternalStorageManager()

private fun allFilesIntent(context: Context): Intent =
    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** Removes a recent study (its row, its cached copy and the permissions it alone held). */
private fun removeRecent(viewModel: HomeViewModel, entry: DatasetEntry) {
    androidx.lifecycle.j0.i(viewModel).launch { app.work.ViewModelJob(viewModel, entry.id, null, 2)(this) }
}

/** The subscription line of the home screen; a tap opens the paywall. */
fun ResultContent(subscription: SubscriptionState, onClick: () -> Any?) {
    ViewerUtilsKt.SubscriptionStatusText(subscription, onClick, currentComposer as v0.o_2, 0)
}

/** One recent study: a tap opens it; share and remove beside it. */
fun StudyItem(entry: DatasetEntry, onOpen: () -> Any?, onShare: () -> Any?, onDelete: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onOpen() }) {
        Text(entry.displayName)
        val details = listOfNotNull(entry.patientName, entry.studyDescription, entry.studyDate).filter { it.isNotBlank() }
        if (details.isNotEmpty()) Text(details.joinToString(" · "))
        TextButton(onClick = { onShare() }) { Text(stringResource(R.string.share)) }
        TextButton(onClick = onDelete) { Text(stringResource(R.string.delete)) }
    }
}

/** The download of a link being opened (bytes so far and the total, when known), with cancel. */
fun ProgressIndicator(download: u6.h_2, onCancel: () -> Unit) {
    val done = (download.d as Number).toLong()
    val total = download.e as Long?
    Row(Modifier.fillMaxWidth()) {
        Text(
            if (total != null && total > 0) stringResource(R.string.download_progress, ViewerComponentsKt.formatFileSize(done), ViewerComponentsKt.formatFileSize(total))
            else stringResource(R.string.download_progress_unknown, ViewerComponentsKt.formatFileSize(done)),
        )
        TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
    }
}

/** The link dialog: a shared study's link to open. */
fun SearchField(onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
    var url by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSubmit(url.trim()) }, enabled = url.isNotBlank()) { Text(stringResource(R.string.url_open)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = {
            Text(stringResource(R.string.url_dialog_text))
            OutlinedTextField(url, { value: String -> url = value }, singleLine = true)
        },
    )
}

/** Why the last open failed, or how many files it skipped as damaged. */
fun OpenStatusDialog(state: HomeUiState, onDismiss: () -> Unit) {
    val error = state.error
    val skipped = state.skippedNotice
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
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
