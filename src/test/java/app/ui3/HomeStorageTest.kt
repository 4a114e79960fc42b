/*
 * Drives the home screen through a launched MainActivity in Robolectric and checks both what it
 * shows and what it keeps on disk. Each test starts the app and sets up files directly, either a
 * received study or a cache file. It then clicks by visible text and waits with settle for the
 * expected text before asserting. The received helper must run after start, because it reaches the
 * repository through that activity's app component.
 */
package app.ui3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.download2.NoOpListener
import app.download2.PacsFolder
import app.mega.ProgressListener
import app.ui.util.ViewerComponentsKt
import com.lanrovik.dicomviewer.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.angiografist.viewer.R
import testing.ctImage
import testing.launch
import testing.settle
import testing.texts

/** The home screen's storage jobs as the user runs them: removing a recent study, the cache size in the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeStorageTest {
    private fun start() = launch().get().also { settle { true } }

    /** A study received from a PACS, opened once and closed, so that home lists it among the recent ones. */
    private fun received(activity: MainActivity) {
        // The study is a folder under filesDir that holds one CT file, and PacsFolder gives it the
        // title that home lists.
        val dir = File(activity.filesDir, "copy").apply { mkdirs() }
        File(dir, "a.dcm").writeBytes(ctImage())
        val repository = activity.getAppComponent().dicomRepository
        // Opening and then closing the source is what makes the study recent, and the progress
        // lambda ignores every update.
        runBlocking {
            val id = repository.openSource(PacsFolder(dir, "Received study"), NoOpListener(), ProgressListener { _, _ -> }).sourceId
            repository.closeSource(id)
        }
        // Returns only once the row's title is on screen, so the caller can click it straight
        // away.
        settle { "Received study" in activity.texts() }
    }

    @Test
    fun aRecentStudyOpensFromItsRow() {
        val activity = start()
        received(activity)
        f2.f0_2.root(activity).find("Received study").click()
        val home = activity.getString(R.string.home_open_study)
        settle { home !in activity.texts() }
        assertTrue(activity.texts().toString(), home !in activity.texts())
        // The received study is the first source opened in a fresh app, so the test expects it
        // under id 1.
        assertTrue(activity.getAppComponent().dicomRepository.openSources.containsKey(1L))
    }

    @Test
    fun theDeleteButtonOfARecentStudyRemovesIt() {
        val activity = start()
        received(activity)
        val repository = activity.getAppComponent().dicomRepository
        val delete = activity.getString(R.string.delete)
        // The row's menu holds Delete, which asks first.
        f2.f0_2.root(activity).find(activity.getString(R.string.viewer_more)).click()
        settle { delete in activity.texts() }
        f2.f0_2.root(activity).find(delete).click()
        // Two Delete texts mean the confirmation is showing beside the menu item, so the last one
        // found is the confirm button.
        settle { activity.texts().count { it == delete } > 1 }
        f2.f0_2.root(activity).all().last { it.text() == delete }.click()
        settle { activity.getString(R.string.no_recent) in activity.texts() }
        assertTrue(activity.texts().toString(), activity.getString(R.string.no_recent) in activity.texts())
        // The source row itself must be gone from the database as well.
        assertEquals(null, runBlocking { repository.database.sourceDao().getSourceById(1L) })
    }

    @Test
    fun theSettingsShowAndClearTheCacheExportTheLogAndStoreDeleteOnClose() {
        val activity = start()
        // The file is 3000 bytes, one folder down in the cache store, so the size shown must count
        // nested files.
        File(activity.getAppComponent().cacheStore.root, "x/part").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000)) }
        f2.f0_2.root(activity).find(activity.getString(R.string.settings)).click()
        val size = ViewerComponentsKt.formatFileSize(3000)
        settle { size in activity.texts() }
        assertTrue(activity.texts().toString(), size in activity.texts())

        f2.f0_2.root(activity).find(activity.getString(R.string.clear_cache)).click()
        val empty = ViewerComponentsKt.formatFileSize(0)
        settle { empty in activity.texts() }
        assertTrue(activity.texts().toString(), empty in activity.texts())

        // The log export asks for a target through an activity for result, and the test answers
        // with a file URI.
        f2.f0_2.root(activity).find(activity.getString(R.string.export_log)).click()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val exported = File(activity.filesDir, "exported.txt")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(exported)))
        // The exported log should hold the Cache cleared entry from the step above.
        settle { exported.exists() && "Cache cleared" in exported.readText() }
        assertTrue("Cache cleared" in exported.readText())

        // The switch beside the setting's title.
        f2.f0_2.root(activity).find(activity.getString(R.string.delete_temp_on_close)).parent.all().last { it.clickHandler() != null }.click()
        settle { true }
        assertTrue(activity.getSharedPreferences("settings", 0).getBoolean("delete_temp_on_close", false))
    }
}
