// Stand-in for dcm4che's org.dcm4che3.data.SpecificCharacterSet (dcm4che is served by no registry
// here): the Java charsets of the Specific Character Set (0008,0005) terms, and the decoding of text
// values with them, including ISO 2022 escape sequences (PS3.5 6.1.2.5, PS3.3 C.12.1.1.2).
package org.dcm4che3.data;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SpecificCharacterSet {
    private static final Map<String, String> CHARSETS = new HashMap<>();
    /** ISO 2022 escape sequences (after ESC) and the charsets they switch to. */
    private static final Map<String, String> ESCAPES = new HashMap<>();

    static {
        String[] table = {
            "ISO_IR 6", "US-ASCII", "ISO_IR 100", "ISO-8859-1", "ISO_IR 101", "ISO-8859-2",
            "ISO_IR 109", "ISO-8859-3", "ISO_IR 110", "ISO-8859-4", "ISO_IR 144", "ISO-8859-5",
            "ISO_IR 127", "ISO-8859-6", "ISO_IR 126", "ISO-8859-7", "ISO_IR 138", "ISO-8859-8",
            "ISO_IR 148", "ISO-8859-9", "ISO_IR 203", "ISO-8859-15", "ISO_IR 13", "JIS_X0201",
            "ISO_IR 166", "TIS-620", "ISO 2022 IR 87", "x-JIS0208", "ISO 2022 IR 159", "JIS_X0212-1990",
            "ISO 2022 IR 149", "EUC-KR", "ISO 2022 IR 58", "GB2312", "ISO_IR 192", "UTF-8",
            "GB18030", "GB18030", "GBK", "GBK",
        };
        for (int i = 0; i < table.length; i += 2) {
            CHARSETS.put(table[i], table[i + 1]);
            if (table[i].startsWith("ISO_IR ")) {
                CHARSETS.put("ISO 2022 IR " + table[i].substring(7), table[i + 1]);
            }
        }
        String[] escapes = {
            "(B", "US-ASCII", "(J", "JIS_X0201", ")I", "JIS_X0201", "$B", "x-JIS0208", "$(D", "JIS_X0212-1990",
            "$)C", "EUC-KR", "$)A", "GB2312", "-A", "ISO-8859-1", "-B", "ISO-8859-2", "-C", "ISO-8859-3",
            "-D", "ISO-8859-4", "-L", "ISO-8859-5", "-G", "ISO-8859-6", "-F", "ISO-8859-7", "-H", "ISO-8859-8",
            "-M", "ISO-8859-9", "-T", "TIS-620", "-b", "ISO-8859-15",
        };
        for (int i = 0; i < escapes.length; i += 2) {
            ESCAPES.put(escapes[i], escapes[i + 1]);
        }
    }

    /** The default repertoire; bytes above 127 are kept as Latin-1. */
    public static final SpecificCharacterSet DEFAULT = new SpecificCharacterSet(StandardCharsets.ISO_8859_1);

    private final Charset charset;

    private SpecificCharacterSet(Charset charset) {
        this.charset = charset;
    }

    /** Maps a term to a Java charset; throws when the charset is not supported here. */
    public static void setCharsetNameMapping(String code, String charsetName) {
        Charset.forName(charsetName);
        CHARSETS.put(code, charsetName);
    }

    /** Value 1 is the repertoire in force before any escape sequence; empty is the default (PS3.5 6.1.2.5.3). */
    public static SpecificCharacterSet valueOf(String... codes) {
        String name = codes != null && codes.length > 0 && codes[0] != null ? CHARSETS.get(codes[0].trim()) : null;
        return name != null ? new SpecificCharacterSet(Charset.forName(name)) : DEFAULT;
    }

    public byte[] encode(String value) {
        return value.getBytes(charset);
    }

    public String decode(byte[] bytes) {
        int esc = indexOf(bytes, 0);
        if (esc < 0) {
            return new String(bytes, charset);
        }
        StringBuilder sb = new StringBuilder(new String(bytes, 0, esc, charset));
        Charset current = charset;
        while (esc < bytes.length) {
            int start = esc + 1;
            int end = start;
            // an escape sequence is intermediate bytes 0x20-0x2F then one final byte
            while (end < bytes.length && bytes[end] >= 0x20 && bytes[end] <= 0x2F) {
                end++;
            }
            end = Math.min(end + 1, bytes.length);
            String name = ESCAPES.get(new String(bytes, start, end - start, StandardCharsets.US_ASCII));
            if (name != null) {
                current = Charset.forName(name);
            }
            esc = indexOf(bytes, end);
            if (esc < 0) {
                esc = bytes.length;
            }
            sb.append(new String(bytes, end, esc - end, current));
        }
        return sb.toString();
    }

    private static int indexOf(byte[] bytes, int from) {
        for (int i = from; i < bytes.length; i++) {
            if (bytes[i] == 0x1B) {
                return i;
            }
        }
        return -1;
    }
}
