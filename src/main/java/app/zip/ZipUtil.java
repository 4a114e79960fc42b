/*
 * Static helpers for ZIP entries. They convert between packed DOS timestamps and Java millisecond
 * times in the system default zone, decide whether an entry's compression method can be decoded,
 * decode a name guarded by a CRC check, and handle small byte-array tasks.
 */
package app.zip;

import viewer.BuilderUtils;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Calendar;
import java.util.zip.CRC32;

public abstract class ZipUtil {
    public static final int ZERO;
    // Java time of the earliest DOS timestamp (1980-01-01 00:00)
    public static final long DOS_EPOCH;

    static {
        ZERO = 0;
        // 2162688 is 0x210000: the year bits are 0 (1980), the month bits 1 and the day bits 1,
        // with all time bits 0. javaTimeToDos returns the same value for years before 1980.
        DOS_EPOCH = dosToJavaTime(2162688L);
    }

    /**
     * Encryption is checked before the method, so an encrypted entry fails as ENCRYPTED even when
     * its method is supported. An unsupported method is reported through its ZipMethodCode when
     * one is known, otherwise as UNSUPPORTED_METHOD.
     */
    public static void checkDecodable(ZipEntry2 entry) throws StoreRequest {
        if (entry.gpFlags.encrypted) {
            throw new StoreRequest(DecryptionKeys.ENCRYPTED, entry);
        }
        if (isSupportedMethod(entry)) {
            return;
        }
        ZipMethodCode zipMethodCode = (ZipMethodCode) ZipMethodCode.byCode.get(entry.method);
        if (zipMethodCode == null) {
            throw new StoreRequest(DecryptionKeys.UNSUPPORTED_METHOD, entry);
        }
        throw new StoreRequest(zipMethodCode, entry);
    }

    public static byte[] cloneBytes(byte[] bytes) {
        if (bytes != null) {
            return Arrays.copyOf(bytes, bytes.length);
        }
        return null;
    }

    /**
     * Bit layout: 25-31 years since 1980, 21-24 month, 16-20 day, 11-15 hour, 5-10 minute, 0-4
     * seconds halved. Calendar months start at 0, hence the -1.
     */
    public static long dosToJavaTime(long dosTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, ((int) ((dosTime >> 25) & 127)) + 1980);
        calendar.set(2, (((int) (dosTime >> 21)) & 15) - 1);
        calendar.set(5, ((int) (dosTime >> 16)) & 31);
        calendar.set(11, ((int) (dosTime >> 11)) & 31);
        calendar.set(12, ((int) (dosTime >> 5)) & 63);
        // The 5-bit seconds field is doubled, so decoded times always have an even second.
        calendar.set(13, (((int) dosTime) << 1) & 62);
        calendar.set(14, 0);
        return calendar.getTime().getTime();
    }

    public static String decodeName(ZipEntryData zipEntryData, byte[] bytes) {
        if (zipEntryData != null) {
            CRC32 crc32 = new CRC32();
            crc32.update(bytes);
            // The name is decoded only when the CRC of bytes matches the stored crc; it decodes a
            // copy of nameBytes, not bytes. A mismatch, a null entry or an IOException gives null.
            if (crc32.getValue() == zipEntryData.crc) {
                try {
                    Decoder decoder = Decoders.DEFAULT;
                    byte[] nameBytes = zipEntryData.nameBytes;
                    return decoder.decode(nameBytes != null ? Arrays.copyOf(nameBytes, nameBytes.length) : null);
                } catch (IOException unused) {
                    return null;
                }
            }
        }
        return null;
    }

    public static long javaTimeToDos(long javaTime) {
        LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(javaTime), ZoneId.systemDefault());
        // Seconds are halved, so 10:30:45 is stored as 22 and decodes back as 10:30:44. The result
        // is masked to an unsigned 32-bit value.
        return localDateTime.getYear() < 1980 ? 2162688L : ((localDateTime.getSecond() >> 1) | ((localDateTime.getHour() << 11) | ((localDateTime.getYear() - 1980) << 25) | (localDateTime.getMonthValue() << 21) | (localDateTime.getDayOfMonth() << 16) | (localDateTime.getMinute() << 5))) & 4294967295L;
    }

    public static void reverseInPlace(byte[] bytes) {
        // Swaps mirrored pairs up to the middle; an odd-length array keeps its centre byte, and an
        // empty array is left as is.
        int length = bytes.length - 1;
        for (int i = 0; i < bytes.length / 2; i++) {
            byte b = bytes[i];
            int mirror = length - i;
            bytes[i] = bytes[mirror];
            bytes[mirror] = b;
        }
    }

    public static boolean isSupportedMethod(ZipEntry2 entry) {
        int i = entry.method;
        return i == 0 || i == 1 || i == 6 || i == 8 || i == 9 || i == 12;
    }

    public static byte toSignedByte(int i) {
        if (i > 255 || i < 0) {
            throw new IllegalArgumentException(BuilderUtils.concat("Can only convert non-negative integers between [0,255] to byte: [", i, "]"));
        }
        // Values 128 to 255 wrap to negative, for example 200 becomes -56.
        return i < 128 ? (byte) i : (byte) (i - 256);
    }
}
