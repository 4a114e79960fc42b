// Stand-in for kotlin.text.Charsets under its shrunk name: a is UTF-8, c is ISO-8859-1.
package q7;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset c = kotlin.text.Charsets.ISO_8859_1;
}
