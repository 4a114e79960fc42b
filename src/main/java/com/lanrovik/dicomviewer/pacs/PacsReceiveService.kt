/*
 * Runs the receiver in the service's own scope, which is built on a SupervisorJob and the Default
 * dispatcher. onCreate makes the notification channel and enters the foreground. onStartCommand
 * launches the receiver once and feeds a ViewerTask each status, paired with 1 when it carries an
 * error and 0 otherwise. onDestroy cancels the scope and stops the receiver on the app container's
 * scope.
 */
package com.lanrovik.dicomviewer.pacs

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.pacs.ViewerTask
import com.lanrovik.dicomviewer.CoronaryApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLog
import ru.angiografist.viewer.R

/**
 * Keeps the PACS receiver (Store SCP and C-ECHO) listening while the app is in the background: a
 * foreground service whose notification (id 7101) shows the receiver's address and counts. The
 * receiver starts with the service and stops when it is destroyed.
 */
class PacsReceiveService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null

    override fun onCreate() {
        super.onCreate()
        // The channel has to exist before startForeground posts a notification on it.
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(CHANNEL, getString(R.string.pacs_incoming), NotificationManager.IMPORTANCE_LOW),
        )
        startForeground(7101, buildNotification(getString(R.string.pacs_receiver_running)))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // job is set here and never cleared, so repeated start commands do not launch a second
        // receiver.
        if (job == null) {
            val receiver = (application as CoronaryApp).getContainer().sessionManager
            job = scope.launch {
                try {
                    receiver.start()
                } catch (e: Exception) {
                    AppLog.warn("PACS", "Receiver did not start", e)
                    // A failed start stops the service, which leads to onDestroy and so to a stop
                    // of the receiver.
                    stopSelf()
                    return@launch
                }
                @Suppress("UNCHECKED_CAST")
                val update = ViewerTask(this@PacsReceiveService, null, 1) as suspend (Any?) -> Any?
                receiver.status
                    .map { status -> Pair(status, if (status.error != null) 1 else 0) }
                    .collect { update(it) }
            }
        }
        // With START_STICKY the system may recreate the service and call this again with a null
        // intent; the intent is not read here.
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        val container = (application as CoronaryApp).getContainer()
        // The stop is launched on the container's scope because this service's own scope was
        // cancelled just above.
        container.scope.launch { container.sessionManager.stop() }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** The ongoing notification with [text] as its body. */
    fun buildNotification(text: String): Notification =
        Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_launcher_monochrome)
            .setContentTitle(getString(R.string.pacs_incoming))
            .setContentText(text)
            .setOngoing(true)
            .build()

    companion object {
        private const val CHANNEL = "pacs_receiver"

        @JvmField
        var DEFAULT_FLAGS: Int = 0
    }
}
