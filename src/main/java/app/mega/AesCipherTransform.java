/*
 * Wraps an input stream so that reading it yields AES/CTR/NoPadding output, keyed by aes and
 * started at iv, both fixed at construction. Each invoke builds a fresh Cipher, so every wrapped
 * stream starts from the same counter block. The same steps run for every value of kind.
 */
package app.mega;

import h7.Function1;
import i7.Intrinsics;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipherTransform implements functions.Function1.Impl<InputStream, InputStream> {
    public final int kind;
    /**
     * Raw AES key bytes; Cipher.init throws unless the array is 16, 24 or 32 bytes long.
     */
    public final byte[] aes;
    /**
     * Starting counter block; AES in CTR mode needs exactly 16 bytes here or init fails.
     */
    public final byte[] iv;

    public AesCipherTransform(int kind, byte[] aes, byte[] iv) {
        this.kind = kind;
        this.aes = aes;
        this.iv = iv;
    }

    @Override
    public final InputStream invoke(InputStream input) {
        try {
            int kind = this.kind;
            InputStream inputIt = (InputStream) input;
            switch (kind) {
                case 0:
                    {
                        Intrinsics.f("it", inputIt);
                        byte[] aes2 = aes;
                        Intrinsics.f("aes", aes2);
                        byte[] ivBytes = iv;
                        Intrinsics.f("iv", ivBytes);
                        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                        // Mode 2 is Cipher.DECRYPT_MODE; in CTR mode this is the same keystream
                        // XOR as encryption, and the output is exactly as long as the input.
                        cipher.init(2, new SecretKeySpec(aes2, "AES"), new IvParameterSpec(ivBytes));
                        return new CipherInputStream(inputIt, cipher);
                    }
                case 1:
                    {
                        Intrinsics.f("it", inputIt);
                        byte[] aes2 = aes;
                        Intrinsics.f("aes", aes2);
                        byte[] ivBytes = iv;
                        Intrinsics.f("iv", ivBytes);
                        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                        cipher.init(2, new SecretKeySpec(aes2, "AES"), new IvParameterSpec(ivBytes));
                        return new CipherInputStream(inputIt, cipher);
                    }
                default:
                    {
                        Intrinsics.f("it", inputIt);
                        byte[] aes2 = aes;
                        Intrinsics.f("aes", aes2);
                        byte[] ivBytes = iv;
                        Intrinsics.f("iv", ivBytes);
                        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                        cipher.init(2, new SecretKeySpec(aes2, "AES"), new IvParameterSpec(ivBytes));
                        return new CipherInputStream(inputIt, cipher);
                    }
            }
        } catch (Throwable undeclared) {
            // Checked failures such as NoSuchAlgorithmException or InvalidKeyException leave
            // invoke unchanged, even though the method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable is thrown as it is and this
        // method never returns normally.
        throw (T) thrown;
    }
}
