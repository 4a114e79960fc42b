/*
 * Holds three unrelated jobs in one class, picked by the constructor and recorded in kind. Each
 * method casts the untyped fields to the types of its own job, so the fields are only meaningful
 * to the methods of the job the instance was built for. For the subscription job, redeemCode,
 * startPayment, syncByEmail and syncWithServer write codes and dates into SharedPreferences and
 * then call refresh, which rebuilds the state through currentState, today and ensureTrialStart,
 * pushes it into flow and schedules or shows the ending reminder. For the modifier-chain job,
 * updateNodes diffs two element vectors and edits the linked node list that ends at tail,
 * syncCoordinators rebuilds the coordinator chain around it, and runAttachLifecycle walks it from
 * head. For the observer job, recordForgotten and flushPending fill the forgetting list,
 * dispatchRememberObservers fires forgotten callbacks before remembered ones, and dispatchAbandons
 * drains whatever is left in the abandoning set.
 */
package app.subscription

import app.core.a_2
import app.dicom.PaymentLambda
import app.subscription.ActiveSubscription as SubscriptionActive
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Trace
import android.provider.Settings
import androidx.collection.MutableIntList
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.InnerNodeCoordinator
import androidx.compose.ui.node.LayoutModifierNodeCoordinator
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.TailModifierNode
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lanrovik.dicomviewer.MainActivity
import com.lanrovik.dicomviewer.billing.SubscriptionReminderReceiver
import f2.d1_2
import f2.f_2
import f2.u_2
import f2.w0_2
import f2.y0_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLog
import org.json.JSONObject
import ru.angiografist.viewer.R
import v6.m_2

