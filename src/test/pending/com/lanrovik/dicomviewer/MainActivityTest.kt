package com.lanrovik.dicomviewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.Tag
import org.dcm4che3.data.VR
import org.dcm4che3.io.DicomOutputStream
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.angiografist.viewer.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.texts() = f2.f0_2.root(this).texts()

    @Test
    fun startsToTheHomeScreen() {
        val activity = start()
        val texts = activity.texts()
        for (id in intArrayOf(R.string.app_name, R.string.home_open_study, R.string.open_folder, R.string.home_recent, R.string.no_recent)) {
            assertTrue(texts.toString(), texts.contains(activity.getString(id)))
        }
    }

    @Test
    fun aFolderOpenedFromHomeReachesTheViewer() {
        val activity = start()
        val dir = File(activity.filesDir, "study").apply { mkdirs() }
        File(dir, "a.dcm").writeBytes(dicomBytes())
        f2.f0_2.root(activity).find(activity.getString(R.string.open_folder)).click()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertTrue(picker.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        // The open runs on the IO dispatcher; the viewer replaces home once it is done.
        val home = activity.getString(R.string.home_open_study)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!activity.texts().contains(home)) break
            Thread.sleep(100)
        }
        assertFalse(activity.texts().contains(home))
        assertTrue(activity.getAppComponent().dicomRepository.openSources.isNotEmpty())
    }

    @Test
    fun theReminderExtraOpensThePaywall() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("open_paywall", true)
        val activity = start(intent)
        assertTrue(activity.texts().contains(activity.getString(R.string.paywall_title)))
    }

    private fun dicomBytes(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        val attrs = Attributes()
        attrs.setString(Tag.SOPClassUID, VR.UI, "1.2.840.10008.5.1.4.1.1.2")
        attrs.setString(Tag.SOPInstanceUID, VR.UI, "1.2.3.4.1")
        attrs.setString(Tag.StudyInstanceUID, VR.UI, "1.2.3")
        attrs.setString(Tag.SeriesInstanceUID, VR.UI, "1.2.3.4")
        attrs.setString(Tag.Modality, VR.CS, "CT")
        attrs.setInt(Tag.Rows, VR.US, 2)
        attrs.setInt(Tag.Columns, VR.US, 2)
        attrs.setInt(Tag.BitsAllocated, VR.US, 8)
        attrs.setInt(Tag.BitsStored, VR.US, 8)
        attrs.setInt(Tag.SamplesPerPixel, VR.US, 1)
        attrs.setString(Tag.PhotometricInterpretation, VR.CS, "MONOCHROME2")
        attrs.setBytes(Tag.PixelData, VR.OB, byteArrayOf(0, 1, 2, 3))
        val fmi = Attributes.createFileMetaInformation("1.2.3.4.1", "1.2.840.10008.5.1.4.1.1.2", "1.2.840.10008.1.2.1")
        DicomOutputStream(out, "1.2.840.10008.1.2.1").use { it.writeDataset(fmi, attrs) }
        return out.toByteArray()
    }
}
