package app.subscription

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.paywall.PaywallViewModel
import app.paywall.PaywallTransferCoroutine
import app.paywall.SharedStatement
import com.lanrovik.dicomviewer.CoronaryApp
import com.lanrovik.dicomviewer.MainActivity
import com.lanrovik.dicomviewer.billing.SubscriptionReminderReceiver
import java.time.Duration
import java.time.LocalDate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paymentserver.PaymentServer
import ru.angiografist.viewer.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()

    private fun stored(vararg values: Pair<String, String>) {
        val editor = app.getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
        values.forEach { (key, value) -> editor.putString(key, value) }
        editor.commit()
    }

    /** Runs [block] against the payment stand-in, trusting its certificate. */
    private fun withPaymentServer(block: () -> Unit) = PaymentServer(8443).use { server ->
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(server.keyStore) }
        val tls = SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        block()
    }

    @Test
    fun freshInstallIsInTrialWithFourteenDaysAndTheGatesOpen() {
        val manager = SubscriptionManager(app)
        assertEquals(TrialDaysLeft(14), manager.stateFlow.value)
        assertTrue(manager.currentState().isActive)
    }

    @Test
    fun dayFourteenIsExpiredAndTheGatesClose() {
        stored("trial_start" to today.minusDays(14).toString())
        val manager = SubscriptionManager(app)
        assertTrue(manager.stateFlow.value is Expired)
        assertFalse(manager.currentState().isActive)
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
    @Config(application = CoronaryApp::class, sdk = [35])
    fun aPurchaseFromThePaywallEndsUnpaidAfterItsPollingOnReturn() = withPaymentServer {
        val launch = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val activity = launch.get()
        val looper = shadowOf(Looper.getMainLooper())
        fun texts() = f2.f0_2.root(activity).texts()
        looper.idle()
        f2.f0_2.root(activity).find(activity.getString(R.string.subscription_about_title)).click()
        looper.idle()
        f2.f0_2.root(activity).find(activity.getString(R.string.paywall_pay)).click()
        // The order goes to the server off the main thread; its payment page opens in the browser.
        var browser: Intent? = null
        for (i in 0 until 100) {
            looper.idle()
            browser = shadowOf(activity).nextStartedActivity ?: null.also { Thread.sleep(50) }
            if (browser != null) break
        }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        assertTrue(browser.dataString!!.startsWith("https://payments.example:8443/"))
        assertTrue(texts().contains(activity.getString(R.string.paywall_waiting)))

        // Back from the browser, the paywall polls for the code 20 times, 3 s apart, and gets none.
        launch.pause().stop().restart().resume()
        val notConfirmed = activity.getString(R.string.paywall_not_confirmed)
        for (i in 0 until 400) {
            if (texts().contains(notConfirmed)) break
            Thread.sleep(20)
            looper.idleFor(Duration.ofSeconds(3))
        }
        assertTrue(texts().toString(), texts().contains(notConfirmed))
        assertFalse(texts().contains(activity.getString(R.string.paywall_waiting)))
        assertEquals(TrialDaysLeft(14), activity.getAppComponent().preferenceStore.currentState())
    }

    @Test
    fun aTransferWithAWrongCodeSaysSo() = withPaymentServer {
        val presenter = PaywallViewModel(SubscriptionManager(app))
        presenter.setEmail("owner@example.com")
        runBlocking { PaywallTransferCoroutine(presenter, "owner@example.com", 2).invoke(this) }
        assertEquals(SharedStatement.CODE, presenter.state.value.transfer)

        runBlocking { PaywallTransferCoroutine(presenter, "000000", 0).invoke(this) }
        assertEquals(R.string.paywall_transfer_wrong, presenter.state.value.transferMessage)
        assertTrue(presenter.state.value.transferError)
        assertEquals(SharedStatement.CODE, presenter.state.value.transfer)
    }

    @Test
    fun withNoPaidPeriodTheReminderReceiverLeavesNoAlarm() {
        val alarms = app.getSystemService(AlarmManager::class.java)
        val reminder = PendingIntent.getBroadcast(app, 7202, Intent(app, SubscriptionReminderReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarms!!.setAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + 86_400_000L, reminder)

        SubscriptionReminderReceiver().onReceive(app, Intent(app, SubscriptionReminderReceiver::class.java))
        assertTrue(shadowOf(alarms).scheduledAlarms.isEmpty())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
