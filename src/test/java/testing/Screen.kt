package testing

import android.content.Intent
import android.os.Looper
import com.lanrovik.dicomviewer.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The texts on [MainActivity]'s screen. */
fun MainActivity.texts(): List<String> = f2.f0_2.root(this).texts()

/** Lets the main looper run until [done] holds, or 10 s pass. */
fun settle(done: () -> Boolean) {
    for (i in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }
}

/**
 * The app started from [intent] (the launcher's by default) on a device with shared storage, which Robolectric
 * lacks until a volume is added: home reads its all-files access from it.
 */
@JvmOverloads
fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<MainActivity> {
    ShadowEnvironment.addExternalDir(File(RuntimeEnvironment.getApplication().filesDir, "storage").apply { mkdirs() }.path)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}
