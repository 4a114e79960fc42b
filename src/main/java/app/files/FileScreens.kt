@file:JvmName("FileScreens")

package app.files

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.browser.FileEntry
import app.browser.FileItemClick
import app.dicom.DicomAppContainer
import app.ui.DispatchAction
import ru.angiografist.viewer.R
import java.io.File
import java.util.Locale

/**
 * The files screen: the phone's storage and SD card as folders. A folder's button opens it as a
 * study, a file opens on its own, videos play in the viewer; what is to be opened goes to the home
 * screen, which opens it.
 */
fun FilesScreen(container: DicomAppContainer, onBack: () -> Any?, onOpenViewer: () -> Any?) {
    val context = LocalContext.current
    val path = remember { mutableStateOf<String?>(null) }
    val openRequest by container.openRequest.collectAsState()
    LaunchedEffect(openRequest) {
        if (openRequest != null) onBack()
    }
    val roots = remember {
        val storage = context.getSystemService(StorageManager::class.java)
        listOfNotNull(Environment.getExternalStorageDirectory()) +
            storage?.storageVolumes.orEmpty().filter { it.isRemovable }.mapNotNull { it.directory }
    }
    val current = path.value?.let(::File)
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = {
                // Back goes up a folder, and from a storage root back to home.
                val parent = current?.parentFile
                if (current == null) onBack() else path.value = if (roots.contains(current) || parent == null) null else parent.absolutePath
            }) { Text(stringResource(R.string.back)) }
            Text(current?.name ?: stringResource(R.string.phone_files))
        }
        if (!Environment.isExternalStorageManager()) {
            Text(stringResource(R.string.all_files_title))
            TextButton(onClick = {
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }) { Text(stringResource(R.string.all_files_grant)) }
        }
        if (current == null) {
            roots.forEachIndexed { index, root ->
                val label = if (index == 0) R.string.browser_internal else R.string.browser_sd
                Text(stringResource(label), Modifier.fillMaxWidth().clickable { path.value = root.absolutePath })
            }
        } else {
            val children = current.listFiles()
            TextButton(onClick = { DispatchAction(container, 5, current).run() }) { Text(stringResource(R.string.browser_open_folder)) }
            when {
                children == null -> Text(stringResource(R.string.browser_no_access))
                children.isEmpty() -> Text(stringResource(R.string.browser_empty))
                else -> {
                    val entries = children.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase(Locale.ROOT) }))
                        .map { FileEntry(it, it.isDirectory, it.length(), it.lastModified()) }
                    for (entry in entries) {
                        val extension = entry.file.name.substringAfterLast('.', "").lowercase(Locale.ROOT)
                        val click = FileItemClick(entry, extension, entries, container, onOpenViewer as h7.a_2<*>, path as v0.s0_2<*>)
                        Text(entry.file.name, Modifier.fillMaxWidth().clickable { click.b() })
                    }
                }
            }
        }
    }
}
