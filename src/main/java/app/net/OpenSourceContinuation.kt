/*
 * Coroutine helpers that change shared state and report each change to a listener. openSource
 * handles one request to open a source. It sets the opening flag in uiStateFlow, passes the source
 * to preferences, and logs the time taken and the counts. It then stores either a value built from
 * the skipped and corrupted counts or an error value, emits an opened event, and clears the flag
 * in finally. mutableStateSetup and visitAncestorsAndPress each build a w.k_2 from a time value,
 * pass it to a listener, then store it; the second first searches ancestor nodes and view parents
 * to decide whether to wait. runTransform passes a target computed from a time value to r.d_2.c.
 */
package app.net

import android.view.ViewGroup
import android.view.ViewParent
import app.common.OpenLinkCallbacks
import app.dicom2.EntryUtils
import app.ui.util.ViewerUtilsKt.toErrorUiModel as formatErrorUi
import logging.AppLog
import app.download2.Documents
import app.download2.Link
import app.download2.PacsFolder
import app.download2.Recent
import app.download2.SourceRequest as Source
import app.download2.Tree
import app.ui3.HomeUiState
import app.ui3.HomeViewModel
import app.ui3.OpenedState
import app.ui3.HomeEventListener as OpenLinkTarget
import java.util.concurrent.CancellationException

/**
 * A previous value is reported to onChange wrapped in w.j_2 and cleared before the new w.k_2 is
 * reported and stored, so the listener sees the old value end first. With a null onChange only the
 * state changes.
 */
internal suspend fun mutableStateSetup(
    mutableState: v0.s0_2<w.k_2?>,
    initial: Long,
    onChange: w.i?,
) {
    val prev = mutableState.value
    if (prev != null) {
        onChange?.a(w.j_2(prev))
        mutableState.value = null
    }
    val next = w.k_2(initial)
    onChange?.a(next)
    mutableState.value = next
}

internal suspend fun HomeViewModel.openSource(source: Source) {
    // Sets opening and clears the four fields that follow it
    do {
        // The loop builds a copy from a fresh snapshot and repeats until uiStateFlow.i returns
        // true; every state update below uses this pattern.
        val current = uiStateFlow.value
    } while (!uiStateFlow.i(current, HomeUiState.copy(current as HomeUiState, true, null, null, null, null, null, null, 96)))
    val started = System.currentTimeMillis()
    // The summary only feeds the log. For example, three picked documents yield documents=3
    // followed by three URI descriptions.
    val uriSummary = when (source) {
        is Tree -> "tree ${AppLog.describeUri(source.uri)}"
        is Documents -> "documents=${source.uris.size} fromPicker=${source.fromPicker} ${source.uris.joinToString { AppLog.describeUri(it as android.net.Uri) }}"
        is Link -> "link"
        is Recent -> "recent id=${source.sourceId}"
        is PacsFolder -> "pacs folder"
    }
    AppLog.info("Open", "Open requested: $uriSummary")
    try {
        // Any exception thrown here skips the rest of the try block.
        val opened = preferences.openSource(
            source,
            OpenLinkTarget(this),
            OpenLinkCallbacks(this),
        )
        // The source is read back by the returned id, and only instances passing hasPixels count
        // toward series.
        val store = preferences.getSource(opened.sourceId)
        val instances = store.instances
        val imageInstances = instances.filter { it.hasPixels() }
        val seriesCount = EntryUtils.summarizeSeries(imageInstances).size
        AppLog.info(
            "Open",
            "Opened source=${opened.sourceId} in ${System.currentTimeMillis() - started} ms: " +
                "instances=${instances.size} series=$seriesCount fromIndex=${opened.fromIndex} " +
                "skippedNonDicom=${opened.skippedNonDicom} corrupted=${opened.corrupted}",
        )
        // With 0 corrupted files, skipped non-DICOM files alone leave the state unchanged.
        if (opened.corrupted > 0) {
            do {
                val current = uiStateFlow.value
            } while (!uiStateFlow.i(
                    current,
                    HomeUiState.copy(current as HomeUiState, false, null, null, null, u6.h_2(opened.skippedNonDicom, opened.corrupted), null, null, 111),
                )
            )
        }
        // The opened event is sent only if nothing earlier threw.
        events.w(OpenedState(opened.sourceId))
    } catch (e: CancellationException) {
        AppLog.info("Open", "Open cancelled after ${System.currentTimeMillis() - started} ms")
        // Rethrowing lets cancellation propagate, so a cancelled open never puts an error value in
        // state.
        throw e
    } catch (t: Throwable) {
        AppLog.error(
            "Open",
            "Open failed after ${System.currentTimeMillis() - started} ms",
            t,
        )
        // Other failures are stored as formatErrorUi(t) rather than rethrown, so openSource
        // returns normally after a failed open.
        do {
            val current = uiStateFlow.value
        } while (!uiStateFlow.i(current, HomeUiState.copy(current as HomeUiState, false, null, null, formatErrorUi(t), null, null, null, 119)))
    } finally {
        // Clears opening and the two fields that follow it
        do {
            // This runs after success, failure and cancellation alike, so the flag set at the
            // start is cleared even when the catch above rethrows.
            val current = uiStateFlow.value
        } while (!uiStateFlow.i(current, HomeUiState.copy(current as HomeUiState, false, null, null, null, null, null, null, 120)))
    }
}

