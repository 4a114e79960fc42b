/*
 * Routes each emitted value to one of ten behaviours chosen by id, casting field and collector to
 * whatever that branch needs. Passing an id with arguments of other types fails with
 * ClassCastException on the first emit. Some branches update state in UI nodes and view models,
 * some open a URL, some turn DICOM Attributes into study or series records, and some filter or
 * forward values downstream. Any state a branch keeps, such as a counter, set, list or last value,
 * lives in the captured objects, so it persists across emits only while the same instance keeps
 * collecting.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dicom.report.SeriesRecord
import app.dicom.report.StudyRecord
import app.paywall.PaywallViewModel
import app.paywall.copy
import app.ui.util.ViewerUtilsKt.getIntegerAttribute
import app.ui.util.ViewerUtilsKt.getTrimmedString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.dcm4che3.data.Attributes
import ru.angiografist.viewer.R

/** Flow collector whose behaviour is selected by [id]; [field] and [collector] hold the captured values. */
class TaggedCollector(val field: Any?, val id: Int, val collector: Any?) : FlowCollector<Any?> {

    /**
     * Builds the id 7 collector: previous holds the last emitted value and downstream receives
     * values, while the flow argument is not used.
     */
    constructor(flow: u7.f_2, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(previous, 7, downstream)

    /**
     * A single emit call runs exactly one branch, and branches 5 to 9 may suspend on downstream or
     * on the captured lambdas.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.id) {
            0 -> {
                val d1 = value as n1.c_2
                val saved = this.field as r.c_2
                val d2 = d1.a
                val cur = (saved.d() as n1.c_2).a
                // Animate only when both positions are specified and the tracked coordinate changes.
                val skip = m0.e_2.I(cur) && m0.e_2.I(d2) &&
                    n1.c_2.f((saved.d() as n1.c_2).a) != n1.c_2.f(d2)
                // When skip is true, r7.a0_2.r is called with the collector cast to a
                // CoroutineScope and a d3.g_2 built from saved and the new value; otherwise saved
                // is set directly.
                if (skip) {
                    r7.a0_2.r(this.collector as CoroutineScope, null, d3.g_2(saved, d2, null, 1), 3)
                } else {
                    saved.e(n1.c_2(d2))
                }
            }
            1 -> {
                val url = value as String
                val ctx = this.field as Context
                // Any exception from startActivity is caught here, so a missing handler for the
                // URL never escapes emit.
                val result = runCatching {
                    ctx.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse(url))
                            .addFlags(268435456)
                    )
                }
                // On success the view model state is left unchanged; only a failure resets
                // creating and sets the message.
                if (result.isFailure) {
                    (this.collector as PaywallViewModel).state.update {
                        it.copy(creating = false, message = R.string.paywall_no_browser)
                    }
                }
            }
            2 -> {
                val interaction = value as w.h_2
                val node = this.field as p0.a_2
                if (interaction is w.k_2) {
                    var container = node.k
                    // The container is created from node.j on first use and cached in node.k, so
                    // later interactions reuse it.
                    if (container == null) {
                        container = p0.t_2.a(node.j)
                        node.k = container
                    }
                    val ripple = container.a(node)
                    ripple.b(
                        interaction,
                        node.f_3,
                        node.n,
                        node.o,
                        (node.h.value as o1.r_2).a,
                        (node.i.value as p0.f_2).d,
                        node.p,
                    )
                    // Storing the new ripple in node.l lets a later w.l_2 or w.j_2 interaction
                    // reach it and call d().
                    node.l.value = ripple
                } else if (interaction is w.l_2) {
                    (node.l.value as p0.n_2?)?.d()
                } else if (interaction is w.j_2) {
                    (node.l.value as p0.n_2?)?.d()
                } else {
                    // Every other interaction type is handed to node.e together with the
                    // collector's scope.
                    val scope = this.collector as CoroutineScope
                    node.e.f(interaction, scope)
                }
            }
            3 -> {
                val interaction = value as w.h_2
                val node = this.field as p0.p_2
                if (interaction is w.m_2) {
                    // node.y chooses whether a w.m_2 interaction goes to H0 or to node.z.
                    if (node.y) {
                        node.H0(interaction)
                    } else {
                        node.z.a(interaction)
                    }
                } else {
                    val scope = this.collector as CoroutineScope
                    var stateLayer = node.v
                    // The state layer is built lazily, and f2.f_2.n(node) is called once, when it
                    // is first created.
                    if (stateLayer == null) {
                        stateLayer = p0.u_2(node.r, node.u)
                        f2.f_2.n(node)
                        node.v = stateLayer
                    }
                    stateLayer.f(interaction, scope)
                }
            }
            4 -> {
                val interaction = value as w.h_2
                val cnt = this.field as Ref.IntRef
                // Each w.k_2 adds one and each w.l_2 or w.j_2 subtracts one. For example, two
                // w.k_2 then one w.l_2 leave a count of 1, so the node stays active.
                if (interaction is w.k_2) {
                    cnt.element++
                } else if (interaction is w.l_2) {
                    cnt.element--
                } else if (interaction is w.j_2) {
                    cnt.element--
                }
                val active = cnt.element > 0
                val node = this.collector as q0.y8
                // node.s is written, and f2.f_2.o called, only when the active state flips, not on
                // every interaction.
                if (node.s != active) {
                    node.s = active
                    f2.f_2.o(node)
                }
            }
            5 -> {
                val att = value as Attributes
                val fallback = (this.field as StudyRecord).studyInstanceUid
                val uid = getTrimmedString(2097166, att)
                // Without the first UID attribute no record is built and nothing is emitted.
                val rec: SeriesRecord? = if (uid != null) {
                    // If the series number attribute is absent, the parent study's instance UID
                    // stands in.
                    val num = getTrimmedString(2097165, att) ?: fallback
                    SeriesRecord(
                        uid,
                        num,
                        getIntegerAttribute(2097169, att),
                        getTrimmedString(528446, att),
                        getTrimmedString(524384, att),
                        getTrimmedString(1572885, att),
                        getTrimmedString(524321, att),
                        getTrimmedString(524337, att),
                        getIntegerAttribute(2101769, att),
                    )
                } else {
                    null
                }
                if (rec != null) {
                    (this.collector as FlowCollector<Any?>).emit(rec)
                }
            }
            6 -> {
                val att2 = value as Attributes
                val uid2 = getTrimmedString(2097165, att2)
                val studyRec: StudyRecord? = if (uid2 != null) {
                    val pid = getTrimmedString(1048592, att2)
                    val pn = getTrimmedString(1048608, att2)
                    val ben = getTrimmedString(1048624, att2)
                    val sid = getTrimmedString(1048640, att2)
                    val sd = getTrimmedString(524320, att2)
                    val st = getTrimmedString(524336, att2)
                    val rd = getTrimmedString(528432, att2)
                    val rt = getTrimmedString(524368, att2)
                    val acc = getTrimmedString(2097168, att2)
                    val desc = getTrimmedString(524432, att2)
                    // Blank entries are dropped, the rest are trimmed.
                    val mods = att2.getStrings(524385)
                        ?.mapNotNull { s -> s?.trim()?.takeIf { it.isNotEmpty() } }
                        ?.let { v6.m_2.D(it) as List<String> }
                        ?: emptyList()
                    val nSeries = getIntegerAttribute(2101766, att2)
                    val nInst = getIntegerAttribute(2101768, att2)
                    StudyRecord(uid2, pid, pn, ben, sid, sd, st, rd, rt, acc, desc, mods, nSeries, nInst)
                } else {
                    null
                }
                // Each study is emitted only once.
                if (studyRec != null && (this.field as HashSet<Any?>).add(studyRec.studyInstanceUid)) {
                    (this.collector as FlowCollector<Any?>).emit(studyRec)
                }
            }
            7 -> {
                val ref = this.field as Ref.ObjectRef<Any?>
                val previous = ref.element
                // The v7.c_2.b sentinel forces the first value through; after that, a value is
                // forwarded only when it is not equal to the previous one, so A, A, B emits A then
                // B.
                if (previous === v7.c_2.b || previous != value) {
                    ref.element = value
                    (this.collector as FlowCollector<Any?>).emit(value)
                }
            }
            8 -> {
                val check = this.field as suspend (Any?) -> Boolean
                // On the first value that passes check, the value is stored in collector's ref and
                // a v7.a_2 carrying this collector is thrown, so emit does not return normally for
                // that value.
                if (check(value)) {
                    (this.collector as Ref.ObjectRef<Any?>).element = value
                    throw v7.a_2(this)
                }
            }
            9 -> {
                val dst = this.field as FlowCollector<Any?>
                val registerEffect = this.collector as suspend (Any?) -> Unit
                // The effect runs before forwarding, so it sees each value before downstream does.
                registerEffect(value)
                dst.emit(value)
            }
            else -> {
                val item = value as w.h_2
                val list = this.field as ArrayList<Any?>
                // A w.d_2 is added, and a w.e_2 removes the item it refers to. The collector's
                // value then reports whether any item remains, so add X, add Y, remove X still
                // gives true.
                if (item is w.d_2) {
                    list.add(item)
                } else if (item is w.e_2) {
                    list.remove(item.a)
                }
                (this.collector as v0.s0_2<Any?>).value = list.isNotEmpty()
            }
        }
    }
}
