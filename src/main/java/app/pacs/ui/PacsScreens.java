/*
 * Builds the PACS screens in Compose: one row of the PACS exchange journal, the receiver (SCP)
 * settings screen and its settings section, and a clickable two-line text row. JournalEntryItem
 * turns a PacsLogEntry into a time, title and outcome row with a details line under it.
 * ReceiverSettingsScreen collects state from the container's store and remote connection and hands
 * it to PanelContent. ReceiverSettingsSection reads the saved receiver settings and the receiver
 * manager's status, keeps editable drafts of the AE Title and port, checks them, and offers Save
 * only when a draft differs from the saved value. Each method ends by storing an object that holds
 * its own arguments on the value returned by composer.s(), when that value is non-null.
 */
package app.pacs.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.browser.FileListLambda;
import app.compose.AppHelpers;
import app.dicom.DicomAppContainer;
import app.dicom.move.ConfiguredAction;
import app.dicom.report.ErrorKind;
import app.dicom.report.PacsException;
import app.dicom.report.PacsValidator;
import app.pacs.ConnectionState;
import app.pacs.PacsLogEntry;
import app.pacs.PacsReceiverManager;
import app.pacs.PacsSettings;
import app.pacs.PacsStore;
import app.pacs.ReceiverSettings;
import app.pacs.ReceiverStatus;
import app.pacs.ServerConnection;
import app.paywall.InputStateUpdater;
import app.paywall.PaywallScreenLambda;
import app.screens.PanelAction;
import app.subscription.TaskDispatcher;
import app.ui.ComposableCallAdapter;
import app.ui.DispatchAction;
import app.ui3.DismissOnKeyboardAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.k7;
import app.dateinput.p6_2;
import app.dateinput.w8;
import app.dateinput.y4_2;

