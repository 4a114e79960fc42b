// Stand-in for kotlin.text.Charsets under the name app.text.Charsets2: DEFAULT is UTF-8, the
// charset Kotlin's String(ByteArray) uses.
package app.text;

import java.nio.charset.Charset;

public final class Charsets2 {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets2() {
    }
}
