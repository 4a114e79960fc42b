/*
 * A one-argument function whose behavior is picked by kind. It covers PacsServer edits, id and uid
 * selection, context-element filtering, form-field parsing, URL encoding and decoding, enum names
 * and file checks. Most branches cast the argument to the type they expect, so an argument of any
 * other type throws ClassCastException. Kinds 0 to 23 each have their own branch, and any other
 * kind, including a negative one, takes the default file check.
 */
package app.pacs.ui;

import app.coroutines.DecodeDispatcher;
import app.dicom.report.AuthType;
import app.dicom.report.CharacterSet;
import app.dicom.report.CommandType;
import app.dicom.report.PacsServer;
import app.dicom.report.Protocol;
import app.dicom.report.QueryRetrieveModel;
import app.download2.DownloadPhase;
import app.mega.FileItem;
import app.mega.GoogleDriveResolver;
import app.mega.UrlUtils;
import app.viewer.ui.SeriesItem;
import dicom.pixel.DicomTagRow;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import i7.Intrinsics;
import regex.RegexSupport;
import text.StringFormat;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SelectorFunction implements h7.c_2 {
    /**
     * Selects the branch in h. It is fixed at construction, so an instance always applies the same
     * mapping.
     */
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            // Cases 0 to 8 return copies of the server made by copy$default, each with its own
            // final mask number. Cases that set the same field share that number: 0, 5 and 7 set
            // the auth type, and 1 and 3 set the protocol.
            case 0:
                PacsServer pacsServer = (PacsServer) obj;
                Intrinsics.f("it", pacsServer);
                // Case 0 sets the auth type to NONE; cases 5 and 7 do the same with BEARER and
                // BASIC.
                return PacsServer.copy$default(pacsServer, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, AuthType.NONE, null, null, 917503);
            case 1:
                PacsServer pacsServer2 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer2);
                return PacsServer.copy$default(pacsServer2, null, Protocol.DIMSE, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, null, null, 1048571);
            case 2:
                PacsServer pacsServer3 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer3);
                // Case 2 sets the query/retrieve model, case 4 the character set, and case 6 the
                // command type.
                return PacsServer.copy$default(pacsServer3, null, null, null, 0, null, null, false, 0, 0, QueryRetrieveModel.PATIENT_ROOT, null, false, null, null, null, null, null, null, null, 1047551);
            case 3:
                PacsServer pacsServer4 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer4);
                return PacsServer.copy$default(pacsServer4, null, Protocol.DICOMWEB, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, null, null, 1048571);
            case 4:
                PacsServer pacsServer5 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer5);
                return PacsServer.copy$default(pacsServer5, null, null, null, 0, null, null, false, 0, 0, null, CharacterSet.LATIN1, false, null, null, null, null, null, null, null, 1046527);
            case 5:
                PacsServer pacsServer6 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer6);
                return PacsServer.copy$default(pacsServer6, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, AuthType.BEARER, null, null, 917503);
            case 6:
                PacsServer pacsServer7 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer7);
                return PacsServer.copy$default(pacsServer7, null, null, null, 0, null, null, false, 0, 0, null, null, false, CommandType.C_MOVE, null, null, null, null, null, null, 1040383);
            case 7:
                PacsServer pacsServer8 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer8);
                return PacsServer.copy$default(pacsServer8, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, AuthType.BASIC, null, null, 917503);
            case 8:
                PacsServer pacsServer9 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer9);
                // Case 8 passes no new value of its own, so its result depends only on
                // copy$default and this mask.
                return PacsServer.copy$default(pacsServer9, null, null, null, 0, null, null, false, 0, 0, null, null, false, null, null, null, null, null, null, null, 1015807);
            case 9:
                PacsServer pacsServer10 = (PacsServer) obj;
                Intrinsics.f("it", pacsServer10);
                return pacsServer10.id;
            case 10:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Any context element that is not a DecodeDispatcher maps to null.
                DecodeDispatcher decodeDispatcher = element instanceof DecodeDispatcher ? (DecodeDispatcher) element : null;
                return decodeDispatcher;
            case 11:
                SeriesItem seriesItem = (SeriesItem) obj;
                Intrinsics.f("it", seriesItem);
                // Cases 11 and 13 are identical: both read the series uid.
                return seriesItem.uid;
            case 12:
                DicomTagRow dicomTagRow = (DicomTagRow) obj;
                Intrinsics.f("it", dicomTagRow);
                return StringFormat.join(dicomTagRow.tag, "key-");
            case 13:
                SeriesItem seriesItem2 = (SeriesItem) obj;
                Intrinsics.f("it", seriesItem2);
                return seriesItem2.uid;
            case 14:
                // Builds one name=value pair from a regex match. The name comes from the first
                // name="..." found in the match's full text and the value from the first
                // value="..."; each capture stops at the next double quote.
                q7.f_2 matchResult = (q7.f_2) obj;
                Intrinsics.f("input", matchResult);
                // Both patterns are compiled again on every call.
                Pattern namePattern = Pattern.compile("name=\"([^\"]*)\"");
                Intrinsics.e("compile(...)", namePattern);
                Matcher matcher = matchResult.a;
                String group = matcher.group();
                Intrinsics.e("group(...)", group);
                Matcher matcher2 = namePattern.matcher(group);
                Intrinsics.e("matcher(...)", matcher2);
                q7.f_2 nameMatch = RegexSupport.findNext(matcher2, 0, group);
                String fieldName;
                // No name attribute means null. Example: text with only value="x" returns null,
                // while text with name="q" and no value attribute still returns a pair.
                if (nameMatch == null || (fieldName = (String) ((q7.d_2) nameMatch.a()).get(1)) == null) {
                    return null;
                }
                Pattern valuePattern = Pattern.compile("value=\"([^\"]*)\"");
                Intrinsics.e("compile(...)", valuePattern);
                String group2 = matcher.group();
                Intrinsics.e("group(...)", group2);
                Matcher matcher3 = valuePattern.matcher(group2);
                Intrinsics.e("matcher(...)", matcher3);
                q7.f_2 valueMatch = RegexSupport.findNext(matcher3, 0, group2);
                // A missing value attribute keeps this default, so once a name is found this case
                // never returns null.
                String fieldValue = "";
                String rawValue = valueMatch != null ? (String) ((q7.d_2) valueMatch.a()).get(1) : null;
                if (rawValue != null) {
                    fieldValue = rawValue;
                }
                q7.h_2 urlRegex = UrlUtils.URL_PATTERN;
                GoogleDriveResolver googleDriveResolver = GoogleDriveResolver.INSTANCE;
                // Unescaping runs before encoding on both parts. An entity such as &amp; becomes a
                // single & that is then encoded, instead of its entity text being encoded.
                return StringFormat.concat(UrlUtils.encodeValue(GoogleDriveResolver.unescapeHtml(fieldName)), "=", UrlUtils.encodeValue(GoogleDriveResolver.unescapeHtml(fieldValue)));
            case 15:
                FileItem fileItem = (FileItem) obj;
                Intrinsics.f("it", fileItem);
                // An item's path within its folder is its key.
                return fileItem.path;
            case 16:
                File file = (File) obj;
                Intrinsics.f("it", file);
                // True only for an existing regular file; a directory or a missing path gives
                // false.
                return Boolean.valueOf(file.isFile());
            case 17:
                String plainText = (String) obj;
                Intrinsics.f("it", plainText);
                // Cases 17 and 18 map a string through UrlUtils.encodeValue and
                // UrlUtils.decodeValue respectively.
                return UrlUtils.encodeValue(plainText);
            case 18:
                String encodedText = (String) obj;
                Intrinsics.f("it", encodedText);
                return UrlUtils.decodeValue(encodedText);
            case 19:
                // Ignores its argument and returns the Long 700 on every call.
                return 700L;
            case 20:
                DownloadPhase downloadPhase = (DownloadPhase) obj;
                Intrinsics.f("it", downloadPhase);
                // Cases 20, 21 and 22 are identical: each returns the phase's enum constant name.
                return downloadPhase.name();
            case 21:
                DownloadPhase downloadPhase2 = (DownloadPhase) obj;
                Intrinsics.f("it", downloadPhase2);
                return downloadPhase2.name();
            case 22:
                DownloadPhase downloadPhase3 = (DownloadPhase) obj;
                Intrinsics.f("it", downloadPhase3);
                return downloadPhase3.name();
            case 23:
                File file2 = (File) obj;
                Intrinsics.f("it", file2);
                // Case 23 repeats case 16.
                return Boolean.valueOf(file2.isFile());
            // Default branch: true only for a regular file whose name fails q7.r_2.H(name, ".",
            // false). The name test runs only after isFile has passed.
            default:
                File file3 = (File) obj;
                Intrinsics.f("it", file3);
                boolean isVisibleFile = false;
                if (file3.isFile()) {
                    String name = file3.getName();
                    Intrinsics.e("getName(...)", name);
                    if (!q7.r_2.H(name, ".", false)) {
                        isVisibleFile = true;
                    }
                }
                return Boolean.valueOf(isVisibleFile);
        }
    }
}
