/*
 * Runs several unrelated jobs inside one holder class: an integer tag fixed by the chosen
 * constructor decides what the three untyped slots first, second and third hold, and each method
 * casts those slots to the types its constructor stored. Calling a method on a holder built for
 * another tag fails with a ClassCastException. The DICOM path starts at handle, which retrieves by
 * C-GET through retrieveWithGet or by C-MOVE through StudyMoveRetriever. runRetrieve then waits
 * for the final response, and toRetrieveReport turns its status into a report or a PacsException.
 * The other slot layouts back styled-attribute reads, a ViewModel store, pointer hit paths, an
 * emoji trie walk, a stack, per-thread values and Room-style instance queries.
 */
package app.dicom.retrieve

import a0.o_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.p0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.t0_2
import androidx.lifecycle.u0_2
import com.lanrovik.dicomviewer.data.db.AppDatabase
import app.stream.StreamMapper as b0_2
import app.pacs.PacsReceiverManager
import app.pacs.PacsSettings
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.BitSet
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.ui.util.ViewerComponentsKt.describeDicomStatus
import app.ui.util.toConnectionError
import o.f0_2
import o.t_2
import org.dcm4che3.data.Attributes
import org.dcm4che3.data.Tag
import org.dcm4che3.data.UID
import org.dcm4che3.data.VR
import org.dcm4che3.net.Association
import org.dcm4che3.net.Priority
import org.dcm4che3.net.service.DicomServiceRegistry
import org.xmlpull.v1.XmlPullParserException
import app.dicom.report.ErrorKind
import app.dicom.report.FileProcessor
import app.dicom.report.PacsException
import app.dicom.report.PacsServer
import app.dicom.report.QueryRetrieveModel
import app.dicom.report.RetrieveReport
import app.dicom.report.RetrieveRequest
import app.dicom.report.RetrieveProgress
import app.dicom.move.CStoreCollector
import app.dicom.move.ContextSpec
import app.dicom.move.DicomClient
import app.dicom.move.RetrieveResponseHandler
import app.dicom.move.StorageContexts
import app.dicom.move.StudyMoveRetriever
import app.dicom.move.DicomQueryService
import app.dicom.db.f2_2
import app.dicom2.DicomInstance
import app.invalidation.CounterContextElement
import app.invalidation.DbRunnable
import app.invalidation.SqlProgramPool
import android.os.CancellationSignal
import util.KeyEventUtils
import v0.b2_2
import y3.x_2

/**
 * Holder whose meaning of [first], [second] and [third] depends on [tag].
 */
class TaggedHolder : e1.j_2, FileProcessor {

    /**
     * Fixed at construction and never changed. It records which constructor filled the slots, and
     * toString branches on it.
     */
    @JvmField
    val tag: Int

    /**
     * Meaning depends on tag; for example the database for tag 0, the DICOM client for tag 10 and
     * the Context for tag 8.
     */
    @JvmField
    var first: Any? = null

    /**
     * Meaning depends on tag; for example the PacsServer for tag 10, the TypedArray for tag 8 and
     * the stack list for tag 6.
     */
    @JvmField
    var second: Any? = null

    /**
     * Meaning depends on tag; it is also the mutable "current" value for the stack (tag 6) and the
     * main-thread value for tag 1-style per-thread holders.
     */
    @JvmField
    var third: Any? = null

    /**
     * Stores the values as given, with no check that their types fit the tag.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Tag 3 layout read by getViewModel: the store, the factory and the default creation extras.
     */
    constructor(store: u0_2, factory: r0_2, extras: d4.c_2) {
        tag = 3
        first = store
        second = factory
        third = extras
    }

    /**
     * Tag 4 layout: two LongArrays and a BitSet, all sized to size; a negative size throws
     * NegativeArraySizeException.
     */
    constructor(size: Int) {
        tag = 4
        first = LongArray(size)
        second = BitSet(size)
        third = LongArray(size)
    }

    /**
     * Tag 0 layout for the instance DAO methods; both adapters are built on the same database.
     */
    constructor(db: AppDatabase) {
        tag = 0
        first = db
        second = EntityInsertAdapter(db, 0)
        third = SourceStatementAdapter(db, 0)
    }

    /**
     * Tag 17 layout: second is the root node that addHitPath and dispatchChanges walk, and third
     * is the map from pointer id to hit lists that addHitPath rebuilds on every call.
     */
    constructor(rootCoordinates: d2.p_2) {
        tag = 17
        first = rootCoordinates
        second = o_2(2)
        val pointerMap = t_2()
        pointerMap.a = f0_2.a
        pointerMap.b = o.l_2.a
        pointerMap.c = p.a_2.c
        pointerMap.c(f0_2.f(10))
        third = pointerMap
    }

