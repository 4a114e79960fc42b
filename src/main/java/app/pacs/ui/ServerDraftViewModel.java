/*
 * Holds the edit state of one PACS server form in a state flow, exposed read-only as uiState,
 * starting from a stored server or a new default. Edits go through update or applyUpdate, which
 * redo validation on every change. saveServer validates the draft, stores or clears the secret,
 * writes the server to the PacsStore and then updates the state. Each state change reads the value
 * and repeats until i accepts the replacement for that value, so a concurrent change causes a
 * retry instead of being overwritten.
 */
package app.pacs.ui;

import android.content.SharedPreferences;

import app.dicom.DicomAppContainer;
import app.dicom.report.AuthType;
import app.dicom.report.CharacterSet;
import app.dicom.report.CommandType;
import app.dicom.report.PacsServer;
import app.dicom.report.PacsValidator;
import app.dicom.report.Protocol;
import app.dicom.report.QueryRetrieveModel;
import app.pacs.PacsSettings;
import app.pacs.PacsStore;
import app.paywall.ValueSinkLambda;

import java.util.UUID;

public final class ServerDraftViewModel extends androidx.lifecycle.ViewModel {
    public final DicomAppContainer container;
    public final PacsServer initialServer;
    public final u7.s0_2 mutableState;
    public r7.p1_2 pendingJob;
    public final PacsStore configStore;
    public final u7.d0_2 uiState;

    /**
     * A null serverId, or one that findServer doesn't return, gives a new server with a random
     * UUID and these defaults: DIMSE, port 104, timeout 30, maxResults 500, STUDY_ROOT, UTF8 and
     * C_GET.
     */
    public ServerDraftViewModel(DicomAppContainer container, String serverId) {
        this.container = container;
        this.configStore = container.fileStorage;
        this.initialServer = serverId != null ? configStore.findServer(serverId) : null;
        PacsServer server;
        if (this.initialServer == null) {
            String id = UUID.randomUUID().toString();
            i7.k_2.e("toString(...)", id);
            PacsServer pacsServer = (PacsServer) v6.m_2.P(((PacsSettings) configStore.settings.getValue()).servers);
            String localAeTitle;
            // New servers reuse the local AE title of the first configured server
            if (pacsServer == null || (localAeTitle = pacsServer.localAeTitle) == null) {
                // CORONARY applies when no server is configured or the first server's localAeTitle
                // is null.
                localAeTitle = "CORONARY";
            }
            server = new PacsServer(id, "", Protocol.DIMSE, "", 104, "", localAeTitle, false, 30, 500, QueryRetrieveModel.STUDY_ROOT, CharacterSet.UTF8, true, CommandType.C_GET, "", null, "", AuthType.NONE, "", null);
        } else {
            server = initialServer;
        }
        PacsServer pacsServer2 = server;
        String secretKey = this.initialServer != null ? this.initialServer.credentialKey : null;
        // The draft's secret always starts as "", so a stored secret is never loaded into the
        // form. Only whether keyStore's preferences contain credentialKey is recorded, and a new
        // server records false.
        ServerEditState initialState = new ServerEditState(new ServerDraft(pacsServer2, String.valueOf(pacsServer2.port), String.valueOf(pacsServer2.timeoutSeconds), String.valueOf(pacsServer2.maxResults), ""), this.initialServer == null, secretKey != null && ((SharedPreferences) configStore.keyStore.preferences).contains(secretKey), v6.w_2.d, false, DraftStatus.INSTANCE, false, false);
        this.mutableState = u7.j0.b(initialState);
        this.uiState = new u7.d0_2(this.mutableState);
    }

    /**
     * update gets the current draft and returns the new one. Because the loop calls it again after
     * i rejects a value, it can run more than once per call and should have no side effects.
     */
    public final void applyUpdate(h7.c_2 update) {
        ServerEditState state;
        ServerDraft newDraft;
        boolean dirty;
        u7.s0_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
            state = (ServerEditState) value;
            // Both drafts are blanked with mask 15 and secret "" before comparing. Typing a secret
            // therefore keeps state.check, while changing port from "104" to "11112" resets it to
            // DraftStatus.INSTANCE.
            newDraft = (ServerDraft) update.h(state.draft);
            // A change other than the secret invalidates the last check result
            dirty = !ServerDraft.copy(newDraft, null, null, null, null, "", 15).equals(ServerDraft.copy(state.draft, null, null, null, null, "", 15));
            q7.h_2 pattern = PacsValidator.ipv4Pattern;
        } while (!mutableStateFlow.i(value, ServerEditState.copy(state, newDraft, PacsValidator.validate(newDraft.toServer()), dirty ? DraftStatus.INSTANCE : state.check, false, 214)));
    }

    /**
     * Wraps the function in ValueSinkLambda(7, ...) before handing it to applyUpdate, the same
     * wrapping that ServerActionRunner id 0 builds by hand.
     */
    public final void update(h7.c_2 update) {
        applyUpdate(new ValueSinkLambda(7, update));
    }

    /**
     * Does nothing further when validatedServer returns null, though that call has already written
     * the errors into the state.
     */
    public final void saveServer() {
        PacsServer server = validatedServer();
        if (server != null) {
            u7.s0_2 mutableStateFlow = this.mutableState;
            String str = ((ServerEditState) mutableStateFlow.getValue()).draft.secret;
            // For DIMSE or auth NONE, savePassword gets null. For DICOMweb with auth, the typed
            // secret is saved only when non-empty, so an empty field leaves the validated server
            // as it is.
            if (server.protocol != Protocol.DICOMWEB || server.dicomwebAuth == AuthType.NONE) {
                server = configStore.savePassword(server, null);
            } else if (str.length() > 0) {
                server = configStore.savePassword(server, str);
            }
            // The update runs after the secret step, so it stores the server returned by
            // savePassword when that step ran.
            this.configStore.update(new app.update.IndexedUpdate(3, server));
            u7.s0_2 mutableStateFlow2 = mutableStateFlow;
            Object value;
            do {
                value = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.i(value, ServerEditState.copy((ServerEditState) value, null, null, null, false, 191)));
        }
    }

    /**
     * Builds the server from the current draft and puts validate's error set into the state, even
     * when it is empty. The server is returned only when that set is empty; otherwise the result
     * is null.
     */
    public final PacsServer validatedServer() {
        u7.s0_2 mutableStateFlow = this.mutableState;
        PacsServer server = ((ServerEditState) mutableStateFlow.getValue()).draft.toServer();
        kotlin.collections.builders.SetBuilder errors = PacsValidator.validate(server);
        Object obj;
        do {
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(obj, ServerEditState.copy((ServerEditState) obj, null, errors, null, false, 231)));
        if (errors.isEmpty()) {
            return server;
        }
        return null;
    }
}
