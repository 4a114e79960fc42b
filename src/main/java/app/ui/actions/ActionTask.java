/*
 * Runs one of many small actions chosen by the integer kind fixed at construction. Each call to
 * b() casts the object in e to the type that kind expects and performs a single step on it. Most
 * kinds act on a paywall, home, study or server-draft view model, usually rewriting its state flow
 * with a copied state or starting a coroutine task. A few act on a view or on focus node sets.
 * Kind 5, the largest branch, walks three node sets held by one manager in a fixed order and
 * updates focus state. Every branch returns u6.p_2.a except kinds 2 and 4, which return a computed
 * value.
 */
package app.ui.actions;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.core.a_2;

import app.dicom.task.SuspendTask2;
import app.pacs.PacsSettings;
import app.pacs.ui.PacsUiState;
import app.pacs.ui.SelectorFunction;
import app.pacs.ui.ServerDraftViewModel;
import app.pacs.ui.StudyViewModel;
import app.paywall.SharedStatement;
import app.paywall.PaywallTransferCoroutine;
import app.paywall.PaywallUiState;
import app.paywall.PaywallViewModel;
import app.paywall.ValueSinkLambda;
import app.ui3.ClearDataCoroutine;
import app.ui3.HomeUiState;
import app.ui3.HomeViewModel;

import app.ui.actions.i0_2;

import ru.angiografist.viewer.R;

public final class ActionTask extends i7.i implements h7.a_2 {
    /**
     * Selects the branch of b(). Each value from 0 to 28 has its own branch, and any other value
     * runs the default branch, which calls saveServer like kind 26.
     */
    public final int kind;

    /**
     * Forwards every other argument unchanged to the superclass constructor and stores kind. The
     * caller must choose kind to match the object b() later finds in e, because b() casts it
     * without any instanceof check.
     */
    public ActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * Maps kind to the name that the HomeViewModel constructor passes upward. Kinds 13 to 16 get
     * their own names, and every other kind falls back to cancelShare, so kinds 11 and 12 also
     * yield cancelShare.
     */
    private static String runFor(int kind) {
        switch (kind) {
            case 13:
                return "dismissError";
            case 14:
                return "clearCache";
            case 15:
                return "clearHistory";
            case 16:
                return "clearLog";
            default:
                return "cancelShare";
        }
    }

    /**
     * Mirrors runFor over the same kind ranges, adding the no-argument void descriptor ()V. For
     * example, kind 15 gives clearHistory()V. Both helpers must change together so that name and
     * signature stay paired.
     */
    private static String signatureFor(int kind) {
        switch (kind) {
            case 13:
                return "dismissError()V";
            case 14:
                return "clearCache()V";
            case 15:
                return "clearHistory()V";
            case 16:
                return "clearLog()V";
            default:
                return "cancelShare()V";
        }
    }

    /**
     * Binds an action to a HomeViewModel with arity 0 and zero flags, deriving name and signature
     * from kind. Kind 14, for instance, passes clearCache and clearCache()V. Only kinds 11 to 16
     * cast the object in e to HomeViewModel in b().
     */
    public ActionTask(HomeViewModel viewModel, int kind) {
        super(0, (Object) viewModel, HomeViewModel.class, runFor(kind), signatureFor(kind), 0, 0);
        this.kind = kind;
    }

