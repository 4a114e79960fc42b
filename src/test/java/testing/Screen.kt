package testing

import android.os.Looper
import com.lanrovik.dicomviewer.MainActivity
import org.robolectric.Shadows.shadowOf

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
