/*
 * Covers the subscription trial and paywall. The trial state is derived from dates in the
 * subscription shared preferences and clamped when the clock is moved back. Trial and plans are
 * synced with the payment server over HTTPS, and the paywall flows are driven through MainActivity
 * on the main looper. Tests that use the network run inside withPaymentServer, which trusts that
 * server's key store for the whole process. UI tests launch the activity, click and type into
 * nodes found by their text, and spin the looper while work off the main thread finishes.
 */
package app.subscription

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.download2.Tree
import com.lanrovik.dicomviewer.CoronaryApp
import com.lanrovik.dicomviewer.MainActivity
import com.lanrovik.dicomviewer.billing.SubscriptionReminderReceiver
import java.io.File
import java.time.Duration
import java.time.LocalDate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import paymentserver.PaymentServer
import ru.angiografist.viewer.R
import testing.ctImage
import testing.launch
import testing.texts

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Taken once per test instance; every stored date and expected day count is relative to it.
     */
    private val today = LocalDate.now()

    private fun stored(vararg values: Pair<String, String>) {
        val editor = app.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        // commit, not apply, so the values are written before the next SubscriptionManager reads
        // them.
        editor.commit()
    }

    /** Runs [block] against the payment stand-in, trusting its certificate. */
    private fun withPaymentServer(block: () -> Unit) = PaymentServer(8443).use { server ->
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(server.keyStore) }
        val tls = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
        // The default factory applies to the whole process, so every HTTPS call the app makes
        // while block runs trusts this server.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        block()
    }

    /**
     * idle runs only what is due now, while idleFor also moves the looper's clock forward.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The app from its launcher intent, with the paywall opened from the home screen's subscription row. */
    private fun paywallFromHome(): ActivityController<MainActivity> {
        val launch = launch()
        looper.idle()
        launch.get().click(R.string.subscription_about_title)
        return launch
    }

    private fun MainActivity.click(text: Int) {
        // Finds the node showing the string resolved from the resource id, clicks it, then drains
        // the looper so the click's effects appear.
        f2.f0_2.root(this).find(getString(text)).click()
        looper.idle()
    }

    /** Types [text] into the field labelled [label]. */
    private fun MainActivity.type(label: Int, text: String) {
        var node: f2.f0_2? = f2.f0_2.root(this).find(getString(label))
        // Walks up from the label's node to the nearest node whose flattened modifiers hold a
        // Field leaf, then sets that field's value.
        while (node != null && h1.q_2.flatten(node.modifier).none { it is leaf.Leaf.Field }) node = node.parent
        (h1.q_2.flatten(node!!.modifier).first { it is leaf.Leaf.Field } as leaf.Leaf.Field).setValue(text)
        looper.idle()
    }

    /** Runs the main looper until [text] shows (or, not [shown], is gone), while work runs off the main thread. */
    private fun MainActivity.await(text: Int, shown: Boolean = true) {
        // Up to 300 rounds of idling the looper and sleeping 50 ms, about 15 s, so that work on
        // other threads can post back; it then fails and lists the visible texts.
        for (i in 0 until 300) {
            looper.idle()
            if (texts().contains(getString(text)) == shown) return
            Thread.sleep(50)
        }
        fail("${getString(text)} ${if (shown) "not " else ""}in ${texts()}")
    }

    @Test
    fun freshInstallIsInTrialWithFourteenDaysAndTheGatesOpen() {
        val manager = SubscriptionManager(app)
        // With no preferences stored, the trial starts on construction and shows 14 days left.
        assertEquals(TrialDaysLeft(14), manager.stateFlow.value)
        assertTrue(manager.currentState().isActive)
    }

    @Test
    @Config(application = CoronaryApp::class, sdk = [35])
    fun onDayFourteenTheViewerIsLeftAndAStudyToOpenGetsThePaywallInstead() {
        val activity = launch().get()
        looper.idle()
        val container = activity.getAppComponent()
        val study = File(activity.filesDir, "study").apply { mkdirs() }
        File(study, "a.dcm").writeBytes(ctImage())
        // Opening a study through openRequest shows the viewer, which makes home's Open study text
        // disappear.
        container.openRequest.value = Tree(Uri.fromFile(study))
        activity.await(R.string.home_open_study, shown = false)

        // Day 14 as the app's next refresh (its start, the reminder, a sync) computes it.
        stored("trial_start" to today.minusDays(14).toString())
        // A start 14 days back leaves no days, so refresh returns Expired and the app goes back to
        // home.
        assertTrue(container.preferenceStore.refresh() is Expired)
        activity.await(R.string.home_open_study)
        // A second open request while expired brings up the paywall over home, and home's Open
        // study text stays present.
        container.openRequest.value = Tree(Uri.fromFile(study))
        activity.await(R.string.paywall_expired)
        assertTrue(activity.texts().contains(activity.getString(R.string.home_open_study)))
        // Home's Open study asks for the paywall too, in place of its menu.
        container.routeRequests.value = null
        // After the route requests are cleared, the paywall text must be gone before Open study is
        // clicked.
        activity.await(R.string.paywall_expired, shown = false)
        activity.click(R.string.home_open_study)
        activity.await(R.string.paywall_expired)
        assertFalse(activity.texts().contains(activity.getString(R.string.open_folder)))
    }

    @Test
    fun aClockSetBackStaysClamped() {
        // The phone last saw a date 5 days ahead, so day 10 of the trial counts as day 15.
        val lastSeen = today.plusDays(5)
        stored("trial_start" to today.minusDays(10).toString(), "last_seen" to lastSeen.toString())
        val manager = SubscriptionManager(app)
        assertEquals(lastSeen, manager.today())
        assertFalse(manager.currentState().isActive)
    }

    @Test
    fun aReinstalledAppKeepsTheTrialStartTheServerKnows() = withPaymentServer {
        stored("trial_start" to today.minusDays(5).toString())
        // This first sync sends the device's trial start, 5 days back, to the server.
        runBlocking { SubscriptionManager(app).syncWithServer() }
        // Reinstalled: the app's data is gone, the device is the same.
        app.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit().clear().commit()
        val manager = SubscriptionManager(app)
        // Before a sync, a fresh manager starts a new 14-day trial; after the sync the server's
        // start wins, and 14 minus 5 gives 9.
        assertEquals(TrialDaysLeft(14), manager.stateFlow.value)
        runBlocking { manager.syncWithServer() }
        assertEquals(TrialDaysLeft(9), manager.stateFlow.value)
        // The plans are the server's (PaymentLambda 3 reads its months and prices), not the built-in list.
        val plans = runBlocking { manager.fetchPlans() }
        // Not the same object shows the plans came from the server; equal shows that the server's
        // months and prices match the built-in list.
        assertNotSame(Plans.DEFAULT, plans)
        assertEquals(Plans.DEFAULT, plans)
    }

    @Test
    @Config(application = CoronaryApp::class, sdk = [35])
    fun aPurchaseFromThePaywallEndsUnpaidAfterItsPollingOnReturn() = withPaymentServer {
        val launch = paywallFromHome()
        val activity = launch.get()
        activity.click(R.string.paywall_pay)
        // The order goes to the server off the main thread; its payment page opens in the browser.
        activity.await(R.string.paywall_waiting)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The payment page is opened as a VIEW intent for the browser, on the payment server's
        // host.
        assertTrue(browser.dataString!!.startsWith("https://payments.example:8443/"))

        // Back from the browser, the paywall polls for the code 20 times, 3 s apart, and gets none.
        launch.pause().stop().restart().resume()
        val notConfirmed = activity.getString(R.string.paywall_not_confirmed)
        // Each round moves the looper clock 3 s, one polling interval, so 20 polls need about 20
        // rounds; 400 rounds is the upper bound before the assertion reports the texts.
        for (i in 0 until 400) {
            if (activity.texts().contains(notConfirmed)) break
            Thread.sleep(20)
            looper.idleFor(Duration.ofSeconds(3))
        }
        assertTrue(activity.texts().toString(), activity.texts().contains(notConfirmed))
        assertFalse(activity.texts().contains(activity.getString(R.string.paywall_waiting)))
        // With no confirmation there is no purchase, so the state is still the fresh 14-day trial.
        assertEquals(TrialDaysLeft(14), activity.getAppComponent().preferenceStore.currentState())
    }

    @Test
    @Config(application = CoronaryApp::class, sdk = [35])
    fun aTransferWithAWrongCodeSaysSo() = withPaymentServer {
        val activity = paywallFromHome().get()
        activity.click(R.string.paywall_transfer_confirm)
        activity.type(R.string.paywall_transfer_email_label, "owner@example.com")
        activity.click(R.string.paywall_transfer_send)
        activity.await(R.string.paywall_transfer_sent)
        // The server must reject this code, which brings up the wrong-code message.
        activity.type(R.string.paywall_transfer_code_label, "000000")
        activity.click(R.string.paywall_transfer_confirm)
        activity.await(R.string.paywall_transfer_wrong)
        // The code step stays open for another try.
        assertTrue(activity.texts().contains(activity.getString(R.string.paywall_transfer_code_label)))
    }

    @Test
    fun withNoPaidPeriodTheReminderReceiverLeavesNoAlarm() {
        val alarms = app.getSystemService(AlarmManager::class.java)
        // A pending broadcast to the reminder receiver, request code 7202, set 86,400,000 ms (one
        // day) ahead, plays an alarm left over from earlier.
        val reminder = PendingIntent.getBroadcast(app, 7202, Intent(app, SubscriptionReminderReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarms!!.setAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + 86_400_000L, reminder)

        // With no paid period stored, the receiver must cancel that alarm and post no reminder.
        SubscriptionReminderReceiver().onReceive(app, Intent(app, SubscriptionReminderReceiver::class.java))
        assertTrue(shadowOf(alarms).scheduledAlarms.isEmpty())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
