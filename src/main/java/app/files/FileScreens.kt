@file:JvmName("FileScreens")

package app.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.browser.ActionTask
import app.browser.ExportDialogContent
import app.browser.FileContent
import app.browser.FileEntry
import app.browser.PacsSearchScreen
import app.dicom.DicomAppContainer
import app.invalidation.CoroutineTask
import app.pacs.FileListLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import volumes.StorageEntry
import java.io.File

/**
 * The files screen: the phone's storage and SD card as folders. A folder's button opens it as a
 * study, a file opens on its own, videos play in the viewer; what is to be opened goes to the home
 * screen, which opens it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun FilesScreen(container: DicomAppContainer, onBack: () -> Any?, onOpenViewer: () -> Any?) {
    val context = LocalContext.current
    val composer = currentComposer
    val path = remember { mutableStateOf<String?>(null) }
    val openRequest by container.openRequest.collectAsState()
    LaunchedEffect(openRequest) {
        if (openRequest != null) onBack()
    }
    val roots = remember { mutableStateOf<List<StorageEntry>>(emptyList()) }
    LaunchedEffect(Unit) {
        roots.value = withContext(Dispatchers.IO, CoroutineTask(context, null, 4) as suspend CoroutineScope.() -> List<StorageEntry>)
    }
    val dir = path.value?.let(::File)
    // The shown folder's entries; null while they load.
    val files = remember { mutableStateOf<List<FileEntry>?>(null) }
    LaunchedEffect(dir) {
        files.value = null
        if (dir != null) files.value = withContext(Dispatchers.IO, FileListLambda(dir, null, 2) as suspend CoroutineScope.() -> List<FileEntry>)
    }
    val hasAccess = app.ui3.storageAccess(context)
    // System back goes up a folder while one is shown; from the roots it leaves the screen.
    f.a_2.c(dir != null, ActionTask(dir, roots.value, path, 0), composer, 0)
    q0.k7.a(
        null, d1.g_2.b(-1521473301, ExportDialogContent(dir, onBack as h7.a_2<*>, path as v0.s0_2<*>, roots.value, 1), composer),
        d1.g_2.b(1712391561, FileContent(dir, container), composer), null, null, 0, (composer.k(q0.o1_2.a) as q0.m1_2).n, 0L, null,
        d1.g_2.b(-1102649510, PacsSearchScreen(hasAccess, dir, roots.value, path as runtime.MutableState<*>, container, onOpenViewer as functions.Action<*>, files as runtime.MutableState<*>), composer),
        composer, 805306416, 445,
    )
}