    /**
     * Branches without their own return reach the shared return after the switch rather than the
     * next case, since arrow cases never fall through.
     */
    @Override
    public final Object b() {
        switch (kind) {
            // Kinds 0 and 1 do the same thing: each calls e() on the i0_2 found in e.
            case 0 -> {
                var dispatcher = (i0_2) this.e;
                dispatcher.e();
                return u6.p_2.a;
            }
            case 1 -> {
                var instance = (i0_2) this.e;
                instance.e();
                return u6.p_2.a;
            }
            case 2 -> {
                // j2.f_2.a is called with 1 only on SDK level 30 and later. The session lookup
                // below runs on every level.
                if (Build.VERSION.SDK_INT >= 30) {
                    j2.f_2.a((View) this.e, (int) 1);
                }
                ContentCaptureSession contentCaptureSession = j2.e_2.a((View) this.e);
                // Yields null when j2.e_2.a finds no session; otherwise it wraps that session
                // together with the same view in a g0.q_2.
                return contentCaptureSession != null ? new g0.q_2(contentCaptureSession, (View) this.e) : null;
            }
            case 3 -> {
                var viewObject = (g2.y_2) this.e;
                // bl starts true, so hasFocus is asked only when isFocused is false. Focus is
                // cleared only when either check reports focus.
                boolean bl = true;
                if (!viewObject.isFocused()) {
                    bl = viewObject.hasFocus();
                }
                if (bl) {
                    viewObject.clearFocus();
                }
                return u6.p_2.a;
            }
            case 4 -> {
                var versionCode = (g2.y_2) this.e;
                // This branch returns whatever v() yields instead of u6.p_2.a.
                var versionCode2 = versionCode.v();
                return versionCode2;
            }
            case 5 -> {
                // Resolves the focus nodes invalidated since the last pass and commits changed focus states.
                var manager = (m1.e_2) this.e;
                // The four sets are read from the manager's fields d, f, c and e. The passes below
                // visit the properties set, then the event set, then the target set, and
                // pendingTargets is filled only during the event pass.
                var focusEventNodes = manager.d;
                var pendingTargets = manager.f;
                var focusTargetNodes = manager.c;
                var focusPropertiesNodes = manager.e;

                // Each metadata byte below 0x80 marks an occupied slot of the set.
                Object[] propertiesElements = focusPropertiesNodes.b;
                long[] propertiesMetadata = focusPropertiesNodes.a;
                // Scanning stops at metadata.length - 2. A metadata array of length 1 or less
                // therefore gives a negative last group and skips the scan entirely, while length
                // 3 reads groups 0 and 1.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // Skips a group when each of its eight bytes has the high bit set and bit
                        // 0 clear. In that case ~slots << 7 & slots keeps 0x80 in every byte, and
                        // the masked value equals 0x8080808080808080, which is written here as a
                        // negative long.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 slots for every group before the last and 7 for the last.
                            // With a last group of 1, group 0 computes ~(-1) >>> 31 = 0, and group
                            // 1 computes ~0 >>> 31 = 1.
                            int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // The element index is group * 8 + slot, so group 1, slot 3
                                    // reads element 11.
                                    var propertiesNode = (h1.p_2) (m1.l_2) propertiesElements[(group << 3) + slot];
                                    h1.p_2 node = propertiesNode.d;
                                    // Targets reachable from a properties node are collected only
                                    // when the p flag of its node d is set.
                                    if (node.p) {
                                        x0.d_2 stack = null;
                                        // Each m1.r_2 met is added to focusTargetNodes. An f2.n_2
                                        // whose f_3 has bit 0x400 is expanded into those entries
                                        // of its r chain, linked through i_2, that also carry
                                        // 0x400.
                                        while (node != null) {
                                            if (node instanceof m1.r_2) {
                                                focusTargetNodes.a((m1.r_2) node);
                                            } else if ((node.f_3 & 0x400) != 0 && node instanceof f2.n_2) {
                                                h1.p_2 delegate = ((f2.n_2) node).r;
                                                int delegateCount = 0;
                                                for (; delegate != null; delegate = delegate.i_2) {
                                                    if ((delegate.f_3 & 0x400) != 0) {
                                                        // A single matching delegate simply replaces node,
                                                        // and the walk continues with it without using a
                                                        // stack. From the second match on, node and every
                                                        // further match are pushed. Two matches A and B
                                                        // therefore leave A and B on the stack with node
                                                        // null.
                                                        if (++delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new x0.d_2(new h1.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            // When no single delegate continues the walk, the next
                                            // node comes from f2.f_2.f(stack). The loop ends once
                                            // that call yields null.
                                            node = f2.f_2.f(stack);
                                        }
                                        h1.p_2 root = propertiesNode.d;
                                        if (!root.p) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // A second worklist is seeded with root.i_2, or filled by
                                        // f2.f_2.b from root when that is null. Entries are always
                                        // taken from the end, at index f - 1.
                                        var branches = new x0.d_2(new h1.p_2[16]);
                                        h1.p_2 firstChild = root.i_2;
                                        if (firstChild == null) {
                                            f2.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.l()) {
                                            h1.p_2 branch = (h1.p_2) branches.n(branches.f - 1);
                                            // A branch whose g lacks bit 0x400 is not walked
                                            // itself; instead, f2.f_2.b adds further entries from
                                            // it.
                                            if ((branch.g & 0x400) == 0) {
                                                f2.f_2.b(branches, branch);
                                                continue;
                                            }
                                            // Along the i_2 chain, only the first entry with 0x400
                                            // in f_3 is expanded, using the same delegate walk as
                                            // above. The break then drops the rest of that chain.
                                            for (; branch != null; branch = branch.i_2) {
                                                if ((branch.f_3 & 0x400) != 0) {
                                                    x0.d_2 branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof m1.r_2) {
                                                            focusTargetNodes.a((m1.r_2) branch);
                                                        } else if ((branch.f_3 & 0x400) != 0 && branch instanceof f2.n_2) {
                                                            h1.p_2 delegate = ((f2.n_2) branch).r;
                                                            int delegateCount = 0;
                                                            for (; delegate != null; delegate = delegate.i_2) {
                                                                if ((delegate.f_3 & 0x400) != 0) {
                                                                    if (++delegateCount == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new x0.d_2(new h1.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.b(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = f2.f_2.f(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's metadata byte into the low eight bits for
                                // the occupancy test.
                                slots >>= 8;
                            }
                            // Fewer than eight slots means the last group was just scanned, so
                            // scanning ends. The check below ends it when the last group was
                            // skipped by the group test.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // b() is called on the properties set only after its scan, so every target it led
                // to is already in focusTargetNodes when the event pass tests membership.
                focusPropertiesNodes.b();

                Object[] eventElements = focusEventNodes.b;
                long[] eventMetadata = focusEventNodes.a;
                int eventLastGroup = eventMetadata.length - 2;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // The event set uses the same group, slot and index arithmetic as the
                            // properties set.
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    var eventNode = (m1.c_2) eventElements[(group << 3) + slot];
                                    var eventModifier = (h1.p_2) eventNode;
                                    h1.p_2 node = eventModifier.d;
                                    boolean attached = node.p;
                                    m1.q_2 inactive = m1.q_2.Inactive;
                                    // An event node whose node d lacks the p flag gets Q(Inactive)
                                    // with no walk at all.
                                    if (!attached) {
                                        eventNode.Q(inactive);
                                    } else {
                                        boolean requiresUpdate = true;
                                        m1.r_2 focusTarget = null;
                                        x0.d_2 stack = null;
                                        // focusTarget keeps the last target met, and
                                        // multipleTargets turns true from the second target on.
                                        // requiresUpdate is cleared for any target that
                                        // focusTargetNodes.c accepts, and that target is also
                                        // added to pendingTargets.
                                        boolean multipleTargets = false;
                                        while (node != null) {
                                            if (node instanceof m1.r_2) {
                                                var target = (m1.r_2) node;
                                                if (focusTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                if (focusTargetNodes.c(target)) {
                                                    pendingTargets.a(target);
                                                    requiresUpdate = false;
                                                }
                                                focusTarget = target;
                                            } else if ((node.f_3 & 0x400) != 0 && node instanceof f2.n_2) {
                                                h1.p_2 delegate = ((f2.n_2) node).r;
                                                int delegateCount = 0;
                                                for (; delegate != null; delegate = delegate.i_2) {
                                                    if ((delegate.f_3 & 0x400) != 0) {
                                                        if (++delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new x0.d_2(new h1.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            node = f2.f_2.f(stack);
                                        }
                                        // Repeats the properties pass's worklist walk below root,
                                        // but applies the target bookkeeping above instead of
                                        // collecting targets.
                                        h1.p_2 root = eventModifier.d;
                                        if (!root.p) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        var branches = new x0.d_2(new h1.p_2[16]);
                                        h1.p_2 firstChild = root.i_2;
                                        if (firstChild == null) {
                                            f2.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.l()) {
                                            h1.p_2 branch = (h1.p_2) branches.n(branches.f - 1);
                                            if ((branch.g & 0x400) == 0) {
                                                f2.f_2.b(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.i_2) {
                                                if ((branch.f_3 & 0x400) != 0) {
                                                    x0.d_2 branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof m1.r_2) {
                                                            var branchTarget = (m1.r_2) branch;
                                                            if (focusTarget != null) {
                                                                multipleTargets = true;
                                                            }
                                                            if (focusTargetNodes.c(branchTarget)) {
                                                                pendingTargets.a(branchTarget);
                                                                requiresUpdate = false;
                                                            }
                                                            focusTarget = branchTarget;
                                                        } else if ((branch.f_3 & 0x400) != 0 && branch instanceof f2.n_2) {
                                                            h1.p_2 delegate = ((f2.n_2) branch).r;
                                                            int delegateCount = 0;
                                                            for (; delegate != null; delegate = delegate.i_2) {
                                                                if ((delegate.f_3 & 0x400) != 0) {
                                                                    if (++delegateCount == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new x0.d_2(new h1.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.b(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = f2.f_2.f(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        if (requiresUpdate) {
                                            // Q runs only when no target met was accepted by
                                            // focusTargetNodes.c. With two or more targets it
                                            // receives m1.d_2.o(eventNode), with exactly one it
                                            // receives that target's G0(), and with none it
                                            // receives Inactive.
                                            eventNode.Q(multipleTargets ? m1.d_2.o(eventNode) : focusTarget != null ? focusTarget.G0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Calls b() on the event set once every event node has been resolved, before the
                // targets are visited.
                focusEventNodes.b();

                Object[] targetElements = focusTargetNodes.b;
                long[] targetMetadata = focusTargetNodes.a;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        // The target set is scanned with the same group and slot arithmetic as the
                        // other two sets.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    var focusTarget = (m1.r_2) targetElements[(group << 3) + slot];
                                    // Only targets with p set are handled. G0() is read before
                                    // J0() so the result after J0() can be compared with it.
                                    if (focusTarget.p) {
                                        m1.q_2 previous = focusTarget.G0();
                                        focusTarget.J0();
                                        // m1.d_2.A is called when J0() changed G0(), or when the
                                        // event pass recorded this target in pendingTargets. An
                                        // unchanged target that is not pending is left alone.
                                        if (previous != focusTarget.G0() || pendingTargets.c(focusTarget)) {
                                            m1.d_2.A(focusTarget);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // b() is called on the three sets, pendingTargets and manager.b before the checks
                // below. Each check requires g() to be true on one of the three sets; otherwise
                // a_2.H receives the message, and throw null raises a NullPointerException if H
                // returns.
                focusTargetNodes.b();
                pendingTargets.b();
                manager.b.b();
                if (!focusPropertiesNodes.g()) {
                    a_2.H("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!focusEventNodes.g()) {
                    a_2.H("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!focusTargetNodes.g()) {
                    a_2.H("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return u6.p_2.a;
            }
            case 6 -> {
                var focusOwner = (androidx.compose.ui.focus.b_2) this.e;
                // c_3.b() is called only while f reports Inactive through G0().
                if (focusOwner.f.G0() == m1.q_2.Inactive) {
                    focusOwner.c_3.b();
                }
                return u6.p_2.a;
            }
            case 7 -> {
                var usageScenario = (PaywallViewModel) this.e;
                var loadState = usageScenario.uiState;
                // Nothing happens while creating is set in the current state.
                if (!((PaywallUiState) loadState.getValue()).creating) {
                    var email = q7.k_2.i0(((PaywallUiState) loadState.getValue()).email).toString();
                    // An empty email skips the regex test and takes the else branch, so the
                    // transfer coroutine is also started with an empty string.
                    if (email.length() > 0 && !PaywallViewModel.EMAIL_REGEX.b(email)) {
                        Object current;
                        // Re-reads the state and retries until i accepts a copy built from that
                        // same read. Here the copy carries the paywall_email_invalid string
                        // resource.
                        do {
                            current = loadState.getValue();
                        } while (!loadState.i(current, PaywallUiState.copy((PaywallUiState) current, null, null, null, false, false, R.string.paywall_email_invalid, null, false, null, false, 991)));
                    } else {
                        Object current;
                        do {
                            current = loadState.getValue();
                        } while (!loadState.i(current, PaywallUiState.copy((PaywallUiState) current, null, null, null, true, false, null, null, false, null, false, 983)));
                        // The coroutine is passed to r7.a0_2.r only after the copy with true as
                        // its fourth argument has been written, and it receives the computed
                        // email.
                        r7.a0_2.r(androidx.lifecycle.j0.i(usageScenario), null, new PaywallTransferCoroutine(usageScenario, email, null, 1), 3);
                    }
                }
                return u6.p_2.a;
            }
            case 8 -> {
                var usecaseSelector = (PaywallViewModel) this.e;
                var uiState = usecaseSelector.uiState;
                Object current;
                // Uses the same retry loop to write a copy holding SharedStatement.EMAIL. Kind 10
                // does the same with CLOSED.
                do {
                    current = uiState.getValue();
                } while (!uiState.i(current, PaywallUiState.copy((PaywallUiState) current, null, null, null, false, false, null, SharedStatement.EMAIL, false, null, false, 191)));

                return u6.p_2.a;
            }
            case 9 -> {
                var viewmodel = (PaywallViewModel) this.e;
                // Delegates entirely to purchase.
                viewmodel.purchase();
                return u6.p_2.a;
            }
            case 10 -> {
                var usePCase = (PaywallViewModel) this.e;
                var stateFlowValue = usePCase.uiState;
                Object current;
                do {
                    current = stateFlowValue.getValue();
                } while (!stateFlowValue.i(current, PaywallUiState.copy((PaywallUiState) current, null, null, null, false, false, null, SharedStatement.CLOSED, false, null, false, 191)));

                return u6.p_2.a;
            }
            case 11 -> {
                var selectedUsecases = (HomeViewModel) this.e;

                var usecaseSelector = selectedUsecases.openJob;
                // a(null) is called on openJob only when one is set. The branch then reaches the
                // shared return.
                if (usecaseSelector != null) {
                    usecaseSelector.a(null);
                }
            }
            case 12 -> {
                var usecaseList = (HomeViewModel) this.e;

                var activeUsecase = usecaseList.noticeJob;
                // Same as kind 11, but applied to noticeJob, with its own return.
                if (activeUsecase != null) {
                    activeUsecase.a(null);
                }

                return u6.p_2.a;
            }
            case 13 -> {
                var viewmodel = (HomeViewModel) this.e;
                var stateFlow = viewmodel.uiStateFlow;
                Object usecaseList;
                do {
                    // Writes a copy with false as its first argument, through the branch that
                    // runFor names dismissError.
                    usecaseList = stateFlow.getValue();
                } while (!stateFlow.i(usecaseList, HomeUiState.copy((HomeUiState) usecaseList, false, null, null, null, null, null, null, 119)));

                return u6.p_2.a;
            }
            case 14 -> {
                var possibleUsecases = (HomeViewModel) this.e;
                // Kinds 14, 15 and 16 hand ClearDataCoroutine the variants 0, 1 and 2, matching
                // the names clearCache, clearHistory and clearLog given by runFor.
                r7.a0_2.r(androidx.lifecycle.j0.i(possibleUsecases), null, new ClearDataCoroutine(possibleUsecases, null, 0), 3);
            }
            case 15 -> {
                var possibleUsecases = (HomeViewModel) this.e;
                r7.a0_2.r(androidx.lifecycle.j0.i(possibleUsecases), null, new ClearDataCoroutine(possibleUsecases, null, 1), 3);
            }
            case 16 -> {
                var possibleUsecases = (HomeViewModel) this.e;
                r7.a0_2.r(androidx.lifecycle.j0.i(possibleUsecases), null, new ClearDataCoroutine(possibleUsecases, null, 2), 3);
            }
            case 17 -> {
                var possibleUsecases = (StudyViewModel) this.e;
                // Kinds 17, 18 and 19 all call clearTransient and nothing else.
                possibleUsecases.clearTransient();
                return u6.p_2.a;
            }
            case 18 -> {
                var viewmodel = (StudyViewModel) this.e;
                viewmodel.clearTransient();
                return u6.p_2.a;
            }
            case 19 -> {
                var viewmodel = (StudyViewModel) this.e;
                viewmodel.clearTransient();
                return u6.p_2.a;
            }
            case 20 -> {
                var pacsViewModel = (StudyViewModel) this.e;

                var activeServer = (PacsSettings) pacsViewModel.settingsState.getValue();
                var activeServerConfig = activeServer.activeServer();
                // A refresh starts only when an active server exists and refreshJob is null or its
                // b() is false. The new job is stored so that a later call sees it and does not
                // start a second one.
                if (activeServerConfig != null) {
                    var jobItem = pacsViewModel.refreshJob;
                    if (jobItem == null || !jobItem.b()) {
                        pacsViewModel.refreshJob = r7.a0_2.r(androidx.lifecycle.j0.i(pacsViewModel), null, new SuspendTask2(pacsViewModel, activeServerConfig, null, 27), 3);
                    }
                }

                return u6.p_2.a;
            }

            case 24 -> {
                var usageScenario = (StudyViewModel) this.e;
                // Kinds 24 and 25 both call clearResult and nothing else.
                usageScenario.clearResult();
                return u6.p_2.a;
            }
            case 25 -> {
                var usageScenario = (StudyViewModel) this.e;
                usageScenario.clearResult();
                return u6.p_2.a;
            }
            case 26 -> {
                var usageScenario = (ServerDraftViewModel) this.e;
                // Makes the same call as the default branch, then reaches the shared return.
                usageScenario.saveServer();
            }
            case 27 -> {
                var usageScenario = (ServerDraftViewModel) this.e;
                var selectedUsecases = new SelectorFunction(8);
                // Applies a ValueSinkLambda of variant 7, wrapping a SelectorFunction of variant
                // 8, through applyUpdate.
                usageScenario.applyUpdate(new ValueSinkLambda(7, selectedUsecases));
            }
            case 28 -> {
                var usecase = (ServerDraftViewModel) this.e;

                var server = usecase.validatedServer();
                // A null validatedServer leaves pendingJob untouched. Otherwise a(null) is called
                // on any earlier pendingJob before the new SuspendTask2 of variant 26 replaces it,
                // so only one job is tracked at a time.
                if (server != null) {

                    var possibleUsecases = usecase.pendingJob;
                    if (possibleUsecases != null) {
                        possibleUsecases.a(null);
                    }
                    usecase.pendingJob = r7.a0_2.r(androidx.lifecycle.j0.i(usecase), null, new SuspendTask2(usecase, server, null, 26), 3);
                }

                return u6.p_2.a;
            }
            case 21 -> {
                var possibleUsecases = (StudyViewModel) this.e;

                var selectedUsecases = possibleUsecases.uiState;
                Object current;
                do {
                    // Writes a PacsUiState copy built from the listed null and false arguments,
                    // using the same retry loop as the other state writes.
                    current = selectedUsecases.getValue();
                } while (!selectedUsecases.i(current, PacsUiState.copy((PacsUiState) current, null, null, null, null, null, null, null, false, false, null, null, null, null, 7679)));

                return u6.p_2.a;
            }
            case 22 -> {
                var usecaseList = (StudyViewModel) this.e;

                // resetLoading runs first, then the whole state is replaced by new PacsUiState(),
                // which discards every field of the current value.
                usecaseList.resetLoading();

                var usecaseSelector = usecaseList.uiState;

                Object useCaseValue;
                do {
                    useCaseValue = usecaseSelector.getValue();
                    var previousState = (PacsUiState) useCaseValue;
                } while (!usecaseSelector.i(useCaseValue, new PacsUiState()));

                return u6.p_2.a;
            }
            case 23 -> {
                var usecaseValue = (StudyViewModel) this.e;
                // Calls resetLoading only, without replacing the state as kind 22 does.
                usecaseValue.resetLoading();
                return u6.p_2.a;
            }
            default -> {
                // Any kind below 0 or above 28 lands here and calls saveServer, as kind 26 does.
                var usageScenario = (ServerDraftViewModel) this.e;
                usageScenario.saveServer();
            }
        }

        // Shared return for the branches without their own: kinds 11, 14 to 16, 26 and 27, and the
        // default.
        return u6.p_2.a;

    }
}