    /**
     * The marker byte only selects this overload. Tag 13 fills only third, and tag 15 gets three
     * weak maps. Every other tag gets an AtomicReference to the id map, plus a plain object that
     * setForCurrentThread locks on.
     */
    constructor(tag: Int, marker: Byte) {
        this.tag = tag
        when (tag) {
            13 -> third = s0.c_2()
            15 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> {
                first = AtomicReference<Any?>(d1.g_2.a)
                second = Any()
            }
        }
    }

    /**
     * Tag 7 copies the intent's data URI, action and MIME type; toString prints them and skips any
     * that are null.
     */
    constructor(intent: Intent) {
        tag = 7
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    /**
     * Tag 10 layout used by the retrieve methods: client, server, and the local storage receiver
     * used for C-MOVE.
     */
    constructor(client: DicomClient, server: PacsServer, localScp: PacsReceiverManager) {
        tag = 10
        first = client
        second = server
        third = localScp
    }

    /**
     * Tag 11: second is a lazy value with no synchronization (LazyThreadSafetyMode.NONE), so it
     * must only be initialized from one thread. Its initializer receives this holder.
     */
    constructor(view: View) {
        tag = 11
        first = view
        val initializer = r.p0_2(7, this)
        second = lazy(LazyThreadSafetyMode.NONE, initializer)
        third = f2_2(view)
    }

    /**
     * Tag 9: third is assigned before first, so the object built for first already sees the draw
     * scope in third. The canvas, density, direction and size accessors all go through it.
     */
    constructor(drawScope: q1.b_2) {
        tag = 9
        third = drawScope
        first = a4.a_2(26, this)
    }

    /**
     * Tag 8: third stays null until getFont first needs a TypedValue. The array should be released
     * with recycle once reading is done.
     */
    constructor(context: Context, array: TypedArray) {
        tag = 8
        first = context
        second = array
    }

    /**
     * Tag 5 records one provider registration so that unregister can undo exactly it.
     */
    constructor(registry: e1.l_2, key: String, valueProvider: () -> Any?) {
        tag = 5
        first = registry
        second = key
        third = valueProvider
    }

    /**
     * Tag 16. The factory goes into first and the repository into second, the reverse of the
     * parameter order. second must be set before the loop because processEmojis reads it. Each
     * seed sequence is run with maxEmojiCount 1 and processAll true, so its first match always
     * reaches the collector.
     */
    constructor(metadataRepo: b0_2, spanFactory: s0.c_2, glyphChecker: y3.c_2, emojiAsSet: Set<IntArray>) {
        tag = 16
        first = spanFactory
        second = metadataRepo
        third = glyphChecker
        if (!emojiAsSet.isEmpty()) {
            for (codePoints in emojiAsSet) {
                val emoji = String(codePoints, 0, codePoints.size)
                val collector = m4.a_2(emoji, 3)
                processEmojis(emoji, 0, emoji.length, 1, true, collector)
            }
        }
    }

    /**
     * Tag 14: third is a snapshot of owner.d taken now, which hasChanged later compares against
     * the live value.
     */
    constructor(owner: t2.r_2, parent: TaggedHolder) {
        tag = 14
        first = owner
        second = parent
        third = owner.d
    }

    /**
     * Tag 6: root is both the base (first) and the current node (third); second is the stack used
     * by push and pop.
     */
    constructor(root: f2.f0_2) {
        tag = 6
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    /**
     * Tag 18: the lock guards the weak per-activity map of last reported layout info in
     * updateLayoutInfo.
     */
    constructor(layoutSource: f2_2) {
        tag = 18
        first = layoutSource
        second = ReentrantLock()
        third = WeakHashMap<Any?, Any?>()
    }

    companion object {

        /**
         * Handles a delete key only when no modifier keys are held and the selection is collapsed.
         * It removes the whole span of the first matching span: forward delete at the span's
         * start, backspace at its end, or a cursor strictly inside. Example: span 3..5 and a
         * backspace with the cursor at 5 deletes 3..5 and returns true. False leaves the key to
         * normal handling.
         */
        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, x_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Used only for the log line; for example three selected series give "SERIES×3", and none
         * gives "STUDY".
         */
        @JvmStatic
        fun retrieveLevelLabel(request: RetrieveRequest): String {
            if (request.seriesUids.isEmpty()) {
                return "STUDY"
            }
            return "SERIES\u00d7" + request.seriesUids.size
        }

        /**
         * Passes 0 as the default style resource, so only the attribute set and defStyleAttr
         * contribute.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TaggedHolder {
            return TaggedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }

    /**
     * Sends a retrieve request through [sendRequest] and waits for the final response.
     * The association is released on success, aborted on failure and cancelled on coroutine cancellation.
     */
    suspend fun runRetrieve(
        association: Association,
        onProgress: (RetrieveProgress) -> Unit,
        receivedCount: () -> Int,
        sendRequest: (RetrieveResponseHandler) -> Unit
    ): Attributes {
        // Completed by the handler when the final retrieve response arrives; await below suspends
        // until then.
        val response = CompletableDeferred<Attributes>()
        // The handler gets a start timestamp, the progress and count callbacks, this holder, the
        // deferred to complete and a message ID taken from this association.
        val handler = RetrieveResponseHandler(
            AtomicLong(System.nanoTime()),
            onProgress,
            this,
            receivedCount,
            response,
            association.nextMessageID()
        )
        try {
            // Only the send runs on the IO dispatcher; waiting for the response happens in the
            // caller's context.
            withContext(Dispatchers.IO) { sendRequest(handler) }
            val attributes = response.await()
            (first as DicomClient).release(association)
            return attributes
        } catch (e: CancellationException) {
            (first as DicomClient).log("C-CANCEL-RQ (retrieve)")
            // Wrapped in runCatching so that a failing cancel cannot replace the cancellation
            // being rethrown.
            runCatching { handler.cancel(association) }
            // The association is aborted after the cancel attempt whether or not the cancel
            // succeeded.
            DicomClient.abortQuietly(association)
            // Rethrown unchanged so the coroutine stays cancelled. This catch must come before the
            // Throwable one, or cancellation would be turned into a connection error.
            throw e
        } catch (e: Throwable) {
            // Any other failure, from sending or from the response, aborts the association and
            // surfaces as a connection error.
            DicomClient.abortQuietly(association)
            throw e.toConnectionError(false)
        }
    }

    /** Opens an association with one context for [cuid] (tag 10: [first] is the client, [second] the server). */
    fun openAssociation(cuid: String): Association =
        (first as DicomClient).open(second as PacsServer, listOf(ContextSpec(cuid, DicomQueryService.transferSyntaxes)))

    /**
     * The thread whose id equals v0.b_2.a is served through third with no locking. Other threads
     * update the id map under the lock on second: an existing entry is overwritten in place, and
     * otherwise the map returned by map.b replaces the one in the reference.
     */
    fun setForCurrentThread(value: Any?) {
        val id = Thread.currentThread().id
        if (id == v0.b_2.a) {
            third = value
            return
        }
        synchronized(second!!) {
            val map = (first as AtomicReference<*>).get() as d1.f_2
            val index = map.a(id)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            @Suppress("UNCHECKED_CAST")
            (first as AtomicReference<Any?>).set(map.b(id, value))
        }
    }

    /**
     * The four accessors below read and write fields of the tag 9 draw scope's d object.
     */
    fun setCanvas(canvas: o1.p_2) {
        (third as q1.b_2).d.c = canvas
    }

    fun setDensity(density: a3.b_2) {
        (third as q1.b_2).d.a = density
    }

    fun setLayoutDirection(layoutDirection: a3.k_2) {
        (third as q1.b_2).d.b = layoutDirection
    }

    fun setSize(size: Long) {
        (third as q1.b_2).d.d = size
    }

    /**
     * The key's whole list is removed first, then the provider is dropped from it by equality. The
     * list goes back only if entries remain, so an emptied key disappears from the map. An unknown
     * key does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun unregister() {
        val providers = (first as e1.l_2).c as MutableMap<Any?, Any?>
        val key = second as String
        val list = providers.remove(key) as MutableList<Any?>?
        list?.remove(third)
        if (list != null && !list.isEmpty()) {
            providers.put(key, list)
        }
    }

    /**
     * Restores the value saved by the matching push. An empty stack is reported through v0.d_2.V
     * and then ends in a NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    fun pop() {
        val stack = second as ArrayList<Any?>
        if (stack.isEmpty()) {
            v0.d_2.V("empty stack")
            throw NullPointerException()
        }
        third = stack.removeAt(stack.size - 1)
    }

    /**
     * Rebuilds the pointer map, then records the chain of input nodes for pointerId under the
     * root. Nodes are reused while the path still matches existing children. Example: with A→B
     * stored, the list A,B,C reuses A and B and adds C under B. A,D,B reuses only A and creates
     * new D and B nodes beneath it.
     */
    fun addHitPath(pointerId: Long, pointerInputNodes: List<*>, prunePointer: Boolean) {
        val root = second as o_2
        val pointerMap = third as t_2
        // Clear the pointer map before collecting the new hit path.
        pointerMap.e = 0
        val metadata = pointerMap.a
        // Shared empty metadata is left alone. Otherwise, after the reset call, the byte at index
        // capacity is set to 0xFF. Example: capacity 10 writes word 1 at bit shift 16.
        if (metadata !== f0_2.a) {
            v6.l_2.u(metadata)
            val meta = pointerMap.a
            val capacity = pointerMap.d
            val groupIndex = capacity shr 3
            val group = meta[groupIndex]
            val mask = 255L shl ((capacity and 7) shl 3)
            meta[groupIndex] = (group and mask.inv()) or mask
        }
        val values = pointerMap.c
        // Nulls every value slot so that no hit list from a previous call survives.
        v6.l_2.s(0, pointerMap.d, null, values)
        // Recomputes the field f from the capacity, with the count now 0.
        pointerMap.f = f0_2.c(pointerMap.d) - pointerMap.e
        val size = pointerInputNodes.size
        var parent: o_2 = root
        var merging = true
        for (i in 0 until size) {
            val inputNode = pointerInputNodes[i] as h1.p_2
            var node: z1.g_2? = null
            // Once one node has no matching child, merging is switched off, and every later node
            // is created fresh even if an equal node exists deeper.
            if (merging) {
                val children = parent.a
                val count = children.f
                var existing: Any? = null
                if (count > 0) {
                    val content = children.d
                    var k = 0
                    do {
                        val candidate = content[k]
                        if ((candidate as z1.g_2).b == inputNode) {
                            existing = candidate
                            break
                        }
                        k++
                    } while (k < count)
                }
                node = existing as z1.g_2?
                if (node != null) {
                    // A reused node is marked through h, gains this pointer id and is appended to
                    // the pointer's hit list, which is created on first use.
                    node.h = true
                    node.c.a(pointerId)
                    var hits = pointerMap.b(pointerId)
                    if (hits == null) {
                        val created = o.x_2()
                        hits = created
                        pointerMap.d(pointerId, created)
                    }
                    (hits as o.x_2).a(node)
                } else {
                    merging = false
                }
            }
            if (node == null) {
                node = z1.g_2(inputNode)
                node.c.a(pointerId)
                var hits = pointerMap.b(pointerId)
                if (hits == null) {
                    val created = o.x_2()
                    hits = created
                    pointerMap.d(pointerId, created)
                }
                (hits as o.x_2).a(node)
                // Only new nodes are attached to the parent, so reused nodes are never added
                // twice.
                parent.a.b(node)
            }
            // The next input node is looked up or attached under this one.
            parent = node
        }
        // When pruning, every occupied map entry is offered to each direct child of the root
        // through i(key, hits).
        if (prunePointer) {
            val keys = pointerMap.b
            val entries = pointerMap.c
            val meta = pointerMap.a
            val lastIndex = meta.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = meta[i]
                    // The group-level bit test lets a whole 8-byte metadata word be skipped
                    // without visiting its bytes.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before lastIndex and 7 for the group at
                        // lastIndex. Example: i = lastIndex makes (0).inv() ushr 31 = 1, so count
                        // is 7 and the scan ends after that group.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A slot byte below 128 marks an entry to visit; shifting by 8 brings
                            // the next slot's byte down.
                            if ((slot and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val key = keys[index]
                                val hits = entries[index] as o.x_2
                                val children = root.a
                                val n = children.f
                                if (n > 0) {
                                    val content = children.d
                                    var k = 0
                                    do {
                                        (content[k] as z1.g_2).i(key, hits)
                                        k++
                                    } while (k < n)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    override suspend fun handle(request: RetrieveRequest, dest: File, onProgress: (RetrieveProgress) -> Unit): RetrieveReport {
        // The mkdirs result is ignored, so an existing directory is fine. A directory that cannot
        // be created only shows up later, when files are written.
        dest.mkdirs()
        val server = second as PacsServer
        // Ordinal 0 retrieves with C-GET, ordinal 1 with C-MOVE to the local storage SCP.
        return when (server.retrieveMethod.ordinal) {
            0 -> retrieveWithGet(request, dest, onProgress)
            1 -> {
                val localScp = third as PacsReceiverManager
                val moveDestination = server.moveDestinationAe
                // A blank configured move destination falls back to the local receiver's own AE
                // title from its current settings.
                val destinationAe = if (moveDestination.isBlank()) {
                    (localScp.settingsStore.settings.value as PacsSettings).receiver.aeTitle
                } else {
                    moveDestination
                }
                // The C-MOVE retriever runs inside withReceiver, so the local receiver is in place
                // while sub-operations arrive.
                localScp.withReceiver { StudyMoveRetriever(request, dest, this, destinationAe, onProgress).run(it) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun retrieveWithGet(request: RetrieveRequest, dest: File, onProgress: (RetrieveProgress) -> Unit): RetrieveReport {
        // The collector appends here while the progress lambda reads received.size, so the list is
        // synchronized.
        val received = Collections.synchronizedList(ArrayList<Any?>())
        val registry = DicomServiceRegistry()
        registry.addDicomService(CStoreCollector(dest, received, arrayOf("*")))
        // Study Root / Patient Root Query/Retrieve Information Model - GET
        val cuid = when ((second as PacsServer).queryModel.ordinal) {
            0 -> "1.2.840.10008.5.1.4.1.2.2.3"
            1 -> "1.2.840.10008.5.1.4.1.2.1.3"
            else -> throw NoWhenBranchMatchedException()
        }
        val retrieveContexts = listOf(ContextSpec(cuid, DicomQueryService.transferSyntaxes))
        // Per-syntax SOP classes get one combined context plus one context per separate syntax,
        // and the rest get a primary and a secondary context. Example: three separate syntaxes
        // give such a class 4 contexts.
        val storageContexts = ArrayList<ContextSpec>()
        for (sopClass in StorageContexts.sopClasses) {
            val contexts = if (StorageContexts.perSyntaxSopClasses.contains(sopClass)) {
                listOf(ContextSpec(sopClass, StorageContexts.combinedSyntaxes)) +
                    StorageContexts.separateSyntaxes.map { ContextSpec(sopClass, listOf(it)) }
            } else {
                listOf(
                    ContextSpec(sopClass, StorageContexts.primarySyntaxes),
                    ContextSpec(sopClass, StorageContexts.secondarySyntaxes)
                )
            }
            storageContexts.addAll(contexts)
        }
        // DICOM caps an association at 128 presentation contexts; the +1 counts the retrieve
        // context. Exceeding the cap fails with IllegalStateException before any connection is
        // made.
        check(storageContexts.size + 1 <= 128) { "${storageContexts.size + 1} presentation contexts > 128" }
        // The retrieve context is placed ahead of the storage contexts.
        val contexts = retrieveContexts + storageContexts
        // Connecting with the registry routes incoming C-STORE sub-operations to the collector, on
        // the IO dispatcher.
        val association = withContext(Dispatchers.IO) {
            (first as DicomClient).connect(second as PacsServer, contexts, registry)
        }
        (first as DicomClient).log(
            "C-GET-RQ " + retrieveLevelLabel(request) + " study, " + request.seriesUids.size + " series selected"
        )
        // Progress counts the files collected so far, and the request keys come from
        // buildRetrieveKeys.
        val response = runRetrieve(association, onProgress, { received.size }) { handler ->
            association.cget(cuid, Priority.NORMAL, buildRetrieveKeys(request), UID.ImplicitVRLittleEndian, handler)
        }
        // toList takes a snapshot, so the report does not change if late stores arrive.
        return toRetrieveReport(response, received.toList(), "C-GET")
    }

    @Suppress("UNCHECKED_CAST")
    fun clear() {
        (second as ArrayList<Any?>).clear()
        // The stack is emptied and current is reset to the root before the root's N() runs.
        third = first
        (first as f2.f0_2).N()
    }

    /**
     * Returns false without dispatching when the root reports no changes. Otherwise every child is
     * dispatched and then cleaned up, and the result says whether any child handled either step.
     */
    fun dispatchChanges(internalPointerEvent: c.o_2, isInBounds: Boolean): Boolean {
        val root = second as o_2
        val changed = root.a(internalPointerEvent.c as o.m_2<*>, first as d2.p_2, internalPointerEvent, isInBounds)
        val children = root.a
        if (changed) {
            var dispatched = false
            val count = children.f
            if (count > 0) {
                val content = children.d
                var k = 0
                do {
                    // The call is placed before || so that every child is dispatched even after
                    // one already returned true; the same ordering applies to the cleanup loop.
                    dispatched = (content[k] as z1.g_2).h(internalPointerEvent, isInBounds) || dispatched
                } while (++k < count)
            }
            var cleaned = false
            val cleanCount = children.f
            if (cleanCount > 0) {
                val content = children.d
                var k = 0
                do {
                    cleaned = (content[k] as z1.g_2).g(internalPointerEvent) || cleaned
                } while (++k < cleanCount)
            }
            // The root's c runs after all children have been dispatched and cleaned.
            root.c(internalPointerEvent)
            if (cleaned || dispatched) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun push(value: Any?) {
        (second as ArrayList<Any?>).add(third)
        third = value
    }

    /**
     * Reads are lock-free through the AtomicReference. A thread with no entry gets null.
     */
    fun getForCurrentThread(): Any? {
        val id = Thread.currentThread().id
        if (id == v0.b_2.a) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as d1.f_2
        val index = map.a(id)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    fun getCanvas(): o1.p_2 {
        return (third as q1.b_2).d.c
    }

    /**
     * A nonzero resource id is resolved through f.a_2.r first. A zero id, a missing value or a
     * null result falls back to the array's own getColorStateList.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = f.a_2.r(first as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    fun getCurrent(): Any? {
        return third
    }

    /**
     * Unlike getColorStateList, a nonzero resource id returns f.a_2.s's result even when it is
     * null, without falling back.
     */
    fun getDrawable(index: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return f.a_2.s(first as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Returns null when there is no resource id or the context is restricted. The callback
     * receives -3 on each failure. A typeface is returned directly only for a cache hit or a
     * non-XML load. The XML family path returns whatever k3.d_2.b gives.
     */
    fun getFont(index: Int, style: Int, callback: h8.b_2): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        var typeface: Typeface? = null
        if (resourceId != 0) {
            // A single TypedValue is created lazily and reused across calls.
            if (third == null) {
                third = TypedValue()
            }
            val context = first as Context
            val value = third as TypedValue
            if (!context.isRestricted) {
                val resources = context.resources
                resources.getValue(resourceId, value, true)
                val string = value.string
                if (string == null) {
                    // A resource that does not resolve to a string path throws instead of
                    // reporting through the callback.
                    throw Resources.NotFoundException(
                        "Resource \"" + resources.getResourceName(resourceId) + "\" (" +
                            Integer.toHexString(resourceId) + ") is not a Font: " + value
                    )
                }
                val path = string.toString()
                // Only paths under "res/" are loaded; any other path fails through the callback
                // with null.
                if (!path.startsWith("res/")) {
                    callback.a(-3)
                } else {
                    val assetCookie = value.assetCookie
                    val cached = k3.d_2.b.a(k3.d_2.d(resources, resourceId, path, assetCookie, style)) as Typeface?
                    if (cached != null) {
                        // Cache hits are still announced on the main looper, and the typeface is
                        // also returned at once.
                        Handler(Looper.getMainLooper()).post(b.o_2(callback, 3, cached))
                        typeface = cached
                    } else {
                        try {
                            if (path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                                val family = j3.b_2.f(resources.getXml(resourceId), resources)
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag")
                                    callback.a(-3)
                                    return typeface
                                }
                                return k3.d_2.b(context, family, resources, resourceId, path, value.assetCookie, style, callback, true)
                            }
                            val loaded = k3.d_2.c(resources, resourceId, path, value.assetCookie, style)
                            if (loaded != null) {
                                Handler(Looper.getMainLooper()).post(b.o_2(callback, 3, loaded))
                            } else {
                                callback.a(-3)
                            }
                            return loaded
                        } catch (e: XmlPullParserException) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource $path", e)
                        } catch (e: IOException) {
                            Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
                        }
                        // Parse and read errors are logged, then reported as -3, and the method
                        // returns null.
                        callback.a(-3)
                    }
                }
                return typeface
            }
        }
        return null
    }

    fun getSize(): Long {
        return (third as q1.b_2).d.d
    }

    /**
     * A cached model of the requested class is returned, after a t0_2 factory is notified of it.
     * Otherwise the factory creation methods are tried in turn, c, then b, then a, each time one
     * throws AbstractMethodError. The new model replaces any entry under key, and the replaced one
     * has b() called.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : p0_2> getViewModel(modelClass: KClass<T>, key: String): T {
        val factory = second as r0_2
        val store = first as u0_2
        val map = store.a
        val existing = map.get(key) as p0_2?
        if (modelClass.isInstance(existing)) {
            if (factory is t0_2) {
                factory.d(existing!!)
            }
            return existing as T
        }
        // The extras are copied from the default extras in third and given the key, so the
        // defaults themselves are not changed.
        val extras = d4.f_2(third as d4.c_2)
        extras.a.put(f4.d_2.d, key)
        val viewModel: T = try {
            factory.c(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        val previous = map.put(key, viewModel) as p0_2?
        previous?.b()
        return viewModel
    }

    /**
     * The low two bits of metadata.c cache the result: 0 means unchecked, 1 means no glyph, 2
     * means a glyph was found. Bit 4 is kept. Example: c = 4 with a glyph found becomes 6, and the
     * method returns true.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: y3.w_2): Boolean {
        if ((metadata.c and 3) == 0) {
            val glyphChecker = third as y3.f_2
            val item = metadata.b()
            val offset = item.a(8)
            if (offset != 0) {
                (item.g as ByteBuffer).getShort(offset + item.d)
            }
            val checker = glyphChecker as y3.c_2
            val builders = y3.c_2.b
            // One StringBuilder per thread is created on first use and cleared before each check.
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var i = start
            while (i < end) {
                builder.append(text[i])
                i++
            }
            val paint = checker.a
            val s = builder.toString()
            val found = paint.hasGlyph(s)
            val kept = metadata.c and 4
            metadata.c = if (found) kept or 2 else kept or 1
        }
        return (metadata.c and 3) == 2
    }

    /**
     * A link counts as changed when its live value no longer equals the snapshot in third. An
     * unchanged link defers to its parent chain, so any changed ancestor makes the result true.
     */
    fun hasChanged(): Boolean {
        if ((first as b2_2<*>).value == third) {
            val parent = second as TaggedHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Example: one selected series under a patient-root server gives level SERIES, that series
     * UID, PatientID, and the study UID. A null patient ID is sent as an empty string.
     */
    fun buildRetrieveKeys(request: RetrieveRequest): Attributes {
        val attributes = Attributes()
        val seriesUids = request.seriesUids
        val study = request.study
        if (seriesUids.isEmpty()) {
            attributes.setString(Tag.QueryRetrieveLevel, VR.CS, "STUDY")
        } else {
            attributes.setString(Tag.QueryRetrieveLevel, VR.CS, "SERIES")
            attributes.setString(Tag.SeriesInstanceUID, VR.UI, *request.seriesUids.toTypedArray())
        }
        if ((second as PacsServer).queryModel == QueryRetrieveModel.PATIENT_ROOT) {
            attributes.setString(Tag.PatientID, VR.LO, study.patientId ?: "")
        }
        attributes.setString(Tag.StudyInstanceUID, VR.UI, study.studyInstanceUid)
        return attributes
    }

    override fun toString(): String {
        return when (tag) {
            // Example output: "NavDeepLinkRequest{ uri=… action=… }". Absent parts are omitted,
            // and every other tag uses the default toString.
            7 -> {
                val type = third as String?
                val action = second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (type != null) {
                    builder.append(" mimetype=")
                    builder.append(type)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    fun onEndChanges() {
        // The owner's u() runs only when the root has an owner.
        val owner = (first as f2.f0_2).l
        if (owner != null) {
            (owner as g2.y_2).u()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateLayoutInfo(activity: Activity, info: w4.j_2) {
        // The lock covers only the compare and store, so listeners are called without it.
        // Reporting the same info again returns before any listener is notified.
        val byActivity = third as WeakHashMap<Activity, w4.j_2>
        val lock = second as ReentrantLock
        lock.lock()
        try {
            if (info == byActivity.get(activity)) {
                return
            }
            byActivity.put(activity, info)
        } finally {
            lock.unlock()
        }
        // The listener list is iterated over a snapshot, and only listeners registered for this
        // activity receive the info.
        for (listener in ((first as f2_2).e as z4.l_2).b as CopyOnWriteArrayList<z4.k_2>) {
            if (listener.a != activity) {
                continue
            }
            listener.c = info
            listener.b.accept(info)
        }
    }

    /**
     * Walks the emoji trie from the root held in second's velocityVector, one code point at a
     * time. Each match is reported through callback.b, which also says whether to continue, until
     * end or maxEmojiCount is reached. When processAll is false, matches the font can already draw
     * are skipped. The result is callback.a().
     */
    fun processEmojis(
        text: CharSequence,
        startIndex: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: y3.o_2
    ): Any? {
        val state = y3.q_2((second as b0_2).velocityVector as y3.t_2)
        var index = startIndex
        var codePoint = Character.codePointAt(text, index)
        var emojiCount = 0
        var keepGoing = true
        outer@ while (true) {
            val start = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = state.c.a
                val node: y3.t_2? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as y3.t_2?
                }
                // 1: no match, 2: keep walking the trie, 3: emoji found
                val action: Int
                // State 2 means a trie walk is in progress. Outside a walk, a code point with a
                // child node starts one at depth 1, and one without a child is a plain mismatch.
                if (state.a != 2) {
                    if (node == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = node
                        state.f = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.c = node
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.c
                    if (current.b != null) {
                        // A depth-1 terminal node counts only when state.b() accepts it. Deeper
                        // terminal nodes always count, and non-terminal nodes reset as a mismatch.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.e = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // After a match, continue@outer restarts with start set to the current
                        // index, so the code point that ended the match begins the next search.
                        if (!processAll && hasGlyph(text, start, index, state.d.b)) {
                            continue@outer
                        }
                        keepGoing = callback.b(text, start, index, state.d.b)
                        emojiCount++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // A mismatch restarts one code point after start, not at the failing index. A
                // partial match that fails therefore gets retried from its second code point.
                index = Character.charCount(Character.codePointAt(text, start)) + start
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // Handles text that ends in the middle of a walk: a pending terminal node is still
            // reported if the limits and the glyph check allow it.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepGoing
                && (processAll || !hasGlyph(text, start, index, state.c.b))
            ) {
                callback.b(text, start, index, state.c.b)
            }
            return callback.a()
        }
    }

    /**
     * Releases the TypedArray; the tag 8 holder must not be read afterwards.
     */
    fun recycle() {
        (second as TypedArray).recycle()
    }

    /** Instance DAO (tag 0): the stored instances of a source. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getInstancesBySourceId(sourceId: Long): List<InstanceEntity> {
        // The statement declares one argument, which is bound to sourceId before it runs.
        val statement = SqlProgramPool.acquire(1, "SELECT * FROM instances WHERE source_id = ?")
        statement.bindLong(1, sourceId)
        return KeyEventUtils.execute(first as AppDatabase, CancellationSignal(), InstanceCallable(this, statement, 1)) as List<InstanceEntity>
    }

    /** Instance DAO (tag 0): replaces the instances of a source in one transaction. */
    suspend fun replaceInstances(sourceId: Long, instances: List<DicomInstance>) {
        // Each instance gets id 0 and the given source id before the list is handed to the
        // transaction.
        replaceInTransaction(sourceId, instances.mapTo(ArrayList()) { InstanceEntity(0L, sourceId, it) })
    }

    /**
     * Inside an existing transaction, whose context element carries a dispatcher, the block runs
     * on that dispatcher. Otherwise it is submitted to the database's transaction executor. A
     * missing executor throws, and a rejected submission cancels the coroutine with an
     * IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun replaceInTransaction(id: Long, items: ArrayList<*>): Any? {
        val db = first as AppDatabase
        val body = TransactionBlock(this, id, items)
        val transactionBlock = b0.f_2(db, body, null, 7)
        val context = coroutineContext
        val transaction = context[CounterContextElement.KEY] as CounterContextElement?
        val dispatcher = transaction?.element
        if (dispatcher != null) {
            return withContext(dispatcher, transactionBlock as suspend CoroutineScope.() -> Any?)
        }
        return suspendCancellableCoroutine { continuation ->
            try {
                val executor = db.transactionExecutor
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property internalTransactionExecutor has not been initialized"
                    )
                executor.execute(DbRunnable(context, continuation, db, transactionBlock))
            } catch (e: RejectedExecutionException) {
                continuation.cancel(
                    IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
                )
            }
        }
    }

    /**
     * A missing status reads as -1 and fails. Success means status 0, 0xFE00, or 0xB000 with at
     * least one instance. 0xA801 maps to MOVE_DESTINATION_UNKNOWN. Example: 0xB000 with no
     * instances throws a failure that reports the failed count.
     */
    fun toRetrieveReport(attributes: Attributes, instances: List<Any?>, operation: String): RetrieveReport {
        val status = attributes.getInt(Tag.Status, -1)
        val failed = attributes.getInt(Tag.NumberOfFailedSuboperations, 0)
        val warning = attributes.getInt(Tag.NumberOfWarningSuboperations, 0)
        val client = first as DicomClient
        client.log(
            operation + "-RSP " + describeDicomStatus(status, attributes) + ": received " + instances.size +
                ", failed " + failed + ", warning " + warning
        )
        val failureKind = ErrorKind.RETRIEVE_FAILED
        if (status != 0 && status != 0xFE00 && (status != 0xB000 || instances.isEmpty())) {
            if (status == 0xA801) {
                throw PacsException(ErrorKind.MOVE_DESTINATION_UNKNOWN, describeDicomStatus(status, attributes), null)
            }
            throw PacsException(failureKind, describeDicomStatus(status, attributes) + ", failed " + failed, null)
        }
        // Even status 0 with no files received fails, and only 0xFE00 may finish empty.
        if (instances.isEmpty() && status != 0xFE00) {
            throw PacsException(failureKind, "No instances received (failed " + failed + ")", null)
        }
        return RetrieveReport(instances, failed, warning)
    }
}
