/*
 * Drives MainActivity end to end under Robolectric: each test launches it, taps on-screen texts
 * found by their string resources, and checks the texts the screen shows afterwards. Work the app
 * runs off the main thread is waited for with settle, and idling the main looper runs the posted
 * UI work after each tap. Each test sets all-files access through the shadow AppOpsManager, which
 * decides whether home's Folder entry leads to the files screen or to the system folder picker.
 * PACS tests start a local Orthanc peer on a free loopback port and write it into the app's
 * storage as the active DICOMweb server. Every image is one generated CT file whose patient name
 * and ID the checks look for.
 */
package com.lanrovik.dicomviewer

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import app.dicom.report.AuthType
import app.dicom.report.CharacterSet
import app.dicom.report.CommandType
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.dicom.report.QueryRetrieveModel
import app.pacs.StringUpdate
import app.update.IndexedUpdate
import keystore.AndroidKeyStoreProvider
import org.json.JSONArray
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.angiografist.viewer.R
import testing.ctImage
import testing.launch
import testing.settle
import testing.startOrthanc
import testing.texts
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Robolectric runs the activity on the JVM against the API level 35 framework, so screen tests
 * need no device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {
    /**
     * Gives each test a fresh directory that is deleted after it; withOrthanc puts the peer's
     * storage here, so no instances carry over from one test to the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Launches with a launcher MAIN intent unless a test passes its own, then idles the main
     * looper so the first frame and its posted work are done before the caller reads any texts.
     */
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        val activity = launch(intent).get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Clicks each of [texts] in turn. */
    private fun MainActivity.click(vararg texts: String) {
        // Taps the texts strictly in order, because each tap opens the screen or menu where the
        // next text appears.
        for (text in texts) {
            // The files screen's roots and entries load on the IO dispatcher.
            settle { f2.f0_2.root(this).find(text) != null }
            // The search is repeated after settle so the node that is clicked is the one present
            // now, and the idle that follows lets the next text's screen appear.
            f2.f0_2.root(this).find(text).click()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** All-files access as the system settings set it (Robolectric allows every app operation until told otherwise). */
    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        // Overrides the mode for this app's uid and package only; MODE_IGNORED makes home treat
        // all-files access as missing, and MODE_ALLOWED as granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /** Picks a folder holding one image in the system picker, which home's access dialog offers without all-files access. */
    private fun openFolder(activity: MainActivity) {
        // The folder sits in the app's private files directory, so no storage permission is needed
        // to write the test image there.
        val dir = File(activity.filesDir, "study").apply { mkdirs() }
        File(dir, "a.dcm").writeBytes(dicomBytes())
        // The path goes Open study, then Folder, then the picker choice; that choice is only
        // offered while all-files access is denied, so callers set MODE_IGNORED first.
        activity.click(activity.getString(R.string.home_open_study), activity.getString(R.string.open_folder), activity.getString(R.string.all_files_system_picker))
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Confirms that home asked for a document tree rather than a single file, so the file Uri
        // of the directory returned below matches what the picker would give.
        assertTrue(picker.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE)
        // Hands back the folder's file Uri as a successful pick; home then opens it without any
        // real picker UI.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
    }

    @Test
    fun startsToTheHomeScreen() {
        val activity = start()
        val texts = activity.texts()
        // The launcher screen must show the title, the Open study button, the Recent heading and
        // the empty-recent text, since no study has been opened yet.
        for (id in intArrayOf(R.string.app_name, R.string.home_open_study, R.string.home_recent, R.string.no_recent)) {
            assertTrue(texts.toString(), texts.contains(activity.getString(id)))
        }
        // The ways to open are the Open study menu's items.
        assertFalse(texts.contains(activity.getString(R.string.open_folder)))
        activity.click(activity.getString(R.string.home_open_study))
        assertTrue(activity.texts().contains(activity.getString(R.string.open_folder)))
    }

    @Test
    fun aFolderOpenedFromHomeReachesTheViewer() {
        allFilesAccess(AppOpsManager.MODE_IGNORED)
        val activity = start()
        openFolder(activity)
        // The open runs on the IO dispatcher; the viewer replaces home once it is done.
        val home = activity.getString(R.string.home_open_study)
        // Waits until the Open study text is gone, which means the viewer has replaced home.
        settle { !activity.texts().contains(home) }
        assertFalse(activity.texts().contains(home))
        // Checks the repository as well, so the test proves a source was really opened and not
        // only that home went away.
        assertTrue(activity.getAppComponent().dicomRepository.openSources.isNotEmpty())
    }

    @Test
    fun aFolderOfThePhoneStorageOpensFromTheFilesScreen() {
        // With all-files access home's Folder goes to the files screen.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val activity = start()
        // Puts the study under the emulated external storage root, which is the root the files
        // screen browses once all-files access is allowed.
        File(android.os.Environment.getExternalStorageDirectory(), "Studies").apply { mkdirs() }.resolve("a.dcm").writeBytes(dicomBytes())
        activity.click(activity.getString(R.string.home_open_study), activity.getString(R.string.open_folder), activity.getString(R.string.browser_internal),
            "Studies", activity.getString(R.string.browser_open_folder))
        // Home opens what the files screen hands it, and the viewer shows it.
        val home = activity.getString(R.string.home_open_study)
        // Both conditions are needed: home must be gone and the viewer must show the patient name,
        // which appears here as "Doe Web" although the file holds "Doe^Web".
        settle { !activity.texts().contains(home) && activity.texts().contains("Doe Web") }
        assertTrue(activity.texts().toString(), !activity.texts().contains(home) && activity.texts().contains("Doe Web"))
    }

    @Test
    fun systemBackGoesUpAFolderOfTheFilesScreenThenLeavesItAtTheRoots() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val activity = start()
        val root = android.os.Environment.getExternalStorageDirectory()
        // One file at the root and one inside Studies, so each back press can be checked by which
        // of the two names is on screen.
        File(root, "outer.txt").writeText("")
        File(root, "Studies").apply { mkdirs() }.resolve("inner.txt").writeText("")
        activity.click(activity.getString(R.string.home_open_study), activity.getString(R.string.open_folder), activity.getString(R.string.browser_internal), "Studies")
        settle { activity.texts().contains("inner.txt") }
        // First back: from Studies up to the storage root, where outer.txt is listed and inner.txt
        // is not.
        activity.onBackPressed()
        settle { activity.texts().contains("outer.txt") }
        assertTrue(activity.texts().toString(), activity.texts().contains("outer.txt") && !activity.texts().contains("inner.txt"))
        // Second back: from the storage root to the list of roots, where the internal storage
        // entry shows again and outer.txt no longer does.
        activity.onBackPressed()
        settle { activity.texts().contains(activity.getString(R.string.browser_internal)) }
        assertFalse(activity.texts().toString(), activity.texts().contains("outer.txt"))
        // Third back: the files screen closes and home's Open study shows again.
        activity.onBackPressed()
        settle { activity.texts().contains(activity.getString(R.string.home_open_study)) }
        assertTrue(activity.texts().toString(), activity.texts().contains(activity.getString(R.string.home_open_study)))
    }

    @Test
    fun allFilesAccessGrantedFromHomesDialogOpensTheFilesScreenOnReturn() {
        allFilesAccess(AppOpsManager.MODE_IGNORED)
        // Keeps the launch handle instead of calling start, because the test must pause and resume
        // this same activity later.
        val launch = launch()
        val activity = launch.get()
        activity.click(activity.getString(R.string.home_open_study), activity.getString(R.string.open_folder), activity.getString(R.string.all_files_grant))
        // Tapping grant starts the system's all-files access settings for the app, not an in-app
        // screen.
        assertTrue(shadowOf(activity).nextStartedActivity.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        // Granted in the system settings; home reads it again on its return.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Pause then resume plays the return from settings; with the mode now MODE_ALLOWED, home
        // reads access again and goes on to the files screen.
        launch.pause().resume()
        settle { activity.texts().contains(activity.getString(R.string.browser_internal)) }
        assertTrue(activity.texts().toString(), activity.texts().contains(activity.getString(R.string.browser_internal)))
    }

    @Test
    fun aRecentStudyIsSharedAsAZip() {
        allFilesAccess(AppOpsManager.MODE_IGNORED)
        val activity = start()
        openFolder(activity)
        val share = activity.getString(R.string.share)
        settle { !activity.texts().contains(activity.getString(R.string.home_open_study)) }
        // Goes back from the viewer to home, where the study just opened is listed as recent with
        // its More menu.
        activity.onBackPressedDispatcher.onBackPressed()
        val more = activity.getString(R.string.viewer_more)
        settle { activity.texts().contains(more) }
        activity.click(more, share)
        var chooser: Intent? = null
        // Each nextStartedActivity call takes an intent off the queue, so only a chooser is kept
        // in chooser, and the loop ends once one has been seen.
        settle { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        // The chooser wraps the share intent, and the shared file's Uri is that intent's
        // EXTRA_STREAM.
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reads the shared stream as a ZIP and only checks that its first entry is a .dcm file.
        ZipInputStream(activity.contentResolver.openInputStream(uri)).use { assertTrue(it.nextEntry!!.name.endsWith(".dcm")) }
    }

    @Test
    fun anArchiveOpenedFromHomeShowsItsImage() {
        val activity = start()
        val zip = File(activity.filesDir, "study.zip")
        // The entry is nested under study/, so the viewer has to find the image inside a folder of
        // the archive.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("study/a.dcm")); it.write(dicomBytes()) }
        activity.click(activity.getString(R.string.home_open_study), activity.getString(R.string.open_archive))
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        // The viewer reads the image from its entry in the archive.
        val slice = activity.getString(R.string.slice_of, 1, 1)
        // Polls up to 100 times with 100 ms sleeps, about ten seconds, and stops early on the
        // slice label or on the generic error text, so a failed open ends the wait at once.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.texts().contains(slice) || activity.texts().contains(activity.getString(R.string.error_unknown))) break
            Thread.sleep(100)
        }
        // slice_of formatted with 1 and 1 is the label for the first of one slice, shown only once
        // the image was read from the archive entry.
        assertTrue(activity.texts().toString(), activity.texts().contains(slice))
    }

    @Test
    fun theSettingsHideAnOpenEntryAndTheResetShowsItAgain() {
        val activity = start()
        val pacs = activity.getString(R.string.pacs_open)
        val settings = activity.getString(R.string.settings)
        val open = activity.getString(R.string.home_open_study)
        // The PACS row's switch hides the entry from home's Open study menu.
        activity.click(settings, pacs)
        activity.onBackPressed()
        activity.click(open)
        assertFalse(activity.texts().toString(), activity.texts().contains(pacs))
        activity.onBackPressed()
        // The reset restores the default open entries, so PACS shows in the Open study menu again.
        activity.click(settings, activity.getString(R.string.settings_open_order_reset))
        activity.onBackPressed()
        activity.click(open)
        assertTrue(activity.texts().toString(), activity.texts().contains(pacs))
    }

    @Test
    fun backClosesTheSettingsSheet() {
        val activity = start()
        val reset = activity.getString(R.string.settings_open_order_reset)
        // Settings is on the home screen right after start, so it is tapped directly without
        // waiting.
        f2.f0_2.root(activity).find(activity.getString(R.string.settings)).click()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.texts().contains(reset))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.texts().contains(reset))
        assertTrue(activity.texts().contains(activity.getString(R.string.home_open_study)))
        // Back must close only the sheet; the activity stays alive and home shows again.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theReminderExtraOpensThePaywall() {
        // Home reacts to the open_paywall extra as soon as it starts, so the paywall title is
        // checked without any wait beyond start's idle.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("open_paywall", true)
        val activity = start(intent)
        assertTrue(activity.texts().contains(activity.getString(R.string.paywall_title)))
    }

    @Test
    fun aServerAddedFromThePacsScreenIsListedThereAndInTheServerList() {
        val activity = start()
        // Nothing listens on this port; the server is only saved and listed here, never contacted.
        newDicomWebServer(activity, "http://127.0.0.1:8042/dicom-web")
        f2.f0_2.root(activity).find(activity.getString(R.string.save)).click()
        // Waits for the editor's title to go, which means the save closed the editor and returned
        // to the PACS screen.
        settle { !activity.texts().contains(activity.getString(R.string.pacs_new_server)) }
        assertTrue(activity.texts().toString(), activity.texts().contains("Web PACS"))
        // The server list (with the receiver and the journal), the top bar's Settings, shows it with its address.
        f2.f0_2.root(activity).find(activity.getString(R.string.settings)).click()
        shadowOf(Looper.getMainLooper()).idle()
        // Matches by prefix because the list row shows the address with more text after it.
        assertTrue(activity.texts().toString(), activity.texts().any { it.startsWith("http://127.0.0.1:8042/dicom-web") })
    }

    @Test
    fun thePacsScreenSearchesTheActiveServer() {
        AndroidKeyStoreProvider.install()
        withOrthanc { port ->
            val upload = URL("http://127.0.0.1:$port/instances").openConnection() as HttpURLConnection
            upload.requestMethod = "POST"
            upload.doOutput = true
            upload.outputStream.use { it.write(dicomBytes()) }
            assertTrue(upload.responseCode == 200)

            val activity = start()
            openPacsOn(activity, port)
            assertTrue(activity.texts().toString(), activity.texts().contains("Orthanc"))
            // Under More parameters the patient ID field shows what is typed, and the search goes out by it.
            activity.click(activity.getString(R.string.pacs_more_params))
            // Index 4 is the patient ID field once More parameters is open; adding or moving a
            // field before it changes this index.
            fields(activity)[4].setValue("PID2")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.texts().toString(), activity.texts().contains("PID2"))
            f2.f0_2.root(activity).find(activity.getString(R.string.pacs_op_find_studies)).click()
            settle { activity.texts().contains("Doe^Web") }
            assertTrue(activity.texts().toString(), activity.texts().contains("Doe^Web"))
            // Clearing the only criterion makes the next search one without criteria, which asks
            // for confirmation before running.
            fields(activity)[4].setValue("")
            // A search without criteria asks first; confirmed, it lists every study of the server.
            f2.f0_2.root(activity).find(activity.getString(R.string.pacs_op_find_studies)).click()
            shadowOf(Looper.getMainLooper()).idle()
            // Confirms the unfiltered search; the study must show again, now without a patient ID
            // filter.
            f2.f0_2.root(activity).find(activity.getString(R.string.search)).click()
            settle { activity.texts().contains("Doe^Web") }
            assertTrue(activity.texts().toString(), activity.texts().contains("Doe^Web"))
            // The expanded study offers its UID; a tap copies it and says so.
            f2.f0_2.root(activity).find("Doe^Web").click()
            shadowOf(Looper.getMainLooper()).idle()
            f2.f0_2.root(activity).find("1.2.3").click()
            val copied = activity.getString(R.string.pacs_uid_copied)
            settle { activity.texts().contains(copied) }
            assertTrue(activity.texts().toString(), activity.texts().contains(copied))
            val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
            // The clipboard must hold exactly the UID text that was tapped.
            assertTrue(clipboard!!.primaryClip!!.getItemAt(0).text.toString() == "1.2.3")
        }
    }

    @Test
    fun aRecentStudyIsSentToTheActiveServerFromTheSendSheet() {
        AndroidKeyStoreProvider.install()
        withOrthanc { port ->
            allFilesAccess(AppOpsManager.MODE_IGNORED)
            val activity = start()
            openFolder(activity)
            // Waits for the viewer, then goes back to home so the opened folder is listed as a
            // recent study that the send sheet can offer.
            settle { !activity.texts().contains(activity.getString(R.string.home_open_study)) }
            activity.onBackPressedDispatcher.onBackPressed()
            settle { activity.texts().contains(activity.getString(R.string.home_open_study)) }
            openPacsOn(activity, port)
            // The top bar's first action opens the sheet; the recent study is picked, then the send confirmed.
            f2.f0_2.root(activity).find(activity.getString(R.string.pacs_choose_server)).click()
            settle { activity.texts().any { it.startsWith("Doe") } }
            // Picks the first row whose text starts with "Doe", which is the recent study's
            // patient name.
            f2.f0_2.root(activity).all().first { it.text()?.startsWith("Doe") == true }.click()
            shadowOf(Looper.getMainLooper()).idle()
            f2.f0_2.root(activity).find(activity.getString(R.string.pacs_op_send)).click()
            // Counts the instances the peer now stores by reading its REST instance list as a JSON
            // array.
            fun stored() = JSONArray(URL("http://127.0.0.1:$port/instances").readText()).length()
            // The expected result text is built from the same resource with the counts 1 and 0 and
            // the server's name, so the test matches the exact wording the app shows.
            val done = activity.getString(R.string.pacs_send_done, 1, 0, "Orthanc")
            settle { activity.texts().contains(done) }
            assertTrue(activity.texts().toString(), activity.texts().contains(done))
            // The peer's folder is new for this test, so exactly one instance proves the send
            // stored the study.
            assertTrue(stored() == 1)
        }
    }

    @Test
    fun aReceivedStudyOpensFromThePacsScreensInbox() {
        val activity = start()
        val receiver = activity.getAppComponent().sessionManager
        // Writes one file into the receiver's incoming folder under a study folder, then rebuilds
        // the index so the inbox lists it without a real network receive.
        File(receiver.incomingDir, "1.2.3").apply { mkdirs() }.resolve("a.dcm").writeBytes(dicomBytes())
        receiver.rebuildIndex()
        // The port comes from a socket that is closed right away, so nothing listens there; the
        // inbox test only needs a server set up, not one that answers.
        openPacsOn(activity, ServerSocket(0).use { it.localPort })
        // The received study's first button opens it (the second sends it to the active server).
        val inbox = activity.getString(R.string.pacs_incoming)
        assertTrue(activity.texts().toString(), activity.texts().contains(inbox))
        // Opening a received study leaves the PACS screen, so the inbox heading disappears and the
        // repository gains an open source.
        activity.click(activity.getString(R.string.pacs_open_study))
        settle { !activity.texts().contains(inbox) }
        assertFalse(activity.texts().toString(), activity.texts().contains(inbox))
        assertTrue(activity.getAppComponent().dicomRepository.openSources.isNotEmpty())
    }

    @Test
    fun theServerEditorChecksADicomWebServer() {
        withOrthanc { port ->
            val activity = start()
            newDicomWebServer(activity, "http://127.0.0.1:$port/dicom-web")
            // The check contacts the DICOMweb URL that was typed, which points at the running
            // peer.
            f2.f0_2.root(activity).find(activity.getString(R.string.pacs_check)).click()
            val ok = activity.getString(R.string.pacs_check_ok)
            settle { activity.texts().contains(ok) }
            assertTrue(activity.texts().toString(), activity.texts().contains(ok))
        }
    }

    /** Runs [block] with an Orthanc peer on a free loopback port, stopped after it. */
    private fun withOrthanc(block: (Int) -> Unit) {
        // Binding port 0 lets the system pick a free port; the socket closes before Orthanc takes
        // that port.
        val port = ServerSocket(0).use { it.localPort }
        val orthanc = startOrthanc(tmp.newFolder("orthanc"), port, null)
        try {
            block(port)
        } finally {
            orthanc.destroy()
            orthanc.waitFor()
        }
    }

    /** Makes the Orthanc peer on [port] the active DICOMweb server "Orthanc", then opens the PACS screen from home. */
    private fun openPacsOn(activity: MainActivity, port: Int) {
        val store = activity.getAppComponent().fileStorage
        // The first field, "web", is the same key passed to StringUpdate below, which is how this
        // entry becomes the active server.
        store.update(IndexedUpdate(3, PacsServer(
            "web", "Orthanc", Protocol.DICOMWEB, "", 104, "", "CORONARY", false, 10, 500, QueryRetrieveModel.STUDY_ROOT,
            CharacterSet.UTF8, true, CommandType.C_GET, "", null, "http://127.0.0.1:$port/dicom-web", AuthType.NONE, "", null,
        )))
        store.update(StringUpdate("web", 1))
        activity.click(activity.getString(R.string.home_open_study), activity.getString(R.string.pacs_open))
    }

    /** Opens the PACS screen's editor from home and fills in a DICOMweb server "Web PACS" at [url]. */
    private fun newDicomWebServer(activity: MainActivity, url: String) {
        activity.click(activity.getString(R.string.home_open_study), activity.getString(R.string.pacs_open), activity.getString(R.string.pacs_add))
        fields(activity)[0].setValue("Web PACS")
        activity.click(activity.getString(R.string.pacs_protocol_dicomweb))
        fields(activity)[1].setValue(url)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the leaf.Leaf.Field values from every node's modifiers, so indices such as 0, 1 and
     * 4 count input fields in the order the tree lists them.
     */
    private fun fields(activity: MainActivity) = f2.f0_2.root(activity).all().flatMap { h1.q_2.flatten(it.modifier) }.filterIsInstance<leaf.Leaf.Field>()

    /**
     * The name Doe^Web and ID PID2 are the values the PACS search, the send sheet and the viewer
     * checks look for.
     */
    private fun dicomBytes() = ctImage(patientName = "Doe^Web", patientId = "PID2")
}
