/*
 * Keeps PACS settings as JSON under "pacs_settings_v1" in the private "pacs" SharedPreferences and
 * holds the current PacsSettings in memory. The constructor loads the settings once, update
 * applies a transform to the current value, saves the result and publishes it, and findServer
 * reads the current value. savePassword encrypts a server password with AES-GCM using the
 * CodecRegistry key and stores it in the SharedPreferences held by that registry's target.
 */
package app.pacs;

import android.content.SharedPreferences;
import android.util.Base64;

import app.core.MiscHelpersKt;
import app.dicom.report.PacsServer;
import app.transform.CodecRegistry;
import com.lanrovik.dicomviewer.CoronaryApp;
import h7.c_2;
import i7.k_2;
import logging.AppLog;
import q7.a_2;
import u7.d0_2;
import u7.j0;
import u7.s0_2;
import util.StringFormat;

import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class PacsStore {
    /**
     * Holds the current settings; the constructor sets it from the loaded value, and update is the
     * only method in this class that replaces it.
     */
    public final s0_2 _settings;
    public final d0_2 settings;
    public final SharedPreferences prefs;
    public final CodecRegistry keyStore;

    public PacsStore(CoronaryApp app, CodecRegistry keyStore) {
        this.keyStore = keyStore;
        this.prefs = app.getSharedPreferences("pacs", 0);
        PacsSettings pacsSettings;
        // A missing entry gives defaults, and an entry that fails to parse is logged and also
        // gives defaults; that entry stays in prefs until the next update overwrites it.
        String string = this.prefs.getString("pacs_settings_v1", null);
        if (string == null) {
            pacsSettings = new PacsSettings();
        } else {
            try {
                pacsSettings = MiscHelpersKt.parseConfig(new JSONObject(string));
            } catch (Exception e) {
                AppLog.error("PACS", "PACS settings unreadable, starting empty", e);
                pacsSettings = new PacsSettings();
            }
        }
        s0_2 stateFlow = j0.b(pacsSettings);
        this._settings = stateFlow;
        this.settings = new d0_2(stateFlow);
    }

    public final PacsServer findServer(String str) {
        k_2.f("id", str);
        // Reads without the lock, so it may see the value from before an update that is still
        // running; it returns the first server with that id, or null when none has it.
        Iterator it = ((PacsSettings) this._settings.getValue()).servers.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (k_2.a(((PacsServer) obj).id, str)) {
                break;
            }
        }
        return (PacsServer) obj;
    }

    /**
     * synchronized makes concurrent updates run one at a time, each transforming the value the
     * previous one left. If transform throws, nothing is saved or published.
     */
    public final synchronized void update(c_2 transform) {
        s0_2 stateFlow = this._settings;
        PacsSettings pacsSettings = (PacsSettings) transform.h(stateFlow.getValue());
        // apply() commits to memory at once and writes to disk in the background, and the new
        // value is published only after it has been queued for saving.
        this.prefs.edit().putString("pacs_settings_v1", MiscHelpersKt.toJson(pacsSettings).toString()).apply();
        stateFlow.getClass();
        stateFlow.k(null, pacsSettings);
    }

    /** The switch of the PACS settings screen. */
    public final void setDebugLogging(boolean enabled) {
        update(new FlagUpdate(enabled, 0));
    }

    // Stores the password encrypted (IV followed by ciphertext) or removes it when empty.
    public final PacsServer savePassword(PacsServer server, String password) {
        try {
            CodecRegistry store = this.keyStore;
            String key = server.credentialKey;
            // Without a credentialKey, the key is built from "pacs." and the server id through
            // StringFormat.concat.
            if (key == null) {
                key = StringFormat.concat("pacs.", server.id);
            }
            // A null or empty password skips encryption and removes the stored entry instead.
            if (password != null && password.length() != 0) {
                k_2.f("key", key);
                store.getClass();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // GCM produces a fresh IV on each init, so the IV must be saved alongside the
                // ciphertext.
                cipher.init(Cipher.ENCRYPT_MODE, store.getKey());
                byte[] bytes = password.getBytes(a_2.a);
                k_2.e("getBytes(...)", bytes);
                byte[] encrypted = cipher.doFinal(bytes);
                byte[] iv = cipher.getIV();
                k_2.e("getIV(...)", iv);
                k_2.c(encrypted);
                int ivLength = iv.length;
                int encryptedLength = encrypted.length;
                // For instance, a 12-byte IV followed by 21 bytes of ciphertext makes a 33-byte
                // payload whose IV occupies bytes 0 to 11.
                byte[] payload = Arrays.copyOf(iv, ivLength + encryptedLength);
                System.arraycopy(encrypted, 0, payload, ivLength, encryptedLength);
                k_2.c(payload);
                // NO_WRAP: the stored value has no line breaks.
                SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit().putString(key, Base64.encodeToString(payload, Base64.NO_WRAP));
                k_2.e("putString(...)", editor);
                editor.apply();
                return PacsServer.copy(server, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, null, key, 524287);
            }
            k_2.f("key", key);
            store.getClass();
            SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit().remove(key);
            k_2.e("remove(...)", editor);
            editor.apply();
            return PacsServer.copy(server, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, null, null, 524287);
        } catch (Throwable th) {
            // Any failure, such as a cipher or key error, reaches the caller unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