internal suspend fun s.e_2.visitAncestorsAndPress(
    savedTime: Long,
    onChange: w.i,
) {
    var hasFocus = false
    val keyAny: u.a_2 = u.s0_2.r
    val node: h1.p_2 = d
    // A node that is not attached has no tree to walk, so the call fails at once.
    if (!node.p) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var ancestor: h1.p_2? = node.h
    var layoutNode: f2.f0_2? = f2.f_2.v(this)
    // Walks the ancestors of kind 0x40000 until a node with the same key reports true
    outer@ while (layoutNode != null) {
        // A layout node is skipped when its z.f node's g mask lacks bit 0x40000.
        if (((layoutNode.z.f as h1.p_2).g and 0x40000) != 0) {
            while (ancestor != null) {
                if ((ancestor.f_3 and 0x40000) != 0) {
                    var stack: x0.d_2<h1.p_2>? = null
                    var singleChild: h1.p_2? = ancestor
                    while (singleChild != null) {
                        if (singleChild is f2.s1_2) {
                            // Only nodes whose key matches u.s0_2.r count. hasFocus collects their
                            // q flags, and the first true flag ends the whole search.
                            val keepGoing = if (keyAny == singleChild.q()) {
                                hasFocus = hasFocus || (singleChild as u.s0_2).q
                                !hasFocus
                            } else {
                                true
                            }
                            if (!keepGoing) break@outer
                        } else if ((singleChild.f_3 and 0x40000) != 0 && singleChild is f2.n_2) {
                            // With one matching child, that child is visited next without the
                            // stack. With two, say A then B, A is held first and then both are
                            // pushed, into a stack created once with room for 16.
                            var child: h1.p_2? = singleChild.r
                            var childCount = 0
                            while (child != null) {
                                if ((child.f_3 and 0x40000) != 0) {
                                    childCount++
                                    if (childCount == 1) {
                                        singleChild = child
                                    } else {
                                        if (stack == null) {
                                            stack = x0.d_2(arrayOfNulls<h1.p_2>(16))
                                        }
                                        if (singleChild != null) {
                                            stack.b(singleChild)
                                            singleChild = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.i_2
                            }
                            if (childCount == 1) continue
                        }
                        // A null result ends the walk for this ancestor.
                        singleChild = f2.f_2.f(stack)
                    }
                }
                ancestor = ancestor.h
            }
        }
        // At the root, s() gives null and the outer loop ends.
        layoutNode = layoutNode.s()
        val chain = layoutNode?.z
        ancestor = if (chain != null) chain.e as f2.q1_2 else null
    }
    var press = true
    // When no match had focus, the press waits only if some ViewGroup parent returns true from
    // shouldDelayChildPressedState. The climb stops at the first parent that is null or not a
    // ViewGroup.
    if (!hasFocus) {
        press = false
        val viewAnchor = f2.f_2.x(this)
        var parentView: ViewParent? = viewAnchor.parent
        while (true) {
            if (parentView == null) break
            if (parentView is ViewGroup) {
                if (parentView.shouldDelayChildPressedState()) {
                    press = true
                    break
                }
                parentView = parentView.parent
            } else {
                break
            }
        }
    }
    if (press) {
        // When hasFocus is true, this wait of s.q_2.a always happens.
        kotlinx.coroutines.delay(s.q_2.a)
    }
    val pressedOrFocused = w.k_2(savedTime)
    onChange.a(pressedOrFocused)
    // onChange receives the value before C is set.
    C = pressedOrFocused
}

internal suspend fun u.h1_2.runTransform(
    extraction: u.j1_2,
    savedTime: Long,
    extractionState: i7.s_2,
) {
    // Only this target depends on savedTime; the other arguments to r.d_2.c are fixed constants or
    // the bundled state.
    val targetSeconds = extraction.f(savedTime)
    r.d_2.c(
        0f,
        targetSeconds,
        0f,
        r.d_2.p(7, null),
        c4.a_2(extractionState, extraction, this, 13),
    )
}
