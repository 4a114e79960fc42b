package app.transform;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Two roles under one name. The decoder role: the image codecs a source decodes with; the first
 * that supports a transfer syntax is used. The secret-store role: the PACS passwords, encrypted
 * with an AES key kept in the Android key store, in preferences of their own.
 */
public final class CodecRegistry {
    public final List codecs;
    public final Object preferences;
    public final Object target;

    public CodecRegistry(List codecs) {
        this.codecs = codecs;
        this.preferences = null;
        this.target = null;
    }

    public CodecRegistry(Context context) {
        this.codecs = null;
        this.preferences = context.getSharedPreferences("pacs_secrets", 0);
        this.target = this.preferences;
    }

    /** The AES-256 key for AES/GCM, made in the Android key store on first use. */
    public final synchronized SecretKey secretKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("pacs_secret_key", null);
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purposes 1|2 are encrypt and decrypt.
            generator.init(new KeyGenParameterSpec.Builder("pacs_secret_key", 3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        } catch (Exception e) {
            throw new IllegalStateException("Android key store unavailable", e);
        }
    }

    public final SecretKey getKey() {
        return secretKey();
    }
}