import ru.angiografist.viewer.R;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class PacsScreens {

    /**
     * Built once when the class loads, using the device's default locale at that moment, and
     * shared by every JournalEntryItem call. The pattern gives day and month, then 24-hour time
     * with seconds, with no year.
     */
    public static final SimpleDateFormat timestampFormat =
        new SimpleDateFormat("dd.MM HH:mm:ss", Locale.getDefault());

    /** Строка журнала обмена с PACS: время, операция и сервер, итог, подробности. */
    public static final void JournalEntryItem(PacsLogEntry entry, v0.o_2 composer, int changed) {
        composer.T(1986576991);
        // The mask 3 keeps bits 0 and 1. A true composer.f(entry) adds 4, which is outside the
        // mask; a false result adds 2. The masked value equals 2 only when bit 0 of changed is
        // clear and bit 1 is set, either by changed or by that false result. Only then is
        // composer.y() checked, and if it also returns true, composer.M() runs and no content is
        // emitted. Example: changed 0 and composer.f false give 0|2 = 2.
        if (((changed | (composer.f(entry) ? 4 : 2)) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            int operationRes;
            // Labels are chosen by ordinal position, so reordering the operation constants changes
            // which label each one shows. Any ordinal above 6 reaches the default branch, which
            // throws k2.e_2.
            switch (entry.operation.ordinal()) {
                case 0:
                    operationRes = R.string.pacs_op_echo;
                    break;
                case 1:
                    operationRes = R.string.pacs_op_find_studies;
                    break;
                case 2:
                    operationRes = R.string.pacs_op_find_series;
                    break;
                case 3:
                    operationRes = R.string.pacs_op_find_patients;
                    break;
                case 4:
                    operationRes = R.string.pacs_op_retrieve;
                    break;
                case 5:
                    operationRes = R.string.pacs_op_send;
                    break;
                case 6:
                    operationRes = R.string.pacs_op_receive;
                    break;
                default:
                    throw new k2.e_2();
            }
            String operationText = f.a_2.G(operationRes, composer);
            // Ordinal 0 gives the OK label in PacsColors.colorGreen, 1 gives the error label in
            // colour-scheme field w, and 2 gives the cancelled label in field s_3. Any other value
            // throws.
            int outcome = entry.outcome.ordinal();
            // Подпись итога и её цвет
            u6.h_2 outcomeLabel;
            if (outcome != 0) {
                if (outcome != 1) {
                    if (outcome != 2) {
                        // Each branch opens a composer.R group with its own key and closes it with
                        // composer.p(false) before leaving, including this throwing branch, so the
                        // group calls stay balanced.
                        composer.R(-1910229038);
                        composer.p(false);
                        throw new k2.e_2();
                    }
                    composer.R(-1910221263);
                    String label = f.a_2.G(R.string.pacs_outcome_cancelled, composer);
                    long color = ((q0.m1_2) composer.k(q0.o1_2.a)).s_3;
                    o1.r_2 boxedColor = new o1.r_2(color);
                    outcomeLabel = new u6.h_2(label, boxedColor);
                    composer.p(false);
                } else {
                    composer.R(-1910224862);
                    String label = f.a_2.G(R.string.pacs_outcome_error, composer);
                    long color = ((q0.m1_2) composer.k(q0.o1_2.a)).w;
                    o1.r_2 boxedColor = new o1.r_2(color);
                    outcomeLabel = new u6.h_2(label, boxedColor);
                    composer.p(false);
                }
            } else {
                composer.R(-1910227884);
                String label = f.a_2.G(R.string.pacs_outcome_ok, composer);
                long color = PacsColors.colorGreen;
                o1.r_2 boxedColor = new o1.r_2(color);
                outcomeLabel = new u6.h_2(label, boxedColor);
                composer.p(false);
            }
            // The label and its colour travel together in a u6.h_2 through fields d and e. The
            // colour is boxed in o1.r_2 and read back through its field a.
            String outcomeText = (String) outcomeLabel.d;
            long outcomeColor = ((o1.r_2) outcomeLabel.e).a;
            h1.n_2 modifier = h1.n_2.a;
            h1.q_2 columnModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, 4, 1);
            // Every layout node in this file is emitted in the same order: get the policy, read
            // composer.P as the key, read the locals, combine the modifier, call composer.V(), and
            // then call composer.l(nodeFactory) when composer.O is true or composer.e0()
            // otherwise. After that the policy, locals, key and modifier setters are applied. A
            // matching composer.p(true) later ends the node.
            x.t_2 columnPolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
            int columnKey = composer.P;
            v0.c1_2 columnLocals = composer.m();
            h1.q_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.S(setMeasurePolicy, columnPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.S(setLocals, columnLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key setter runs whenever composer.O is true, and also when the value read from
            // composer.H() differs from the key. Otherwise it is skipped.
            if (composer.O || !i7.k_2.a(composer.H(), columnKey)) {
                a0.u_2.r(columnKey, composer, columnKey, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, columnMaterialized, composer);
            h1.h_2 centerVertically = h1.b_2.n;
            // Row for time, title and outcome, vertically centred. The 48 is passed through to
            // x.r0_2.a unchanged.
            x.s0_2 rowPolicy = x.r0_2.a(x.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            v0.c1_2 rowLocals = composer.m();
            h1.q_2 rowMaterialized = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, rowPolicy, composer);
            v0.d_2.S(setLocals, rowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), rowKey)) {
                a0.u_2.r(rowKey, composer, rowKey, setKeyHash);
            }
            v0.d_2.S(setModifier, rowMaterialized, composer);
            // entry.time is read as milliseconds since the epoch, which is what the Date(long)
            // constructor expects.
            Date date = new Date(entry.time);
            String timeText = PacsScreens.timestampFormat.format(date);
            i7.k_2.e("format(...)", timeText);
            v0.c2 typographyLocal = c9.a;
            o2.k0 timeStyle = ((b9) composer.k(typographyLocal)).n;
            v0.c2 colorSchemeLocal = q0.o1_2.a;
            w8.b(timeText, null, ((q0.m1_2) composer.k(colorSchemeLocal)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(8), composer);
            // Joins operation and server with a middle dot, so operation text A and server B give
            // "A · B".
            String titleText = a0.u_2.k(operationText, " \u00b7 ", entry.server);
            o2.k0 titleStyle = ((b9) composer.k(typographyLocal)).k;
            // The constant weight 1.0 passes this positive check, and the Float.MAX_VALUE clamp
            // leaves it at 1.0. The title therefore gets a fill weight and takes the width left
            // after the time text, the 8-unit spacer and the outcome text.
            if (!(1.0F > 0.0)) {
                String message = a0.u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            w8.b(titleText, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 0L, 0L, null,
                    null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55292);
            w8.b(outcomeText, null, outcomeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer.k(typographyLocal)).n, composer, 0, 0, 65530);
            // Ends the row opened above. The details line and the element after it are emitted in
            // the outer column.
            composer.p(true);
            // The duration text is always built. The found text exists only when entry.count is
            // non-null, and the error text only when entry.error is non-null. Each of these
            // conditional reads sits in its own composer.R / composer.p(false) group.
            String durationText = f.a_2.H(R.string.pacs_journal_ms, new Object[]{entry.durationMillis}, composer);
            Number foundCount = entry.count;
            composer.R(1461722474);
            String foundText = foundCount == null ? null
                    : f.a_2.H(R.string.pacs_journal_found, new Object[]{Integer.valueOf(foundCount.intValue())}, composer);
            composer.p(false);
            String detail = entry.detail;
            ErrorKind errorKind = entry.error;
            composer.R(1461725596);
            String errorText = errorKind != null ? f.a_2.G(AppHelpers.errorKindText(errorKind).textRes, composer) : null;
            composer.p(false);
            // Подробности одной строкой: только непустые части через « · »
            String detailsText = v6.m_2.N(v6.n_2.q(new String[]{durationText, foundText, detail, errorText, entry.keys}), " \u00b7 ", null, null, null, 62);
            o2.k0 detailsStyle = ((b9) composer.k(typographyLocal)).l;
            w8.b(detailsText, null, ((q0.m1_2) composer.k(colorSchemeLocal)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 65530);
            y4_2.h(androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0.0F,
                    o1.r_2.b(0.3F, ((q0.m1_2) composer.k(colorSchemeLocal)).A), composer, 6, 2);
            // Ends the outer column opened at the start of the else branch.
            composer.p(true);
        }
        // Stores a TaskDispatcher built from changed, 5 and entry on the value returned by
        // composer.s(), only when that value is non-null. This keeps the same arguments with it.
        v0.g1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new TaskDispatcher(changed, 5, entry);
        }
    }

    /** Экран настроек приёмника (SCP): верхняя панель с кнопкой «Назад» и содержимое. */
    public static final void ReceiverSettingsScreen(DicomAppContainer container, h7.a_2 onBack, h7.c_2 onEditServer, v0.o_2 composer, int changed) {
        // The connection is taken from the container before anything else, because both its status
        // and its recorder entries are read below.
        ServerConnection connection = container.remoteClient;
        i7.k_2.f("onBack", onBack);
        i7.k_2.f("onEditServer", onEditServer);
        composer.T(-555691646);
        // The mask 0x93 keeps bits 0, 1, 4 and 7. The "changed" results 4, 32 and 256 fall outside
        // the mask, while the alternatives 2, 16 and 128 fall inside it. So the masked value is
        // 146 (2+16+128) only when bit 0 of changed is clear and bits 1, 4 and 7 are each set by
        // changed or by the false result of that parameter's check. Only then does composer.y()
        // decide whether composer.M() replaces the body.
        if (((changed | (composer.h(container) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onEditServer) ? 256 : 128)) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            PacsStore store = container.fileStorage;
            // Three state holders are read: the stored settings, the connection's status and the
            // connection's recorder entries. All three are passed to PanelContent, which renders
            // the body.
            v0.s0_2 settingsState = v0.d_2.v(store.settings, composer);
            v0.s0_2 activeServerState = v0.d_2.v(connection.getStatus(), composer);
            v0.s0_2 serversState = v0.d_2.v(connection.recorder.entries, composer);
            // k7.a receives two lambdas made through d1.g_2.b with fixed keys. The first wraps
            // onBack in PaywallScreenLambda (variant 14) for the top bar. The second is
            // PanelContent (variant 1), built from the three states, the store, onEditServer and
            // the container. The background comes from colour-scheme field n.
            k7.a(null, d1.g_2.b(-461532610, new PaywallScreenLambda(onBack, 14), composer), null, null, null, 0, ((q0.m1_2) composer.k(q0.o1_2.a)).n,
                    0L, null, d1.g_2.b(904880275, new PanelContent(settingsState, store, activeServerState, onEditServer, container, serversState, 1), composer), composer, 805306416, 445);
        }
        v0.g1_2 restartScope = composer.s();
        if (restartScope != null) {
            // Keeps container, onBack, onEditServer and changed on the object returned by
            // composer.s().
            restartScope.d = new ComposableCallAdapter(container, onBack, onEditServer, changed);
        }
    }

    /** Раздел настроек приёмника: включение, статус, AE Title и порт, приём только от известных серверов. */
    public static final void ReceiverSettingsSection(DicomAppContainer container, v0.o_2 composer, int changed) {
        PacsReceiverManager receiverManager = container.sessionManager;
        composer.T(-332598299);
        // Same skip rule as for a single parameter: the masked value must be 2, meaning bit 0 of
        // changed is clear and bit 1 is set, and composer.y() must return true.
        if (((changed | (composer.h(container) ? 4 : 2)) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            PacsStore store = container.fileStorage;
            v0.b2_2 settingsState = v0.d_2.v(store.settings, composer);
            v0.b2_2 statusState = v0.d_2.v(receiverManager.getStatus(), composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is created only when the slot read by composer.H() equals
            // v0.l_2.a. It is then stored wrapped in v0.v_2, so later passes reuse the same scope
            // through field d.
            Object scopeHolder = composer.H();
            v0.n0 empty = v0.l_2.a;
            if (scopeHolder == empty) {
                w7.c_2 newScope = v0.d_2.y(composer);
                v0.v_2 holder = new v0.v_2(newScope);
                composer.b0(holder);
                scopeHolder = holder;
            }
            w7.c_2 scope = ((v0.v_2) scopeHolder).d;
            Object[] aeTitleKeys = new Object[1];
            // One snapshot of the receiver settings is taken here. The saved AE Title, saved port,
            // switch values and every callback below all come from this same instance.
            ReceiverSettings receiver = ((PacsSettings) settingsState.getValue()).receiver;
            aeTitleKeys[0] = receiver.aeTitle;
            String savedAeTitle = receiver.aeTitle;
            int savedPort = receiver.port;
            composer.R(-2067954558);
            boolean aeTitleInitChanged = composer.f(receiver);
            Object aeTitleInit = composer.H();
            // Cached-object rule used throughout this method: a new object is built and stored
            // with composer.b0 only when a composer.f/h check on one of its inputs returns true or
            // the slot is still v0.l_2.a. Otherwise the stored instance is reused.
            if (aeTitleInitChanged || aeTitleInit == empty) {
                aeTitleInit = new DraftLabel(receiver, 0);
                composer.b0(aeTitleInit);
            }
            h7.a_2 aeTitleInitializer = (h7.a_2) aeTitleInit;
            composer.p(false);
            Object[] portKeys = new Object[1];
            v0.s0_2 aeTitleState = (v0.s0_2) d8.a_2.H(aeTitleKeys, null, aeTitleInitializer, composer, 0, 6);
            portKeys[0] = savedPort;
            composer.R(-2067952278);
            boolean portInitChanged = composer.f(receiver);
            Object portInit = composer.H();
            if (portInitChanged || portInit == empty) {
                portInit = new DraftLabel(receiver, 1);
                composer.b0(portInit);
            }
            h7.a_2 portInitializer = (h7.a_2) portInit;
            composer.p(false);
            v0.s0_2 portState = (v0.s0_2) d8.a_2.H(portKeys, null, portInitializer, composer, 0, 6);
            boolean aeTitleValid = PacsValidator.isValidAeTitle((String) aeTitleState.getValue());
            // q7.r_2.J returns null for text it cannot parse, and that null flows through the
            // range check below as an invalid port.
            Integer port = q7.r_2.J((String) portState.getValue());
            String registerText = null;
            // Порт допустим только в диапазоне 1..65535
            if (port != null) {
                int portValue = port.intValue();
                // Examples: "0" gives 0, which is below 1, so null. "70000" gives 70000, which is
                // at least 65536, so null. "104" is kept as 104.
                if (1 > portValue || portValue >= 65536) {
                    port = null;
                }
            } else {
                port = null;
            }
            boolean hasChanges;
            // There are no changes only when the transformed AE Title draft equals the saved title
            // and a valid port equals the saved port. An invalid port therefore always counts as a
            // change. Example: saved 104 and draft "abc" give port null, so hasChanges is true.
            if (i7.k_2.a(q7.k_2.i0((String) aeTitleState.getValue()).toString(), savedAeTitle) && port != null
                    && port.intValue() == savedPort) {
                hasChanges = false;
            } else {
                hasChanges = true;
            }
            composer.R(-2067944702);
            boolean restartChanged = composer.h(store) | composer.h(context);
            Object restartAction = composer.H();
            if (restartChanged || restartAction == empty) {
                // The restart action is rebuilt only when the store or the context changes. It is
                // shared by the permission callback and the enable switch.
                restartAction = new DispatchAction(store, 24, context);
                composer.b0(restartAction);
            }
            h7.a_2 restartReceiver = (h7.a_2) restartAction;
            composer.p(false);
            // The contract object is created anew on every pass. The launcher from d8.a_2.G is
            // paired with a callback that wraps restartReceiver in DismissOnKeyboardAction
            // (variant 2).
            f.a_2 permissionContract = new f.a_2(4);
            composer.R(-2067937487);
            boolean permissionCallbackChanged = composer.f(restartReceiver);
            Object permissionCallback = composer.H();
            if (permissionCallbackChanged || permissionCallback == empty) {
                permissionCallback = new DismissOnKeyboardAction(restartReceiver, 2);
                composer.b0(permissionCallback);
            }
            h7.c_2 onPermissionResult = (h7.c_2) permissionCallback;
            composer.p(false);
            c.l_2 permissionLauncher = d8.a_2.G(permissionContract, onPermissionResult, composer);
            float spacing = 8;
            // Section column with 8 units between children, aligned to start. The title uses
            // typography field i.
            x.h_2 columnArrangement = x.k_2.g(spacing);
            h1.g_2 start = h1.b_2.p;
            x.t_2 sectionPolicy = x.s_2.a(columnArrangement, start, composer, 6);
            int sectionKey = composer.P;
            v0.c1_2 sectionLocals = composer.m();
            h1.n_2 modifier = h1.n_2.a;
            h1.q_2 sectionMaterialized = h1.a_2.c(modifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.S(setMeasurePolicy, sectionPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.S(setLocals, sectionLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), sectionKey)) {
                a0.u_2.r(sectionKey, composer, sectionKey, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, sectionMaterialized, composer);
            w8.b(f.a_2.G(R.string.pacs_receiver_section, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    y4_2.v(composer).i, composer, 0, 0, 65534);
            // Главный переключатель приёмника
            h1.h_2 centerVertically = h1.b_2.n;
            x.c_2 rowArrangement = x.k_2.a;
            x.s0_2 switchRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
            int switchRowKey = composer.P;
            v0.c1_2 switchRowLocals = composer.m();
            h1.q_2 switchRowMaterialized = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, switchRowPolicy, composer);
            v0.d_2.S(setLocals, switchRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), switchRowKey)) {
                a0.u_2.r(switchRowKey, composer, switchRowKey, setKeyHash);
            }
            v0.d_2.S(setModifier, switchRowMaterialized, composer);
            x.t0_2 rowScope = x.t0_2.a;
            // Text column for the switch label and hint, given weight 1.0 with fill true through
            // rowScope.a. The switch follows it after a 12-unit spacer.
            h1.q_2 switchTextModifier = rowScope.a(modifier, 1.0F, true);
            x.e_2 top = x.k_2.c;
            x.t_2 switchTextPolicy = x.s_2.a(top, start, composer, 0);
            int switchTextKey = composer.P;
            v0.c1_2 switchTextLocals = composer.m();
            h1.q_2 switchTextMaterialized = h1.a_2.c(switchTextModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, switchTextPolicy, composer);
            v0.d_2.S(setLocals, switchTextLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), switchTextKey)) {
                a0.u_2.r(switchTextKey, composer, switchTextKey, setKeyHash);
            }
            v0.d_2.S(setModifier, switchTextMaterialized, composer);
            w8.b(f.a_2.G(R.string.pacs_receiver_switch, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
            String switchHint = f.a_2.G(R.string.pacs_receiver_switch_hint, composer);
            o2.k0 switchHintStyle = y4_2.v(composer).l;
            w8.b(switchHint, null, y4_2.s(composer).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, switchHintStyle, composer, 0, 0, 65530);
            composer.p(true);
            float gap = 12;
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(gap), composer);
            boolean enabled = receiver.enabled;
            composer.R(1827321751);
            // The toggle callback depends on the context, permission launcher, restart action,
            // store and receiver snapshot, and is rebuilt when any of them changes.
            boolean enableCallbackChanged = composer.h(context) | composer.h(permissionLauncher) | composer.f(restartReceiver) | composer.h(store) | composer.f(receiver);
            Object enableCallback = composer.H();
            if (enableCallbackChanged || enableCallback == empty) {
                // ConfiguredAction variant 2 receives everything it needs to change the enabled
                // flag, including the launcher and the restart action.
                ConfiguredAction toggleAction = new ConfiguredAction(context, permissionLauncher, restartReceiver, store, receiver, 2);
                composer.b0(toggleAction);
                enableCallback = toggleAction;
            }
            h7.c_2 onEnabledChange = (h7.c_2) enableCallback;
            composer.p(false);
            androidx.compose.material3.a_2.a(enabled, onEnabledChange, null, false, null, composer, 0, 124);
            composer.p(true);
            // Состояние приёмника
            x.s0_2 statusRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
            int statusRowKey = composer.P;
            v0.c1_2 statusRowLocals = composer.m();
            h1.q_2 statusRowMaterialized = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, statusRowPolicy, composer);
            v0.d_2.S(setLocals, statusRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), statusRowKey)) {
                a0.u_2.r(statusRowKey, composer, statusRowKey, setKeyHash);
            }
            v0.d_2.S(setModifier, statusRowMaterialized, composer);
            // A running receiver shows the CONNECTED indicator. Otherwise UNKNOWN is shown, so a
            // stopped receiver is never drawn as an error by the indicator alone.
            app.ui.util.ViewerUtilsKt2.statusIndicator(((ReceiverStatus) statusState.getValue()).running ? ConnectionState.CONNECTED : ConnectionState.UNKNOWN, 8, composer, 48, 0);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(6), composer);
            String statusText = f.a_2.G(((ReceiverStatus) statusState.getValue()).running ? R.string.pacs_receiver_running
                    : R.string.pacs_receiver_stopped, composer);
            o2.k0 statusStyle = y4_2.v(composer).n;
            w8.b(statusText, null, y4_2.s(composer).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
            composer.p(true);
            // The error card appears only when the status carries a PacsException. It sits in its
            // own group so the card's presence can change between passes.
            PacsException error = ((ReceiverStatus) statusState.getValue()).error;
            composer.R(-1538109091);
            if (error != null) {
                AppHelpers.ErrorCard(error, null, null, composer, 0, 6);
            }
            composer.p(false);
            // Подсказка для регистрации на сервере: AE Title, адрес и порт
            String localIp = ((ReceiverStatus) statusState.getValue()).localIp;
            if (localIp == null) {
                localIp = receiverManager.localIpAddress();
            }
            composer.R(-1538104622);
            if (localIp != null) {
                // The registration hint uses the saved AE Title and saved port, not the drafts.
                // Typing in the fields does not change the hint until the values are saved and
                // read back.
                Object[] registerArgs = new Object[3];
                Integer boxedPort = savedPort;
                registerArgs[0] = savedAeTitle;
                registerArgs[1] = localIp;
                registerArgs[2] = boxedPort;
                registerText = f.a_2.H(R.string.pacs_receiver_register, registerArgs, composer);
            }
            composer.p(false);
            composer.R(-1538104853);
            // When neither source gives an address, registerText stays null and the no-IP text is
            // shown instead.
            String hintText = registerText == null ? f.a_2.G(R.string.pacs_receiver_no_ip, composer) : registerText;
            composer.p(false);
            o2.k0 hintStyle = y4_2.v(composer).l;
            w8.b(hintText, null, y4_2.s(composer).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
            // Поля AE Title и порта
            x.s0_2 fieldsRowPolicy = x.r0_2.a(x.k_2.g(spacing), h1.b_2.m, composer, 6);
            int fieldsRowKey = composer.P;
            v0.c1_2 fieldsRowLocals = composer.m();
            h1.q_2 fieldsRowMaterialized = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, fieldsRowPolicy, composer);
            v0.d_2.S(setLocals, fieldsRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), fieldsRowKey)) {
                a0.u_2.r(fieldsRowKey, composer, fieldsRowKey, setKeyHash);
            }
            v0.d_2.S(setModifier, fieldsRowMaterialized, composer);
            String aeTitleValue = (String) aeTitleState.getValue();
            boolean aeTitleError = !aeTitleValid;
            e0.u0_2 aeTitleKeyboard = new e0.u0_2(1, 0, 0, 124);
            // rowScope.a receives 1.4 for the AE Title field and 1.0 for the port field, both with
            // fill true.
            h1.q_2 aeTitleModifier = rowScope.a(modifier, 1.4F, true);
            composer.R(1827373463);
            boolean aeTitleUpdaterChanged = composer.f(aeTitleState);
            Object aeTitleUpdater = composer.H();
            if (aeTitleUpdaterChanged || aeTitleUpdater == empty) {
                aeTitleUpdater = new InputStateUpdater(aeTitleState, 2);
                composer.b0(aeTitleUpdater);
            }
            h7.c_2 onAeTitleChange = (h7.c_2) aeTitleUpdater;
            composer.p(false);
            p6_2.a(aeTitleValue, onAeTitleChange, aeTitleModifier, false, null, PacsComposableCache.dialogTextLambda, null, null, null, null, aeTitleError, null, aeTitleKeyboard, null, true, 0, 0, null,
                    null, composer, 1572864, 12779520, 8216504);
            String portValue = (String) portState.getValue();
            // The port field is flagged as an error whenever parsing or the 1..65535 range check
            // produced null.
            boolean portError = port == null;
            e0.u0_2 portKeyboard = new e0.u0_2(0, 3, 0, 123);
            h1.q_2 portModifier = rowScope.a(modifier, 1.0F, true);
            composer.R(1827388146);
            boolean portUpdaterChanged = composer.f(portState);
            Object portUpdater = composer.H();
            if (portUpdaterChanged || portUpdater == empty) {
                portUpdater = new InputStateUpdater(portState, 3);
                composer.b0(portUpdater);
            }
            h7.c_2 onPortChange = (h7.c_2) portUpdater;
            composer.p(false);
            p6_2.a(portValue, onPortChange, portModifier, false, null, PacsComposableCache.dialogButtonsLambda, null, null, null, null, portError, null, portKeyboard, null, true, 0, 0, null,
                    null, composer, 1572864, 12779520, 8216504);
            composer.p(true);
            // Приём только от известных серверов
            x.s0_2 knownRowPolicy = x.r0_2.a(rowArrangement, centerVertically, composer, 48);
            int knownRowKey = composer.P;
            v0.c1_2 knownRowLocals = composer.m();
            h1.q_2 knownRowMaterialized = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, knownRowPolicy, composer);
            v0.d_2.S(setLocals, knownRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), knownRowKey)) {
                a0.u_2.r(knownRowKey, composer, knownRowKey, setKeyHash);
            }
            v0.d_2.S(setModifier, knownRowMaterialized, composer);
            h1.q_2 knownTextModifier = rowScope.a(modifier, 1.0F, true);
            x.t_2 knownTextPolicy = x.s_2.a(top, start, composer, 0);
            int knownTextKey = composer.P;
            v0.c1_2 knownTextLocals = composer.m();
            h1.q_2 knownTextMaterialized = h1.a_2.c(knownTextModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, knownTextPolicy, composer);
            v0.d_2.S(setLocals, knownTextLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), knownTextKey)) {
                a0.u_2.r(knownTextKey, composer, knownTextKey, setKeyHash);
            }
            v0.d_2.S(setModifier, knownTextMaterialized, composer);
            w8.b(f.a_2.G(R.string.pacs_receiver_known, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070);
            String knownHint = f.a_2.G(R.string.pacs_receiver_known_hint, composer);
            o2.k0 knownHintStyle = y4_2.v(composer).l;
            w8.b(knownHint, null, y4_2.s(composer).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, knownHintStyle, composer, 0, 0, 65530);
            composer.p(true);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(gap), composer);
            // The only-known-senders switch takes its value from the snapshot. Its FileListLambda
            // callback is passed straight to the switch, not through the Save button, so this flag
            // does not depend on hasChanges.
            boolean onlyKnownSenders = receiver.onlyKnownSenders;
            composer.R(1827414785);
            boolean knownCallbackChanged = composer.h(store) | composer.f(receiver) | composer.h(scope) | composer.h(container);
            Object knownCallback = composer.H();
            if (knownCallbackChanged || knownCallback == empty) {
                knownCallback = new FileListLambda(store, receiver, scope, container);
                composer.b0(knownCallback);
            }
            h7.c_2 onOnlyKnownChange = (h7.c_2) knownCallback;
            composer.p(false);
            androidx.compose.material3.a_2.a(onlyKnownSenders, onOnlyKnownChange, null, false, null, composer, 0, 124);
            composer.p(true);
            // «Сохранить» показывается только при несохранённых изменениях AE Title или порта
            composer.R(-1538044364);
            if (hasChanges) {
                composer.R(-1538042268);
                // The save action captures the store, the snapshot, the parsed port, the scope,
                // the AE Title draft and the container, and is rebuilt when any of them changes.
                boolean saveChanged = composer.h(store) | composer.f(receiver) | composer.f(aeTitleState) | composer.f(port) | composer.h(scope) | composer.h(container);
                Object saveAction = composer.H();
                if (saveChanged || saveAction == empty) {
                    DraftSubmitAction newSaveAction = new DraftSubmitAction(store, receiver, port, scope, aeTitleState, container);
                    composer.b0(newSaveAction);
                    saveAction = newSaveAction;
                }
                h7.a_2 onSave = (h7.a_2) saveAction;
                composer.p(false);
                // The third argument is aeTitleValid && port != null. With a changed but invalid
                // draft, the button is still emitted and this argument is false.
                y4_2.g(onSave, null, aeTitleValid && port != null, null, null, null, null, PacsComposableCache.dialogDismissLambda, composer, 805306368, 506);
            }
            composer.p(false);
            // Ends the section column opened after the permission launcher was created.
            composer.p(true);
        }
        v0.g1_2 restartScope = composer.s();
        if (restartScope != null) {
            // Keeps container and changed in a PanelAction (variant 1) on the object returned by
            // composer.s().
            restartScope.d = new PanelAction(container, changed, 1);
        }
    }
    /** A clickable list row of a title over a muted subtitle (the inbox and the local studies to send). */
    public static final void PacsTextRow(String title, String subtitle, h7.a_2 onClick, v0.o_2 composer, int changed) {
        // This method has no skip check, so the column and both texts are emitted on every call.
        composer.T(-1306414120);
        // onClick is attached through androidx.compose.foundation.a_2.d to the full-width
        // modifier. That result is then passed to b_2.i, with 8 as its vertical argument.
        h1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(6,
                androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0F), onClick, null, true), 0.0F, 8, 1);
        x.t_2 columnPolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
        int columnKey = composer.P;
        v0.c1_2 columnLocals = composer.m();
        h1.q_2 columnMaterialized = h1.a_2.c(rowModifier, composer);
        composer.V();
        if (composer.O) {
            composer.l(f2.j_2.b);
        } else {
            composer.e0();
        }
        v0.d_2.S(f2.j_2.f, columnPolicy, composer);
        v0.d_2.S(f2.j_2.e, columnLocals, composer);
        if (composer.O || !i7.k_2.a(composer.H(), columnKey)) {
            a0.u_2.r(columnKey, composer, columnKey, f2.j_2.g);
        }
        v0.d_2.S(f2.j_2.d, columnMaterialized, composer);
        // The title uses typography field k. The subtitle uses field l in colour-scheme colour
        // s_3, the same muted colour used for the journal's time and details.
        w8.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer.k(c9.a)).k, composer, 0, 0, 65534);
        w8.b(subtitle, null, ((q0.m1_2) composer.k(q0.o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((b9) composer.k(c9.a)).l, composer, 0, 0, 65530);
        composer.p(true);
        v0.g1_2 restartScope = composer.s();
        if (restartScope != null) {
            // Keeps title, subtitle, onClick and changed in a ComposableCallAdapter (variant 5) on
            // the object returned by composer.s().
            restartScope.d = new ComposableCallAdapter(title, subtitle, onClick, changed, 5);
        }
    }
}
