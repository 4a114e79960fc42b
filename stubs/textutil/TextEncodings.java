// Stand-in for kotlin.text.Charsets under the name textutil.TextEncodings: standard is UTF-8.
package textutil;

public final class TextEncodings {
    public static final java.nio.charset.Charset standard = q7.a_2.a;
}