/**
 * Менеджер доступа: бесплатный пробный период, платные коды и их проверка.
 *
 * Экземпляр выполняет одну из ролей, выбранную конструктором ([kind]):
 * 0 — подписка, 1 — цепочка узлов модификаторов Compose, 2 — рассылка событий RememberObserver.
 * Поля хранят данные выбранной роли.
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionManager {

    /** Роль экземпляра: 0 — подписка, 1 — цепочка узлов, 2 — рассылка событий запоминания. */
    @JvmField
    val kind: Int

    /** API подписки / LayoutNode / множество отбрасываемых наблюдателей. */
    @JvmField
    val owner: Any?

    /** Источник текущей даты / внутренний координатор / запоминаемые объекты. */
    @JvmField
    val inner: Any?

    /** Источник времени в миллисекундах / внешний координатор / забываемые объекты. */
    @JvmField
    var outer: Any? = null

    /** Идентификатор устройства / хвостовой узел / список роли 2. */
    @JvmField
    val tail: Any?

    /** Контекст приложения / головной узел / освобождаемые узлы. */
    @JvmField
    var head: Any? = null

    /** Настройки подписки / — / отложенные объекты. */
    @JvmField
    var store: Any? = null

    /** Изменяемое состояние подписки / — / приоритеты отложенных объектов. */
    @JvmField
    var flow: Any? = null

    /** Состояние подписки только для чтения / объект сравнения цепочек / позиции отложенных объектов. */
    @JvmField
    var cache: Any? = null

    /** Состояние подписки для экранов (роль 0). */
    lateinit var stateFlow: StateFlow<SubscriptionState>

    /** Идентификатор устройства (роль 0). */
    val deviceId: String get() = tail as String

    /** API подписки (роль 0). */
    internal val api: SubscriptionApi get() = owner as SubscriptionApi

    /**
     * Builds the subscription job: it derives a device id, opens the "subscription" preferences
     * and publishes the first state. store is assigned before currentState runs because
     * currentState, today and ensureTrialStart all read it, so on a first launch this constructor
     * already writes trial_start and last_seen. The date and clock sources are kept as lambdas in
     * inner and outer, and today and the sync timestamps are read through them.
     */
    @Throws(NoSuchAlgorithmException::class)
    constructor(context: Context) {
        kind = 0
        val api = SubscriptionApi()
        val todayProvider: () -> LocalDate = { LocalDate.now() }
        val clock: () -> Long = System::currentTimeMillis
        val applicationContext = context.applicationContext
        // Устойчивый идентификатор установки (ANDROID_ID с запасным случайным).
        var androidId: String? = Settings.Secure.getString(
            applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        // A null or blank ANDROID_ID, or one specific fixed value, is treated as absent, so such
        // devices fall through to the stored random id below.
        if (androidId == null || androidId.isBlank() || androidId == "9774d56d682e549c") {
            androidId = null
        }
        if (androidId == null) {
            // Запасной вариант: случайный идентификатор, сохранённый в отдельном хранилище.
            val fallbackStore = applicationContext.getSharedPreferences("subscription_device",
                Context.MODE_PRIVATE)
            // The fallback id is read back from its own preferences file, so the same random value
            // is reused on later launches; a UUID is generated and saved only when none is stored
            // yet.
            androidId = fallbackStore.getString("fallback", null)
            if (androidId == null) {
                androidId = UUID.randomUUID().toString().also {
                    fallbackStore.edit().putString("fallback", it).apply()
                }
            }
        }
        // The device id is the SHA-256 of a fixed prefix plus the raw id encoded as UTF-8, so the
        // raw ANDROID_ID or UUID is not kept in any field of the manager.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("example-viewer-v1:".plus(androidId).toByteArray(Charsets.UTF_8))
        // Each of the 32 digest bytes becomes two lowercase hex digits (a byte of -1 formats as
        // ff), giving a 64-character id that is passed to SubscriptionApi.parse together with
        // every code.
        val deviceId = digest.joinToString("") { "%02x".format(it) }
        owner = api
        inner = todayProvider
        outer = clock
        tail = deviceId
        val appContext = context.applicationContext
        head = appContext
        store = appContext.getSharedPreferences("subscription", Context.MODE_PRIVATE)
        // The initial state is computed synchronously here, so constructing the manager reads, and
        // may write, preferences on the calling thread.
        val state = MutableStateFlow(currentState())
        flow = state
        // cache is a read-only view of the same MutableStateFlow that is kept in flow, so the
        // values refresh writes into flow are what its collectors see.
        cache = state.asStateFlow()
        stateFlow = u7.d0_2(state)
    }

    /**
     * Builds the modifier-chain job for one LayoutNode. inner and outer both start as a fresh
     * InnerNodeCoordinator, and head and tail both point at that coordinator's tail node, so an
     * empty chain has head === tail and toString prints [].
     */
    constructor(layoutNode: LayoutNode) {
        kind = 1
        owner = layoutNode
        val innerCoordinator = InnerNodeCoordinator(layoutNode)
        inner = innerCoordinator
        outer = innerCoordinator
        tail = innerCoordinator.tail
        head = tail
    }

    /**
     * Builds the observer job. The abandoning set passed in is stored itself, not copied, so the
     * dispatch methods remove entries from the caller's set. store, flow and cache are parallel
     * lists holding pending instances, their priorities and their positions; recordForgotten and
     * flushPending keep them the same length, so one index describes one pending entry.
     */
    constructor(abandoning: Set<*>) {
        kind = 2
        owner = abandoning
        inner = ArrayList<Any?>()
        outer = ArrayList<Any?>()
        tail = ArrayList<Any?>()
        store = ArrayList<Any?>()
        flow = MutableIntList()
        cache = MutableIntList()
    }

    /**
     * Accepts a code only when SubscriptionApi.parse returns non-null for it and this device id.
     * All whitespace is removed first, so " AB 12\n" is stored as "AB12", and adding it to a set
     * means entering the same code twice changes nothing. The same edit clears pending_order and
     * pending_plan, and refresh then recomputes and publishes the state with the new code counted.
     */
    fun redeemCode(raw: String): Boolean {
        val prefs = store as SharedPreferences
        val normalized = raw.trim().replace("\\s".toRegex(), "")
        val info = SubscriptionApi.parse(normalized, tail as String)
        if (info == null) {
            AppLog.d(TAG, "A subscription code was refused (damaged or for another device)")
            return false
        }
        val codes = prefs.getStringSet("codes", emptySet()) ?: emptySet()
        prefs.edit().putStringSet("codes", codes + normalized).remove("pending_order").remove("pending_plan").apply()
        AppLog.d(TAG, "A subscription period was added: ${info.planId}, ${info.months} mo, issued ${info.issuedAt}")
        refresh()
        return true
    }

    /**
     * Collects the code for a payment started by startPayment. It returns false without a request
     * when no pending_order is stored, and false when the request yields no code. Otherwise it
     * returns whatever redeemCode returns for that code, and a successful redeemCode also clears
     * the pending order.
     */
    suspend fun redeemPendingOrder(): Boolean {
        val order = (store as SharedPreferences).getString("pending_order", null) ?: return false
        val code: String = SubscriptionApi.request(
            "GET", "https://billing.example:8443/code?order=".plus(order), null, "code"
        ) {
            // Only a paid order has a code; anything else returns false.
            PaymentLambda(2, 0).invoke(200, it) as String?
        } ?: return false
        return redeemCode(code)
    }

    /**
     * Переносит купленные коды на это устройство по почте и секрету.
     */
    suspend fun syncByEmail(email: String, secret: String): RestoreResult {
        // Only a DoneResult changes local data; any other result is returned untouched. saveCodes
        // replaces the stored code set with the returned codes instead of adding to it. Writing
        // sync_at from the outer clock also makes syncWithServer skip its next 12 hours.
        val api = owner as SubscriptionApi
        val result = api.confirmRestore(tail as String, email.trim(), secret.trim())
        if (result is DoneResult) {
            val merged = saveCodes(result.codes)
            val date = today()
            (store as SharedPreferences).edit()
                .putString("email", email.trim())
                .putString("last_sync", date.toString())
                .putLong("sync_at", (outer as () -> Long)())
                .apply()
            AppLog.d(TAG, "Subscriptions moved to this phone: $merged")
            refresh()
        }
        return result
    }

    /**
     * Each observer is removed from the set before its onAbandoned runs. A callback that throws
     * therefore stops the loop with the remaining observers still in the set, and finally still
     * closes the trace section. Every element must be a RememberObserver or the cast fails.
     */
    fun dispatchAbandons() {
        val abandoning = owner as MutableSet<Any?>
        if (abandoning.isNotEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandoning.iterator()
                while (iterator.hasNext()) {
                    val observer = iterator.next() as RememberObserver
                    iterator.remove()
                    observer.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * flushPending(Int.MIN_VALUE) first moves every pending entry into the forgetting list, since
     * every position is at least Int.MIN_VALUE. Forgotten instances are then handled from the last
     * recorded to the first, before any remembered observer is notified. Each notified observer is
     * dropped from the abandoning set, so dispatchAbandons will not also call onAbandoned on it.
     */
    fun dispatchRememberObservers() {
        val remembering = inner as ArrayList<Any?>
        val abandoning = owner as MutableSet<Any?>
        flushPending(Int.MIN_VALUE)
        val forgetting = outer as ArrayList<Any?>
        if (forgetting.isNotEmpty()) {
            Trace.beginSection("Compose:onForgotten")
            try {
                // releasing is read from head. A ComposeNodeLifecycleCallback gets onRelease when
                // it is in that set and onDeactivate otherwise; when head is null, every such
                // instance gets onDeactivate.
                val releasing = head as MutableScatterSet<Any>?
                for (index in forgetting.size - 1 downTo 0) {
                    val instance = forgetting[index]
                    // The RememberObserver and ComposeNodeLifecycleCallback checks are
                    // independent, so an instance implementing both gets onForgotten and then
                    // onRelease or onDeactivate.
                    if (instance is RememberObserver) {
                        abandoning.remove(instance)
                        instance.onForgotten()
                    }
                    if (instance is ComposeNodeLifecycleCallback) {
                        if (releasing != null && releasing.contains(instance)) {
                            instance.onRelease()
                        } else {
                            instance.onDeactivate()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        if (remembering.isNotEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembering.size
                // Remembered observers run in the order they were added, the reverse of the
                // forgotten pass, and every entry must be a RememberObserver.
                for (index in 0 until size) {
                    val observer = remembering[index] as RememberObserver
                    abandoning.remove(observer)
                    observer.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /** Текущая дата; не бывает раньше последней увиденной, даже если системные часы переведены назад. */
    fun today(): LocalDate {
        // The date comes from the inner lambda and is raised to the stored last_seen date when the
        // clock reads earlier: with last_seen on day 10 and the clock on day 8, day 10 is
        // returned.
        var date = (inner as () -> LocalDate)()
        val lastSeen = storedDate("last_seen")
        if (lastSeen != null && lastSeen.isAfter(date)) {
            date = lastSeen
        }
        // When the result equals last_seen nothing is written, so repeated calls on the same day
        // do not rewrite preferences. A later date, or a missing or unreadable last_seen, is saved
        // as the new last_seen before returning.
        if (lastSeen != null && !date.isAfter(lastSeen)) {
            return date
        }
        (store as SharedPreferences).edit().putString("last_seen", date.toString()).apply()
        return date
    }

    /**
     * Текущее состояние: оплаченный период, пробный период (14 дней) или истёкший доступ.
     * Платные коды учитываются, только если последняя сверка с сервером была не более 90 дней назад.
     */
    fun currentState(): SubscriptionState {
        // Computing the state is not read-only: today can write last_seen, and ensureTrialStart
        // writes trial_start on first use.
        val date = today()
        val lastSync = storedDate("last_sync")
        // synced is true when no last_sync is stored or when it is at most 90 days old. With
        // last_sync 91 days before today, all paid codes are ignored and only the trial or
        // Expired(null) can result.
        val synced = !(lastSync != null && ChronoUnit.DAYS.between(lastSync, date) > 90L)
        val trialStart = ensureTrialStart(date)
        val prefs = store as SharedPreferences
        val codes = prefs.getStringSet("codes", emptySet()) ?: emptySet()
        val infos = ArrayList<VerifiedInfo>()
        // Codes are parsed again against the device id on every call. Any code that
        // SubscriptionApi.parse rejects is skipped but not removed from preferences.
        for (code in codes) {
            val info = SubscriptionApi.parse(code, tail as String)
            if (info != null) {
                infos.add(info)
            }
        }
        val periods: List<PaidPeriod>
        if (synced) {
            val chained = ArrayList<PaidPeriod>()
            periods = chained
            var cursor: LocalDate? = null
            // Периоды идут подряд: следующий начинается не раньше конца предыдущего.
            for (info in (m_2.D(infos) as Iterable<VerifiedInfo>).sortedWith(VerifiedComparator())) {
                // Worked example: two one-month codes issued on day D give the periods D to D+1
                // month and D+1 month to D+2 months. A code issued after the previous period ends
                // starts at its own issue date, which leaves a gap between periods.
                var start = cursor ?: info.issuedAt
                if (start < info.issuedAt) {
                    start = info.issuedAt
                }
                val end = start.plusMonths(info.months.toLong())
                chained.add(PaidPeriod(info.planId, info.months, start, end))
                cursor = end
            }
        } else {
            periods = emptyList()
        }
        // paidUntil is the end of the last period in chained order, and paid access counts only
        // while today is strictly before it.
        val paidUntil = periods.lastOrNull()?.end
        if (paidUntil != null && date.isBefore(paidUntil)) {
            // current is the period that contains today. If today falls in a gap between periods,
            // the first period that still ends after today is used instead.
            val current = periods.firstOrNull { !date.isBefore(it.start) && date.isBefore(it.end) }
                ?: periods.firstOrNull { date.isBefore(it.end) }
            return SubscriptionActive(paidUntil, current)
        }
        // The trial lasts 14 days from trialStart: 14 days are left on the start day and 1 on the
        // 14th day. From the 15th day the state is Expired, which carries the last paid end date
        // or null.
        val trialEnd = trialStart.plusDays(14L)
        if (date.isBefore(trialEnd)) {
            return TrialDaysLeft(ChronoUnit.DAYS.between(date, trialEnd).toInt())
        }
        return Expired(paidUntil)
    }

    /**
     * Reports whether head's aggregateChildKindSet shares any bit with mask. For example, an
     * aggregate of 6 gives true with mask 2 and false with mask 1.
     */
    fun hasAggregateKind(mask: Int): Boolean =
        ((head as Modifier.Node).aggregateChildKindSet and mask) != 0

    /**
     * Falls back to Plans.DEFAULT whenever the request or its parsing yields null, so callers
     * always receive a list.
     */
    suspend fun fetchPlans(): List<Plan> {
        val plans: List<Plan>? = SubscriptionApi.request(
            "GET", "https://billing.example:8443/plans", null, "plans"
        ) {
            @Suppress("UNCHECKED_CAST")
            PaymentLambda(3, 0).invoke(200, it) as List<Plan>?
        }
        if (plans == null) {
            return Plans.DEFAULT
        }
        return plans
    }

    /** Переносит отложенные объекты с позицией не меньше [level] в список забываемых. */
    fun flushPending(level: Int) {
        // Moves each pending entry whose position is at least level: with level 5, entries at
        // positions 7 and 5 move and an entry at 3 stays. removeAt shifts the three parallel lists
        // together, so index advances only past entries that stay.
        val afters = cache as MutableIntList
        val pending = store as ArrayList<Any?>
        if (pending.isNotEmpty()) {
            var toAdd: MutableList<Any?>? = null
            var toAddAfter: MutableIntList? = null
            var toAddPriority: MutableIntList? = null
            var index = 0
            while (index < afters.size) {
                if (level <= afters[index]) {
                    val instance = pending.removeAt(index)
                    val after = afters.removeAt(index)
                    val priority = (flow as MutableIntList).removeAt(index)
                    if (toAdd == null) {
                        toAdd = mutableListOf(instance)
                        toAddAfter = MutableIntList().also { it.add(after) }
                        toAddPriority = MutableIntList().also { it.add(priority) }
                    } else {
                        toAdd.add(instance)
                        toAddAfter!!.add(after)
                        toAddPriority!!.add(priority)
                    }
                } else {
                    index++
                }
            }
            if (toAdd != null) {
                // The swap sort is quadratic in the number of moved entries. Example: (position 3,
                // priority 0), (5, 1) and (5, 2) end up as (5, 2), (5, 1), (3, 0). Because
                // dispatchRememberObservers walks the forgetting list backwards, the lowest
                // position in the batch is forgotten first.
                val priorities = toAddPriority!!
                val afterList = toAddAfter!!
                // Порядок: по убыванию позиции, при равной позиции — по убыванию приоритета.
                for (i in 0 until toAdd.size - 1) {
                    for (j in i + 1 until toAdd.size) {
                        val first = afterList[i]
                        val second = afterList[j]
                        if (first < second || (second == first && priorities[i] < priorities[j])) {
                            val instance = toAdd[i]
                            toAdd[i] = toAdd[j]
                            toAdd[j] = instance
                            val priority = priorities[i]
                            priorities[i] = priorities[j]
                            priorities[j] = priority
                            val after = afterList[i]
                            afterList[i] = afterList[j]
                            afterList[j] = after
                        }
                    }
                }
                (outer as ArrayList<Any?>).addAll(toAdd)
            }
        }
    }

    /**
     * Entries positioned at or after endRelativeOrder are flushed first, so they land in the
     * forgetting list ahead of this instance. An instance whose endRelativeAfter lies in 0 until
     * endRelativeOrder is parked with its priority until a later flush reaches that position; any
     * other instance goes straight to the forgetting list. Example: order 10 with after 4 is
     * parked, and a later call with order 4 flushes it before adding its own instance.
     */
    fun recordForgotten(instance: Any?, endRelativeOrder: Int, priority: Int, endRelativeAfter: Int) {
        flushPending(endRelativeOrder)
        if (endRelativeAfter >= 0 && endRelativeAfter < endRelativeOrder) {
            (store as ArrayList<Any?>).add(instance)
            (flow as MutableIntList).add(priority)
            (cache as MutableIntList).add(endRelativeAfter)
            return
        }
        (outer as ArrayList<Any?>).add(instance)
    }

    /**
     * Пересчитывает состояние, публикует его и ставит или снимает напоминание
     * об окончании оплаченного периода.
     */
    fun refresh(): SubscriptionState {
        // Every path returns the state that was just pushed into flow. The reminder PendingIntent
        // always uses request code 7202 and the same receiver intent, so scheduling replaces any
        // earlier reminder and cancel removes it. Any state other than an active one cancels it.
        val state = currentState()
        (flow as MutableStateFlow<SubscriptionState>).value = state
        val context = head as Context
        val date = today()
        val currentTimeMillis = System.currentTimeMillis()
        val applicationContext = context.applicationContext
        val alarmManager = applicationContext.getSystemService(AlarmManager::class.java)!!
        val reminder = PendingIntent.getBroadcast(
            applicationContext, 7202,
            Intent(applicationContext, SubscriptionReminderReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val paidUntil = (state as? SubscriptionActive)?.until
        if (paidUntil == null) {
            alarmManager.cancel(reminder)
            return state
        }
        // Напоминание за 7 дней до конца оплаченного периода, в 10:00 по местному времени.
        val at = paidUntil.minusDays(7L)
            .atTime(LocalTime.of(10, 0))
            .atZone(ZoneId.systemDefault())
            .toInstant().toEpochMilli()
        // Example: paid until day 30 gives an alarm at 10:00 on day 23 in the device time zone.
        // RTC does not wake the device, and setAndAllowWhileIdle lets the alarm fire during idle.
        // This comparison uses System.currentTimeMillis, not the outer lambda.
        if (at > currentTimeMillis) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC, at, reminder)
            return state
        }
        // Once the reminder time has passed, the alarm is cancelled. A notification is shown
        // directly only when 1 to 7 days remain: paid until day 30 with today on day 25 gives 5.
        alarmManager.cancel(reminder)
        // Срок напоминания прошёл: уведомление показывается сразу, один раз на дату окончания.
        val daysLeft = (state as? SubscriptionActive)
            ?.let { ChronoUnit.DAYS.between(date, it.until) }
            ?.takeIf { it in 1L..7L }
            ?.toInt()
        if (daysLeft != null) {
            val until = (state as SubscriptionActive).until
            val reminderStore = applicationContext.getSharedPreferences("subscription_reminder", Context.MODE_PRIVATE)
            val shownFor = reminderStore.getString("notified_until", null)
            // notified_until holds the end date that was already announced, so the notification
            // appears once per end date; a new code that moves the end date allows another one.
            // Without the notification permission nothing is shown and nothing is stored, so a
            // later refresh tries again.
            if (shownFor != until.toString() && ContextCompat.checkSelfPermission(
                    applicationContext, "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val days = ChronoUnit.DAYS.between(date, until).toInt()
                val nm = applicationContext.getSystemService(NotificationManager::class.java)!!
                nm.createNotificationChannel(
                    NotificationChannel(
                        "subscription", applicationContext.getString(R.string.subscription_channel),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
                // Tapping the notification opens MainActivity with open_paywall set to true, and
                // setAutoCancel removes the notification on tap.
                val open = PendingIntent.getActivity(
                    applicationContext, 7202,
                    Intent(applicationContext, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("open_paywall", true),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val dateText = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(until)
                // The plural form is chosen by days, and the string's two arguments are filled
                // with days and the medium-style localized end date.
                val text = applicationContext.resources.getQuantityString(
                    R.plurals.subscription_ending_text, days, days, dateText
                )
                val notification = NotificationCompat.Builder(applicationContext, "subscription")
                    .setSmallIcon(R.drawable.ic_launcher_monochrome)
                    .setContentTitle(applicationContext.getString(R.string.subscription_ending_title))
                    .setContentText(text)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                    .setContentIntent(open)
                    .setAutoCancel(true)
                    .build()
                // The fixed id 7201 makes a later notification replace this one instead of adding
                // a second.
                nm.notify(7201, notification)
                reminderStore.edit().putString("notified_until", until.toString()).apply()
                AppLog.d(TAG, "The subscription is ending: a reminder was shown")
            }
        }
        return state
    }

    /**
     * Normalizes each code the way redeemCode does, keeps only the codes SubscriptionApi.parse
     * accepts for this device, removes duplicates and replaces the whole stored set, so an empty
     * list clears every stored code. The return value is the number of distinct codes kept. A
     * non-String element fails the cast.
     */
    fun saveCodes(codes: List<*>): Int {
        val valid = codes
            .map { (it as String).trim().replace("\\s".toRegex(), "") }
            .filter { SubscriptionApi.parse(it, tail as String) != null }
            .toSet()
        (store as SharedPreferences).edit().putStringSet("codes", valid).apply()
        return valid.size
    }

    /**
     * Walks from head through child links and runs each node's attach lifecycle. Nodes flagged as
     * inserted or updated while detached get d1_2.a or d1_2.d. Both flags are cleared afterwards,
     * so a flag is acted on only once.
     */
    fun runAttachLifecycle() {
        var node = head as Modifier.Node?
        while (node != null) {
            node.runAttachLifecycle()
            if (node.insertedNodeAwaitingAttachForInvalidation) {
                d1_2.a(node)
            }
            if (node.updatedNodeAwaitingAttachForInvalidation) {
                d1_2.d(node)
            }
            node.insertedNodeAwaitingAttachForInvalidation = false
            node.updatedNodeAwaitingAttachForInvalidation = false
            node = node.child
        }
    }

    /**
     * A blank or missing email removes any stored email. pending_order is reused when present, so
     * a retried payment keeps the same order id; a new one is 12 random bytes written as 24 hex
     * digits. pending_plan is overwritten on every call. A PaidCode result is redeemed at once,
     * which also clears the pending order; other results leave the order for redeemPendingOrder.
     */
    suspend fun startPayment(planId: String, email: String?): PaymentResult {
        val prefs = store as SharedPreferences
        val cleanEmail = email?.trim()?.takeIf { it.isNotEmpty() }
        val editor = prefs.edit()
        if (cleanEmail != null) {
            editor.putString("email", cleanEmail)
        } else {
            editor.remove("email")
        }
        editor.apply()
        var order = prefs.getString("pending_order", null)
        if (order == null) {
            val bytes = ByteArray(12)
            SecureRandom().nextBytes(bytes)
            order = bytes.joinToString("") { "%02x".format(it) }
            prefs.edit().putString("pending_order", order).apply()
            AppLog.d(TAG, "A payment was started")
        }
        prefs.edit().putString("pending_plan", planId).apply()
        val result = (owner as SubscriptionApi).createPayment(order, planId, tail as String, cleanEmail)
        if (result is PaidCode) {
            redeemCode(result.code)
        }
        return result
    }

    /**
     * Returns null both for a missing key and for a value LocalDate.parse rejects, so a damaged
     * date is treated as never stored. today and ensureTrialStart then write a fresh date.
     */
    fun storedDate(key: String): LocalDate? {
        val value = (store as SharedPreferences).getString(key, null) ?: return null
        return runCatching { LocalDate.parse(value) }.getOrNull()
    }

    /**
     * Diffs the elements of before and after from offset onward and edits the node list to match,
     * starting at startNode. The object in cache is created on the first call and reused
     * afterwards, with its fields a to e overwritten by this call's arguments. Field a then serves
     * as the cursor node and moves forward as nodes are removed, inserted or matched.
     */
    fun updateNodes(
        offset: Int,
        before: MutableVector<Modifier.Element>,
        after: MutableVector<Modifier.Element>,
        startNode: Modifier.Node,
        shouldAttachOnInsert: Boolean,
    ) {
        var differ = cache as w0_2?
        if (differ == null) {
            differ = w0_2(this, startNode, offset, before, after, shouldAttachOnInsert)
            cache = differ
        } else {
            differ.a = startNode
            differ.b = offset
            differ.c = before
            differ.d = after
            differ.e = shouldAttachOnInsert
        }
        val chain = differ.f
        val oldSize = before.size - offset
        val newSize = after.size - offset
        // max is half the combined length, rounded up. With 3 old and 4 new elements max is 4,
        // giving forward and backward arrays of 9 ints indexed by diagonal k plus center, so k
        // from -4 to 4 fits.
        val max = (oldSize + newSize + 1) / 2
        val diagonals = u_2(max * 3)
        val ranges = u_2(max * 4)
        ranges.d(0, oldSize, 0, newSize)
        val centeredSize = max * 2 + 1
        val forward = IntArray(centeredSize)
        val backward = IntArray(centeredSize)
        val snake = IntArray(5)
        // Разница старого и нового списков модификаторов по алгоритму Майерса.
        while (ranges.b != 0) {
            // Each pass pops the last four ints in ranges as old start, old end, new start and new
            // end by lowering ranges.b by 4. The loop ends when no range is left.
            val top = ranges.b
            val values = ranges.a
            val newEnd = values[top - 1]
            val newStart = values[top - 2]
            val oldEnd = values[top - 3]
            val oldStart = values[top - 4]
            ranges.b = top - 4
            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            // A range that is empty on either side is dropped here; its elements are covered by
            // the remove and insert walk below.
            if (oldLength >= 1 && newLength >= 1) {
                val maxD = (oldLength + newLength + 1) / 2
                val center = centeredSize / 2
                forward[center + 1] = oldStart
                backward[center + 1] = oldEnd
                var d = 0
                // Middle-snake search: each step d extends every other diagonal k from -d to d,
                // first forward and then backward, and stops at the first overlap between the two
                // paths.
                while (d < maxD) {
                    val delta = oldLength - newLength
                    val checkInForward = abs(delta) % 2 == 1
                    var found = false
                    var k = -d
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // The path either steps down from diagonal k+1 (x unchanged, an insertion)
                        // or right from k-1 (x plus 1, a deletion), whichever reaches further. y
                        // is then derived from x and k, and the path follows the diagonal while
                        // differ.a(x, y) returns true.
                        if (k != -d && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                            startX = forward[k - 1 + center]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + center]
                            x = startX
                        }
                        var y = x - oldStart + newStart - k
                        val startY = if (d != 0 && x == startX) y - 1 else y
                        while (x < oldEnd && y < newEnd && differ.a(x, y)) {
                            x++
                            y++
                        }
                        forward[center + k] = x
                        // When old and new lengths differ by an odd number, the overlap is checked
                        // in the forward pass against backward diagonals from -(d-1) to d-1, and
                        // snake[4] = 0 marks a forward result.
                        if (checkInForward) {
                            val backwardK = delta - k
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[center + backwardK] <= x) {
                                snake[0] = startX
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!found) {
                        // When the difference is even, the overlap is checked in the backward pass
                        // instead, and snake[4] = 1 marks a snake found from the end.
                        val checkInBackward = delta % 2 == 0
                        k = -d
                        while (k <= d) {
                            val startX: Int
                            var x: Int
                            if (k != -d && (k == d || backward[k + 1 + center] >= backward[k - 1 + center])) {
                                startX = backward[k - 1 + center]
                                x = startX - 1
                            } else {
                                startX = backward[k + 1 + center]
                                x = startX
                            }
                            var y = newEnd - (oldEnd - x - k)
                            val startY = if (d != 0 && x == startX) y + 1 else y
                            while (x > oldStart && y > newStart && differ.a(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[center + k] = x
                            if (checkInBackward) {
                                val forwardK = delta - k
                                if (forwardK >= -d && forwardK <= d && forward[center + forwardK] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = startX
                                    snake[3] = startY
                                    snake[4] = 1
                                    found = true
                                    break
                                }
                            }
                            k += 2
                        }
                    }
                    // No overlap was found at this d, so the search widens by one step.
                    if (!found) {
                        d++
                        continue
                    }
                    if (f_2.m(snake) > 0) {
                        val endY = snake[3]
                        var startY = snake[1]
                        val yLength = endY - startY
                        val endX = snake[2]
                        var startX = snake[0]
                        val xLength = endX - startX
                        // When the snake's x and y spans differ, a forward snake is shifted by one
                        // on its longer axis before it goes into diagonals; a backward snake goes
                        // in from its start point.
                        if (yLength != xLength) {
                            if (snake[4] != 0) {
                                diagonals.c(startX, startY, f_2.m(snake))
                            } else if (yLength > xLength) {
                                startY++
                                diagonals.c(startX, startY, f_2.m(snake))
                            } else {
                                startX++
                                diagonals.c(startX, startY, f_2.m(snake))
                            }
                        } else {
                            diagonals.c(startX, startY, xLength)
                        }
                    }
                    // The range is split around the snake into the part before it and the part
                    // after it, and both are pushed for later passes; break ends the d loop for
                    // this range.
                    ranges.d(oldStart, snake[0], newStart, snake[1])
                    ranges.d(snake[2], oldEnd, snake[3], newEnd)
                    break
                }
            }
        }
        // diagonals holds triples, so its count must be a multiple of 3.
        val diagonalCount = diagonals.b
        if (diagonalCount % 3 != 0) {
            a_2.H("Array size not a multiple of 3")
        }
        if (diagonalCount > 3) {
            diagonals.e(0, diagonalCount - 3)
        }
        // A zero-length triple at the ends of both lists is appended, so the walk below still
        // removes and inserts whatever lies after the last matched run.
        diagonals.c(oldSize, newSize, 0)
        var index = 0
        var oldIndex = 0
        var newIndex = 0
        while (index < diagonals.b) {
            val values = diagonals.a
            // Each triple gives a run's end on the old side, its end on the new side and its
            // length. (5, 4, 2) means old elements 3 and 4 match new elements 2 and 3, after
            // unhandled old elements before 3 are removed and new elements before 2 are inserted.
            val endX = values[index]
            var length = values[index + 2]
            val startX = endX - length
            val startY = values[index + 1] - length
            index += 3
            // Удаление узлов.
            while (oldIndex < startX) {
                // The removed node is always the cursor's child, and detachAndRemoveNode returns
                // its parent, which is the cursor again, so the cursor does not move during
                // removal.
                val child = differ.a.child!!
                // 2 — узел вида Layout со своим координатором.
                if ((child.kindSet and 2) != 0) {
                    val coordinator = child.coordinator!!
                    val wrappedBy = coordinator.wrappedBy
                    val wrapped = coordinator.wrapped!!
                    if (wrappedBy != null) {
                        wrappedBy.wrapped = wrapped
                    }
                    wrapped.wrappedBy = wrappedBy
                    propagateCoordinator(chain, differ.a, wrapped)
                }
                differ.a = detachAndRemoveNode(child)
                oldIndex++
            }
            // Вставка узлов.
            while (newIndex < startY) {
                // The element comes from the after vector at offset plus newIndex. The new node
                // goes right after the cursor and becomes the new cursor.
                val atIndex = differ.b + newIndex
                val node = createAndInsertNodeAsChild(differ.d.content[atIndex] as Modifier.Element, differ.a)
                differ.a = node
                // With shouldAttachOnInsert the node is given a coordinator and attached now. When
                // f_2.g returns a node, a new LayoutModifierNodeCoordinator is placed between the
                // next node's coordinator and that coordinator's wrapper; otherwise the node
                // shares the next node's coordinator. Without shouldAttachOnInsert the node is
                // only flagged and waits for runAttachLifecycle.
                if (differ.e) {
                    val child = node.child!!
                    val childCoordinator = child.coordinator!!
                    val layoutModifier = f_2.g(differ.a)
                    if (layoutModifier != null) {
                        val coordinator: NodeCoordinator =
                            LayoutModifierNodeCoordinator(chain.owner as LayoutNode, layoutModifier)
                        differ.a.updateCoordinator(coordinator)
                        propagateCoordinator(chain, differ.a, coordinator)
                        coordinator.wrappedBy = childCoordinator.wrappedBy
                        coordinator.wrapped = childCoordinator
                        childCoordinator.wrappedBy = coordinator
                    } else {
                        differ.a.updateCoordinator(childCoordinator)
                    }
                    differ.a.markAsAttached()
                    differ.a.runAttachLifecycle()
                    d1_2.a(differ.a)
                } else {
                    node.insertedNodeAwaitingAttachForInvalidation = true
                }
                newIndex++
            }
            // Совпадающие позиции: обновление изменившихся узлов.
            while (length > 0) {
                // Matched positions advance the cursor on both sides. Elements that compare equal
                // keep their node untouched, and different ones update the existing node in place
                // instead of replacing it.
                length--
                val child = differ.a.child!!
                differ.a = child
                val base = differ.b
                val prev = differ.c.content[base + oldIndex] as Modifier.Element
                val next = differ.d.content[base + newIndex] as Modifier.Element
                if (prev != next) {
                    updateNode(prev, next, differ.a)
                }
                oldIndex++
                newIndex++
            }
        }
        // Recomputes aggregateChildKindSet from the node just before tail back toward the start,
        // giving each node the OR of its own kindSet and that of every node after it: kinds 1, 2,
        // 4 from front to back give aggregates 7, 6, 4. The walk stops at null or at y0_2.a.
        var node = (tail as TailModifierNode).parent
        var aggregate = 0
        while (node != null && node !== y0_2.a) {
            aggregate = aggregate or node.kindSet
            node.aggregateChildKindSet = aggregate
            node = node.parent
        }
    }

    /**
     * Only the modifier-chain job has its own text: the node texts from head up to, but not
     * including, tail, joined by commas inside brackets, such as [a,b]. An empty chain gives [],
     * and the other jobs use the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                val builder = StringBuilder("[")
                var node = head as Modifier.Node?
                val end = tail as TailModifierNode
                if (node !== end) {
                    while (node != null && node !== end) {
                        builder.append(node.toString())
                        if (node.child === end) {
                            builder.append("]")
                            break
                        }
                        builder.append(",")
                        node = node.child
                    }
                } else {
                    builder.append("]")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Сверяется с сервером не чаще раза в 12 часов: уточняет начало бесплатного периода
     * и загружает оплаченные коды этого устройства.
     */
    suspend fun syncWithServer() {
        // The 43200000 ms threshold is 12 × 60 × 60 × 1000. sync_at defaults to 0, so the first
        // call goes ahead.
        val prefs = store as SharedPreferences
        val syncedAt = prefs.getLong("sync_at", 0L)
        if ((outer as () -> Long)() - syncedAt < 43200000L) {
            return
        }
        val date = today()
        val api = owner as SubscriptionApi
        val deviceId = tail as String
        // The locally stored trial start is sent to the server. A start returned by the server is
        // adopted only if it is earlier, so the server can shorten the free period but never
        // restart or extend it.
        val trialStart = ensureTrialStart(date)
        val body = JSONObject().put("device", deviceId).put("startedAt", trialStart.toString())
        val trial: TrialInfo? = SubscriptionApi.request(
            "POST", "https://billing.example:8443/trial", body, "trial"
        ) {
            api.parseTrial(it)
        }
        if (trial != null) {
            val startedAt = trial.trialStart
            if (startedAt.isBefore(ensureTrialStart(date))) {
                prefs.edit().putString("trial_start", startedAt.toString()).apply()
                AppLog.d(TAG, "The free period start was taken from the server")
            }
        }
        val restore: RestoreInfo? = SubscriptionApi.request(
            "GET", "https://billing.example:8443/restore?device=".plus(deviceId), null, "restore"
        ) {
            api.parseRestore(it)
        }
        // Only a successful restore replaces the stored codes and stamps last_sync and sync_at.
        // When it fails, sync_at keeps its old value, so the next call tries again instead of
        // waiting 12 hours.
        if (restore != null) {
            val count = saveCodes(restore.codes)
            prefs.edit()
                .putString("last_sync", date.toString())
                .putLong("sync_at", (outer as () -> Long)())
                .apply()
            AppLog.d(TAG, "Checked with the server: $count paid period(s)")
        }
        // refresh runs whether or not either request succeeded, so the state and the reminder are
        // recomputed after every sync that was not skipped.
        refresh()
    }

    /**
     * Rebuilds the coordinator chain from the node before tail toward the start, beginning with
     * the inner coordinator. Each node for which f_2.g returns non-null gets its own
     * LayoutModifierNodeCoordinator, reused when one is already set, wrapping the coordinator
     * below it; every other node shares the current one. The outermost coordinator is wrapped by
     * the parent LayoutNode's inner coordinator, or by null at the root, and is stored in outer.
     */
    fun syncCoordinators() {
        val layoutNode = owner as LayoutNode
        var coordinator: NodeCoordinator = inner as InnerNodeCoordinator
        var node = (tail as TailModifierNode).parent
        while (node != null) {
            val layoutModifier = f_2.g(node)
            if (layoutModifier != null) {
                val existing = node.coordinator
                val next: LayoutModifierNodeCoordinator
                if (existing != null) {
                    next = existing as LayoutModifierNodeCoordinator
                    val previous = next.layoutModifierNode
                    next.layoutModifierNode = layoutModifier
                    // When a reused coordinator held a different node before, its layer, if it has
                    // one, is invalidated.
                    if (previous !== node) {
                        next.layer?.invalidate()
                    }
                } else {
                    next = LayoutModifierNodeCoordinator(layoutNode, layoutModifier)
                    node.updateCoordinator(next)
                }
                coordinator.wrappedBy = next
                next.wrapped = coordinator
                coordinator = next
            } else {
                node.updateCoordinator(coordinator)
            }
            node = node.parent
        }
        val parent = layoutNode.parent
        coordinator.wrappedBy = if (parent != null) parent.nodes.inner as InnerNodeCoordinator else null
        outer = coordinator
    }

    /** Дата начала бесплатного периода; при первом вызове запоминается переданная дата. */
    fun ensureTrialStart(date: LocalDate): LocalDate {
        // Once trial_start is stored it is returned unchanged, so later calls ignore their date
        // argument; only a missing or unreadable stored value lets the given date be written.
        val trialStart = storedDate("trial_start")
        if (trialStart != null) {
            return trialStart
        }
        (store as SharedPreferences).edit().putString("trial_start", date.toString()).apply()
        AppLog.d(TAG, "The free period started")
        return date
    }

    companion object {
        private const val TAG = "Subscription"

        /** Назначает координатор узлам выше [start] до ближайшего узла вида Layout или начала цепочки. */
        @JvmStatic
        fun propagateCoordinator(chain: SubscriptionManager, start: Modifier.Node, coordinator: NodeCoordinator) {
            // When the climb reaches y0_2.a, the coordinator becomes the chain's outer and is
            // wrapped by the parent LayoutNode's inner coordinator, or by null at the root. A node
            // with kind bit 2 ends the climb without changing outer.
            var node = start.parent
            while (node != null) {
                if (node === y0_2.a) {
                    val parent = (chain.owner as LayoutNode).parent
                    coordinator.wrappedBy = if (parent != null) parent.nodes.inner as InnerNodeCoordinator else null
                    chain.outer = coordinator
                    return
                }
                if ((node.kindSet and 2) != 0) {
                    break
                }
                node.updateCoordinator(coordinator)
                node = node.parent
            }
        }

        /**
         * Creates the node for an element, through create() for a ModifierNodeElement and as a
         * BackwardsCompatNode wrapper otherwise. It links the node between parent and parent's old
         * child, so P → C becomes P → N → C, flags it as inserted and awaiting attach, and returns
         * it.
         */
        @JvmStatic
        fun createAndInsertNodeAsChild(element: Modifier.Element, parent: Modifier.Node): Modifier.Node {
            val node: Modifier.Node
            if (element is ModifierNodeElement<*>) {
                node = element.create()
                node.kindSet = d1_2.g(node)
            } else {
                node = BackwardsCompatNode(element)
            }
            if (node.isAttached) {
                a_2.H("A ModifierNodeElement cannot return an already attached node from create() ")
            }
            node.insertedNodeAwaitingAttachForInvalidation = true
            val child = parent.child
            if (child != null) {
                child.parent = node
                node.child = child
            }
            parent.child = node
            node.parent = parent
            return node
        }

        /**
         * Runs the detach steps only for an attached node, then unlinks it so that its child and
         * parent point at each other, and returns the parent. A node without a parent makes
         * parent!! throw after it has already been unlinked from its child.
         */
        @JvmStatic
        fun detachAndRemoveNode(node: Modifier.Node): Modifier.Node {
            val attached = node.isAttached
            if (attached) {
                if (!attached) {
                    a_2.H("autoInvalidateRemovedNode called on unattached node")
                }
                d1_2.b(node, -1, 2)
                node.runDetachLifecycle()
                node.markAsDetached()
            }
            val child = node.child
            val parent = node.parent
            if (child != null) {
                child.parent = parent
                node.child = null
            }
            if (parent != null) {
                parent.child = child
                node.parent = null
            }
            return parent!!
        }

        /**
         * Two ModifierNodeElements update the existing node through next.update. Any other pairing
         * requires a BackwardsCompatNode, whose element is swapped, and throws
         * IllegalStateException for any other node type. An attached node has d1_2.d called at
         * once, while a detached one is flagged for runAttachLifecycle.
         */
        @JvmStatic
        fun updateNode(prev: Modifier.Element, next: Modifier.Element, node: Modifier.Node) {
            if (prev is ModifierNodeElement<*> && next is ModifierNodeElement<*>) {
                (next as ModifierNodeElement<Modifier.Node>).update(node)
                if (node.isAttached) {
                    d1_2.d(node)
                    return
                }
                node.updatedNodeAwaitingAttachForInvalidation = true
                return
            }
            if (node !is BackwardsCompatNode) {
                throw IllegalStateException("Unknown Modifier.Node type")
            }
            node.element = next
            if (node.isAttached) {
                d1_2.d(node)
                return
            }
            node.updatedNodeAwaitingAttachForInvalidation = true
        }
    }
}
