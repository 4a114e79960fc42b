/*
 * Shared helpers for the link resolvers. They decode and encode URL parts, percent-encode raw URL
 * text into a form java.net.URI accepts, map HTTP statuses to ArchiveException, pull one string
 * out of JSON, read query parameters and clean file names. toUri builds on percentEncodeUnsafe and
 * IDN, percentEncodeUnsafe relies on isHexDigit, and getQueryParam relies on decodeValue. The only
 * state is four pattern fields, fixed when the class loads.
 */
package app.mega;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.IDN;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import regex.RegexSupport;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import format.StringFormat;

/** Pure utility functions for URL parsing, encoding, and text manipulation. */
public abstract class UrlUtils {

    /**
     * Matches http or https links up to the first whitespace, angle bracket, quote or guillemet; a
     * period is not excluded, so a link ending a sentence keeps that period.
     */
    public static final q7.h_2 URL_PATTERN;
    /**
     * Matches a bare host of at least two dot-separated labels of letters, digits or hyphens, with
     * an optional path without spaces, e.g. a.bc/x; a single label such as localhost does not
     * match.
     */
    public static final q7.h_2 HOST_PATTERN;

    /**
     * Decodes a percent-encoded URL fragment without treating literal plus as space.
     */
    public static String decodeValue(String value) {
        String decoded = value;
        i7.k_2.f("value", value);
        try {
            // Because + is protected as %2B, a+b%20c decodes to a+b c; a malformed input such as
            // 100% makes the decoder throw and comes back unchanged.
            decoded = URLDecoder.decode(q7.r_2.G(value, "+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException ignored) {
            // Keep the original value for malformed percent sequences.
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        return decoded;
    }

    /**
     * Encodes a URL fragment with query-component encoding.
     */
    public static String encodeValue(String value) {
        i7.k_2.f("value", value);
        String encoded;
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        i7.k_2.e("encode(...)", encoded);
        // URLEncoder writes spaces as + and a literal plus as %2B, so turning + into %20
        // afterwards is unambiguous: a b+c becomes a%20b%2Bc.
        String result = q7.r_2.G(encoded, "+", "%20");

        return result;
    }

    /**
     * Percent-encodes a normalized URL component while preserving existing valid escape
     * sequences.
     */
    public static String percentEncodeUnsafe(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        int index = 0;
        while (index < value.length()) {
            int codePoint;
            int codePointCharCount;
            char current = value.charAt(index);
            int nextIndex = index + 2;
            // A % counts as an existing escape only when two hex digits follow it: %41 is copied
            // as is, while a trailing %4 or a %zz gets its % encoded.
            boolean hasEscape = current == '%'
                    && nextIndex < value.length()
                    && isHexDigit(value.charAt(index + 1))
                    && isHexDigit(value.charAt(nextIndex));
            // The kept set is the unreserved and reserved URL characters, including / ? : @ and &,
            // so path, query and authority separators survive, while spaces, quotes, # and
            // non-ASCII text are encoded.
            if (q7.k_2.M(
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~!$&'()*+,;=:@/?",
                    current)
                    || hasEscape) {
                builder.append(current);
                index++;
                continue;
            }

            // codePointAt joins a surrogate pair and charCount advances past both chars, so a
            // character outside the BMP is encoded once as a whole, not as two halves.
            codePoint = value.codePointAt(index);
            char[] chars = Character.toChars(codePoint);
            i7.k_2.e("toChars(...)", chars);
            byte[] encodedBytes = new String(chars).getBytes(q7.a_2.a);
            i7.k_2.e("getBytes(...)", encodedBytes);
            for (byte encodedByte : encodedBytes) {
                // Masking with 255 turns the signed byte into 0-255, so a byte of -61 prints as
                // %C3 instead of a negative number.
                int b = encodedByte & 255;
                builder.append(String.format("%%%02X", Arrays.copyOf(new Object[]{Integer.valueOf(b)}, 1)));
            }
            codePointCharCount = Character.charCount(codePoint);
            index += codePointCharCount;
        }
        String result = builder.toString();
        i7.k_2.e("toString(...)", result);

        return result;
    }

    /**
     * Maps an HTTP response code to the closest {@link ArchiveException}.
     */
    public static ArchiveException httpError(int status) {
        ArchiveException failure;
        // Access failures (401, 403, 404, 410) become LINK_NOT_ACCESSIBLE; every other status
        // becomes DOWNLOAD_FAILED.
        if (status == 401 || status == 403 || status == 404 || status == 410) {
            failure = new ArchiveException(
                    ErrorKind.LINK_NOT_ACCESSIBLE,
                    StringFormat.withPrefix(status, "HTTP "),
                    4);

            return failure;
        }

        // Only 429 and 500-599 also carry a MegaIoException cause, e.g. 503 gets one and 400 does
        // not; every branch builds its message from the HTTP prefix and the code.
        if (status == 429 || 500 <= status && status < 600)
            failure = new ArchiveException(
                    ErrorKind.DOWNLOAD_FAILED,
                    StringFormat.withPrefix(status, "HTTP "),
                    new MegaIoException(StringFormat.withPrefix(status, "HTTP ")));
        else
            failure = new ArchiveException(
                    ErrorKind.DOWNLOAD_FAILED,
                    StringFormat.withPrefix(status, "HTTP "),
                    4);

        return failure;
    }

    public static boolean isHexDigit(char value) {
        // ':', 'g' and 'G' are the characters right after '9', 'f' and 'F', so these comparisons
        // give the inclusive ranges 0-9, a-f and A-F.
        return '0' <= value && value < ':'
                || 'a' <= value && value < 'g'
                || 'A' <= value && value < 'G';
    }

    static {
        URL_PATTERN = new q7.h_2("https?://[^\\s<>\"'«»]+", 0);
        HOST_PATTERN = new q7.h_2("^[\\p{L}\\d-]+(\\.[\\p{L}\\d-]+)+(/\\S*)?$");
    }

    /** URL_PATTERN and HOST_PATTERN as the Kotlin callers use them. */
    public static final kotlin.text.Regex LINK_REGEX = new kotlin.text.Regex(URL_PATTERN.pattern.pattern());
    public static final kotlin.text.Regex HOST_REGEX = new kotlin.text.Regex(HOST_PATTERN.pattern.pattern());

    /**
     * Extracts a string value for [key] from a simple JSON string.
     */
    public static String extractJsonString(String json, String key) {
        // Pattern.quote makes the key literal, so a key such as a.b matches only that exact text
        // and not a regex.
        String quoted = Pattern.quote(key);
        i7.k_2.e("quote(...)", quoted);
        // The value group takes any char except a quote or backslash, or a backslash plus any
        // char, so an escaped quote doesn't end the value. Only the first match is used, nesting
        // is ignored, and a value that is not a string, such as a number, never matches, which
        // returns null.
        String pattern = "\"" + quoted + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"";
        i7.k_2.f("pattern", pattern);
        java.util.regex.Pattern compiled = Pattern.compile(pattern);
        i7.k_2.e("compile(...)", compiled);
        Matcher matcher = compiled.matcher(json);
        i7.k_2.e("matcher(...)", matcher);
        q7.f_2 res = RegexSupport.findNext(matcher, 0, json);
        if (res == null) return null;
        String raw = (String) ((q7.d_2) res.a()).get(1);
        StringBuilder sb = new StringBuilder(raw.length());
        int i = 0;
        while (i < raw.length()) {
            char c = raw.charAt(i);
            // A backslash that is the last char has nothing after it and is copied as is.
            if (c == '\\' && i + 1 < raw.length()) {
                char next = raw.charAt(i + 1);
                switch (next) {
                    case 'n':
                        sb.append('\n');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    case 'u':
                        if (i + 5 < raw.length()) {
                            String hex = raw.substring(i + 2, i + 6);
                            i7.k_2.e("substring(...)", hex);
                            Number cp = q7.r_2.I(16, hex);
                            if (cp != null)
                                sb.append((char) cp.intValue());
                            i += 4;
                        }
                        break;
                    case '"':
                        sb.append('"');
                        break;
                    case '/':
                        sb.append('/');
                        break;
                    case '\\':
                        sb.append('\\');
                        break;
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;
                    // An unknown escape keeps only the char after the backslash, so \x becomes x.
                    default:
                        sb.append(next);
                        break;
                }
                i += 2;
            } else {
                sb.append(c);
                i++;
            }
        }

        return sb.toString();
    }

    /**
     * Returns the first value for [name] in [url] query string.
     */
    public static String getQueryParam(String name, URI url) {
        i7.k_2.f("url", url);
        String query = url.getRawQuery();
        if (query != null) {
            // The raw query is split on & before anything is decoded, so an encoded %26 inside a
            // value doesn't split it. The first pair whose decoded key equals name wins, e.g.
            // id=a%2Fb&id=c gives a/b.
            for (Object second : q7.k_2.b0(query, new char[]{'&'})) {
                String key = decodeValue(
                        q7.k_2.g0((String) second, '='));
                String value;
                if (i7.k_2.a(key, name)) {
                    value = decodeValue(
                            q7.k_2.d0((String) second, '=', ""));
                } else {
                    value = null;
                }
                if (value != null)
                    return value;
            }
        }

        // Also null when the URI has no query at all.
        return null;
    }

    /**
     * Returns a cleaned file name, or `null` if the name is effectively empty after
     * sanitization.
     */
    public static String sanitizeFileName(String name) throws IOException {
        i7.k_2.f("name", name);
        String withoutSlash =
                q7.k_2.f0(
                        name,
                        '/',
                        name);
        String cleaned =
                q7.k_2.f0(
                        withoutSlash,
                        '\\',
                        withoutSlash);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cleaned.length(); i++) {
            char c = cleaned.charAt(i);
            // isISOControl covers U+0000-U+001F and U+007F-U+009F, so tabs, newlines and carriage
            // returns are dropped, not replaced.
            if (!Character.isISOControl(c)) {
                ((Appendable) sb).append(c);
            }
        }
        String result = sb.toString();
        i7.k_2.e("toString(...)", result);
        result = q7.k_2.h0(
                200,
                q7.k_2.i0(result).toString());

        return q7.k_2.V(result) ? null : result;
    }

    /**
     * Converts a java.net.URL to a java.net.URI with proper percent-encoding of the
     * host.
     */
    public static java.net.URI toUri(java.net.URL url) throws URISyntaxException {
        // Each authority part is handled on its own: user info is percent-encoded and ends with @,
        // the host goes through IDN.toASCII so a non-ASCII host becomes its ASCII xn-- form, and
        // the port is added only when getPort is not -1.
        StringBuilder authority = new StringBuilder();
        String userInfo = url.getUserInfo();
        if (userInfo != null) {
            authority.append(percentEncodeUnsafe(userInfo));
            authority.append('@');
        }
        authority.append(IDN.toASCII(url.getHost()));
        if (url.getPort() >= 0) {
            authority.append(':');
            authority.append(url.getPort());
        }
        String rawAuthority = authority.toString();
        i7.k_2.e("toString(...)", rawAuthority);

        // getFile is the path plus the query; / and ? are in percentEncodeUnsafe's kept set, so
        // both keep their structure while spaces or non-ASCII chars in them are escaped.
        String pathAndQuery = percentEncodeUnsafe(url.getFile());
        String scheme = url.getProtocol();
        String fragment;
        String ref = url.getRef();
        // The # and the fragment are added only when the URL has a ref.
        if (ref != null) {
            fragment = "#" + percentEncodeUnsafe(ref);
        } else {
            fragment = null;
        }
        if (fragment == null)
            fragment = "";
        String rawUri = scheme + "://" + rawAuthority + pathAndQuery + fragment;

        // Parsing the assembled text keeps existing %XX escapes as they are; a part that is still
        // invalid makes the URI constructor throw URISyntaxException.
        return new URI(rawUri);
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call, so a checked
        // exception such as UnsupportedEncodingException leaves without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), which ends
        // the branch, since this method always throws.
        throw (T) throwable;
    }
}
