package image;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Format sniffer: tells DICOM (a "DICM" preamble file, or a bare data set that starts with a
 * group 0002 or 0008 element), ZIP, RAR 4, RAR 5 and 7z apart by their first bytes; null for
 * anything else. Reads at most 132 bytes.
 */
public final class ImageDecoder {
    private ImageDecoder() {
    }

    public static ImageData decode(InputStream input) throws IOException {
        byte[] head = input.readNBytes(132);
        int n = head.length;
        if (n >= 132 && "DICM".equals(new String(head, 128, 4, StandardCharsets.US_ASCII))) {
            return ImageData.DICOM;
        }
        if (startsWith(head, 'P', 'K', 3, 4) || startsWith(head, 'P', 'K', 5, 6)) {
            return ImageData.ZIP;
        }
        if (startsWith(head, 'R', 'a', 'r', '!', 0x1A, 7, 1, 0)) {
            return ImageData.RAR5;
        }
        if (startsWith(head, 'R', 'a', 'r', '!', 0x1A, 7, 0)) {
            return ImageData.RAR4;
        }
        if (startsWith(head, '7', 'z', 0xBC, 0xAF, 0x27, 0x1C)) {
            return ImageData.SEVEN_ZIP;
        }
        if (n >= 8) {
            int group = (head[0] & 0xFF) | (head[1] & 0xFF) << 8;
            int element = (head[2] & 0xFF) | (head[3] & 0xFF) << 8;
            if ((group == 0x0002 || group == 0x0008) && element < 0x0100) {
                return ImageData.DICOM;
            }
        }
        return null;
    }

    /** The probe that parseInstance runs on a marked stream. */
    public static ImageData detectFormat(InputStream input) throws IOException {
        return decode(input);
    }

    private static boolean startsWith(byte[] head, int... magic) {
        if (head.length < magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if ((head[i] & 0xFF) != magic[i]) {
                return false;
            }
        }
        return true;
    }
}
