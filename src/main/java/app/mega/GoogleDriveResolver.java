/*
 * Turns Google Drive share links into direct download URIs, and recovers a download URI from an
 * HTML page that holds a download form. supports accepts three fixed Google hosts. resolve rejects
 * folder, document, spreadsheet, presentation and form paths, takes the file ID from the path or
 * from the id query parameter, and puts it into a fixed download URL. extractDownloadUrl reads the
 * form with id download-form, takes its action and hidden inputs, and resolves them against the
 * page URI. The patterns and the prefix list are built once in the static block and shared by
 * every call.
 */
package app.mega;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dicom.task.Lambda2;
import app.pacs.ui.SelectorFunction;
import app.transform.Cursor2;
import regex.RegexSupport;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import viewer.BuilderUtils;

/**
 * Resolves Google Drive share links by extracting the file ID and constructing a direct
 * download URL via [https://drive.usercontent.google.com](https://drive.usercontent.google.com).
 */
public final class GoogleDriveResolver implements LinkResolver {

    /**
     * Single shared instance; the class has no instance fields, so calls share no per-call state.
     */
    public static final GoogleDriveResolver INSTANCE;
    public static final q7.h_2 FILE_ID_PATTERN;
    public static final List<String> DRIVE_PATH_PREFIXES;

    @Override
    public boolean supports(URI url) {
        // getHost returns null for URIs with no parsed host, so those are rejected; the comparison
        // is exact, so a host in upper case or with a trailing dot is not supported.
        String host = url.getHost();
        var supported = host != null
                && (host.equals("drive.google.com")
                || host.equals("docs.google.com")
                || host.equals("drive.usercontent.google.com"));

        return supported;
    }

