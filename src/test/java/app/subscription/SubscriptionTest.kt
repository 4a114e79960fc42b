package app.subscription

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.paywall.PaywallConfirmCoroutine
import app.paywall.PaywallViewModel
import app.paywall.PaywallTransferCoroutine
import app.paywall.SharedStatement
import com.lanrovik.dicomviewer.billing.SubscriptionReminderReceiver
import java.time.LocalDate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
    fun aPurchaseEndsUnpaidAfterItsPolling() = withPaymentServer {
        val presenter = PaywallViewModel(SubscriptionManager(app))
        runBlocking { PaywallTransferCoroutine(presenter, "", 1).invoke(this) }
        assertTrue(presenter.state.value.waiting)
        assertTrue(presenter.navigator.tryReceive().getOrThrow().startsWith("https://payments.example:8443/"))

        runTest { PaywallConfirmCoroutine(presenter).invoke(this) }
        assertFalse(presenter.state.value.waiting)
        assertEquals(R.string.paywall_not_confirmed, presenter.state.value.message)
        assertEquals(TrialDaysLeft(14), presenter.manager.currentState())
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