    @Override
    public Object resolve(
            URI url,
            MegaClient client,
            kotlin.coroutines.Continuation continuation) throws URISyntaxException, ArchiveException {
        i7.k_2.f("url", url);
        String id;
        // getRawPath can return null, for example for opaque URIs; null is replaced by an empty
        // string so the checks below always get a string.
        String path = url.getRawPath();
        if (path == null) {
            path = "";
        }
        List<String> list = DRIVE_PATH_PREFIXES;
        // An empty prefix list skips the loop; with the five prefixes set in the static block, the
        // loop always runs.
        boolean noPrefixes = list != null && list.isEmpty();
        if (!noPrefixes) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                // A prefix hit rejects the link before any ID is looked for, so folder and
                // document links fail with LINK_UNSUPPORTED instead of being read as file IDs.
                if (q7.k_2.L(path, it.next(), false)) {
                    throw new ArchiveException(
                            ErrorKind.LINK_UNSUPPORTED,
                            "Google Drive: not a file link",
                            4);
                }
            }
        }
        q7.f_2 res = FILE_ID_PATTERN.a(path);
        if (res != null) {
            // Group 1 of FILE_ID_PATTERN is the ID: in /file/u/1/d/AbCdEfGhIj12 the regex skips
            // the optional u/1/ account segment and captures AbCdEfGhIj12.
            id = (String) ((q7.d_2) res.a()).get(1);
        } else {
            // Fallback for links that carry the ID as a query parameter; getQueryParam decodes it
            // with decodeValue, so percent escapes are undone before the check below.
            id = UrlUtils.getQueryParam("id", url);
            if (id == null) {
                throw new ArchiveException(
                        ErrorKind.LINK_UNSUPPORTED,
                        "Google Drive: not a file link",
                        4);
            }
            // The whole ID must be at least ten letters, digits, underscores or hyphens:
            // id=AbCdEfGhIj12 (12 chars) passes, while id=short (5 chars) is rejected.
            java.util.regex.Pattern compile = Pattern.compile("[\\w-]{10,}");
            i7.k_2.e("compile(...)", compile);
            if (!compile.matcher(id).matches()) {
                id = null;
            }
            if (id == null) {
                throw new ArchiveException(
                        ErrorKind.LINK_UNSUPPORTED,
                        "Google Drive: not a file link",
                        4);
            }
        }

        // Both ways of reaching this line only let [\w-] IDs through, so the id is inserted into
        // the query without further encoding.
        String downloadUrl = BuilderUtils.concat("https://drive.usercontent.google.com/download?id=", id, "&export=download&confirm=t");

        // Only the URI is filled in; the other three ResolvedLink fields are null.
        return new ResolvedLink(new URI(downloadUrl), null, null, null);
    }

    @Override
    public URI extractDownloadUrl(String html, URI pageUrl) {
        i7.k_2.f("pageUrl", pageUrl);
        q7.f_2 formMatch;
        String url;
        // The two option flags are OR-ed into one mask, so the form pattern spans line breaks and
        // ignores letter case.
        Set<q7.i> options = (Set<q7.i>) v6.d0_2.k(new q7.i[]{q7.i.DOT_MATCHES_ALL, q7.i.IGNORE_CASE});
        int mask = 0;
        for (q7.i option : options) {
            mask |= option.d;
        }
        java.util.regex.Pattern compiled = Pattern.compile(
                "<form[^>]*id=\"download-form\"[^>]*>(.*?)</form>",
                Cursor2.unicodeCaseFlags(mask));
        i7.k_2.e("compile(...)", compiled);
        Matcher matcher = compiled.matcher(html);
        i7.k_2.e("matcher(...)", matcher);
        formMatch = RegexSupport.findNext(matcher, 0, html);

        if (formMatch != null) {
            // The action is searched in the whole matched text, opening tag included; the form tag
            // comes first, so its own action wins when it has one.
            compiled = Pattern.compile("action=\"([^\"]+)\"");
            i7.k_2.e("compile(...)", compiled);

            String matched = formMatch.a.group();
            i7.k_2.e("group(...)", matched);
            matcher = compiled.matcher(matched);
            i7.k_2.e("matcher(...)", matcher);
            q7.f_2 actionMatch = RegexSupport.findNext(matcher, 0, matched);

            if (actionMatch != null) {
                String rawAction = (String) ((q7.d_2) actionMatch.a()).get(1);
                if (rawAction != null) {
                    // Entities are decoded first, so an &amp; in the action becomes a real '&'
                    // separator before resolving.
                    url = unescapeHtml(rawAction);

                    q7.h_2 HIDDEN_INPUT_PATTERN =
                            new q7.h_2(
                                    "<input[^>]*type=\"hidden\"[^>]*>", 0);

                    // Group 1 is the form body between the tags; the hidden inputs are searched
                    // only there.
                    CharSequence formBody = (CharSequence) ((q7.d_2) formMatch.a()).get(1);
                    i7.k_2.f("input", formBody);
                    if (formBody.length() < 0) {
                        throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "
                                + formBody.length());
                    }

                    // Hidden inputs of the form are appended as query parameters.
                    List list = p7.i.J(
                            p7.i.I(
                                    new p7.f_2(
                                            new Lambda2(
                                                    HIDDEN_INPUT_PATTERN,
                                                    16,
                                                    formBody),
                                            q7.g_2.l),
                                    new SelectorFunction(14)));

                    Object result;
                    try {
                        // When hidden inputs exist, their strings are joined with & after a ?,
                        // e.g. action /download with inputs giving id=X and confirm=t yields
                        // /download?id=X&confirm=t. A relative action resolves against pageUrl's
                        // scheme and host.
                        result = pageUrl.resolve(!list.isEmpty() ? url + "?" + v6.m_2.N(list, "&", null, null, null, 62) : url);
                    } catch (Throwable th) {
                        result = u3.b_2.f(th);
                    }

                    // Anything thrown while building or resolving the URI, such as an illegal
                    // character in the action, makes the method return null instead of throwing.
                    return result instanceof kotlin.Result.Failure ? null : (URI) result;
                }
            }
        }

        // A page with no download-form, or with no action in that form, also returns null.
        return null;
    }

    /**
     * &amp; is replaced first, so double-escaped text such as &amp;lt; ends up as '<'.
     */
    public static String unescapeHtml(String str) {
        String str2 = str;
        return q7.r_2.G(q7.r_2.G(q7.r_2.G(q7.r_2.G(q7.r_2.G(str2, "&amp;", "&"), "&quot;", "\""), "&#39;", "'"), "&lt;", "<"), "&gt;", ">");
    }

    static {
        INSTANCE = new GoogleDriveResolver();
        FILE_ID_PATTERN = new q7.h_2("/file/(?:u/\\d+/)?d/([\\w-]{10,})");
        // Paths matching these prefixes are rejected in resolve even if they also carry an id
        // parameter.
        DRIVE_PATH_PREFIXES = v6.n_2.p(new String[]{"/folders/", "/document/", "/spreadsheets/", "/presentation/", "/forms/"});
    }
}
