/*
 * A single-argument function whose behavior is fixed by kind at construction. Some cases only
 * check their argument and return u6.p_2.a. Others format bytes as hex, count list or report
 * entries, build string keys for URIs, files, studies and datasets, or return modified copies of
 * PacsForm and PacsServer. The only state is kind, so one instance can be reused for any number of
 * calls.
 */
package app.ui;

import android.net.Uri;

import app.dicom.retrieve.DatasetEntry;
import app.dicom.report.CharacterSet;
import app.dicom.report.CommandType;
import app.dicom.report.PacsServer;
import app.dicom.report.QueryRetrieveModel;
import app.dicom.report.RetrieveReport;
import app.dicom.report.SendReport;
import app.browser.FileEntry;
import app.pacs.IncomingStudy;
import logging.AppLog;
import app.pacs.ui.PacsForm;
import model.SourceInfo;
import app.util.StringFormat;
import app.download.DicomWebClient;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class SwitchAdapter implements h7.c_2 {
    public final int kind;

    public SwitchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        // Any kind without a case falls to the default branch. Each branch casts obj to its own
        // type, so pairing a kind with a non-null argument of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                i7.k_2.f("$this$NavigationSuiteScaffold", (s0.h_2) obj);
                return u6.p_2.a;
            case 1:
                m2.k_2 receiver = (m2.k_2) obj;
                i7.k_2.f("$this$semantics", receiver);
                m2.u_2.g(receiver, 0);
                return u6.p_2.a;
            case 2:
                m2.k_2 receiver2 = (m2.k_2) obj;
                i7.k_2.f("$this$semantics", receiver2);
                receiver2.b(m2.s_2.h, u6.p_2.a);
                return u6.p_2.a;
            case 3:
                Uri uri = (Uri) obj;
                i7.k_2.f("it", uri);
                // Cases 3 and 19 are identical, and both return AppLog.describeUri of the URI.
                return AppLog.describeUri(uri);
            case 4:
                Byte b = (Byte) obj;
                b.byteValue();
                // %02x yields two lowercase hex digits, and Formatter adds 256 to a negative Byte,
                // so (byte) -1 becomes "ff" and 10 becomes "0a". Cases 5 and 12 do the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 5:
                Byte b2 = (Byte) obj;
                b2.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            case 6:
                RetrieveReport retrieveReport = (RetrieveReport) obj;
                i7.k_2.f("it", retrieveReport);
                // Returns the size of the report's files list, which is 0 for an empty list.
                return Integer.valueOf(retrieveReport.files.size());
            case 7:
                String str = (String) obj;
                i7.k_2.f("message", str);
                // Forwards the message to AppLog.debug under the "DICOM" tag and returns u6.p_2.a.
                AppLog.debug("DICOM", str);
                return u6.p_2.a;
            case 8:
                SendReport sendReport = (SendReport) obj;
                i7.k_2.f("it", sendReport);
                return sendReport.sent;
            case 9:
                List list2 = (List) obj;
                i7.k_2.f("it", list2);
                // Counts the entries, so an empty list gives 0.
                return Integer.valueOf(list2.size());
            case 10:
                File file = (File) obj;
                i7.k_2.f("it", file);
                // Only finished files count; ".part" files are still being written.
                boolean isComplete = false;
                // Directories and missing paths fail isFile and give false before the name is
                // looked at.
                if (file.isFile()) {
                    String name = file.getName();
                    i7.k_2.e("getName(...)", name);
                    if (!q7.r_2.D(name, ".part", false)) {
                        isComplete = true;
                    }
                }
                return Boolean.valueOf(isComplete);
            case 11:
                File file2 = (File) obj;
                i7.k_2.f("it", file2);
                // Unlike case 10, any regular file counts here, whatever its name.
                return Boolean.valueOf(file2.isFile());
            case 12:
                Byte b3 = (Byte) obj;
                b3.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b3}, 1));
            case 13:
                SourceInfo sourceInfo = (SourceInfo) obj;
                StringBuilder sb = new StringBuilder();
                // Joins three fields with colons, so a size of 2048 and a lastModified of 1700
                // give the uri followed by ":2048:1700".
                sb.append(sourceInfo.uri).append(':').append(sourceInfo.size).append(':').append(sourceInfo.lastModified);
                return sb.toString();
            case 14:
                i7.k_2.f("it", (String) obj);
                return u6.p_2.a;
            case 15:
                Throwable throwable = (Throwable) obj;
                i7.k_2.f("it", throwable);
                // Returns null when the throwable has no cause.
                return throwable.getCause();
            case 16:
                Byte b4 = (Byte) obj;
                b4.byteValue();
                // Same as case 4 but uppercase, so (byte) -1 becomes "FF".
                return String.format("%02X", Arrays.copyOf(new Object[]{b4}, 1));
            case 17:
                FileEntry fileEntry = (FileEntry) obj;
                i7.k_2.f("it", fileEntry);
                String absolutePath = fileEntry.file.getAbsolutePath();
                i7.k_2.e("getAbsolutePath(...)", absolutePath);
                return absolutePath;
            case 18:
                DatasetEntry datasetEntry = (DatasetEntry) obj;
                i7.k_2.f("it", datasetEntry);
                return datasetEntry.id;
            case 19:
                Uri uri2 = (Uri) obj;
                i7.k_2.f("it", uri2);
                return AppLog.describeUri(uri2);
            case 20:
                u6.h_2 pair = (u6.h_2) obj;
                i7.k_2.f("<destruct>", pair);
                // Builds one key=value pair, with only the value passed through
                // DicomWebClient.encode; the key is used as it is.
                return StringFormat.join((String) pair.d, "=", DicomWebClient.encode((String) pair.e));
            case 21:
                PacsForm pacsForm = (PacsForm) obj;
                i7.k_2.f("it", pacsForm);
                // Passes the negated showMore into PacsForm.copy. Cases 22 and 23 instead pass an
                // empty string in the fourth and first text slots, and false for the flag.
                return PacsForm.copy(pacsForm, null, null, null, null, null, null, null, !pacsForm.showMore, 127);
            case 22:
                PacsForm pacsForm2 = (PacsForm) obj;
                i7.k_2.f("it", pacsForm2);
                return PacsForm.copy(pacsForm2, null, null, null, "", null, null, null, false, 247);
            case 23:
                PacsForm pacsForm3 = (PacsForm) obj;
                i7.k_2.f("it", pacsForm3);
                return PacsForm.copy(pacsForm3, "", null, null, null, null, null, null, false, 254);
            case 24:
                IncomingStudy incomingStudy = (IncomingStudy) obj;
                i7.k_2.f("it", incomingStudy);
                // Prefixes the study directory name with "in-", while case 25 prefixes dataset ids
                // with "src-", so keys from the two sources cannot coincide.
                return StringFormat.concat("in-", incomingStudy.dir.getName());
            case 25:
                DatasetEntry datasetEntry2 = (DatasetEntry) obj;
                i7.k_2.f("it", datasetEntry2);
                return "src-" + datasetEntry2.id;
            case 26:
                PacsServer pacsServer = (PacsServer) obj;
                i7.k_2.f("it", pacsServer);
                // Cases 26 to 28 and the default each pass one replacement value to
                // PacsServer.copy$default: STUDY_ROOT, CYRILLIC, C_GET and UTF8 respectively, with
                // a different final integer in each case.
                return PacsServer.copy$default(pacsServer, null, null, null, 0, null, null, false, 0, 0, QueryRetrieveModel.STUDY_ROOT, null, false, null, null, null, null, null, null, null, 1047551);
            case 27:
                PacsServer pacsServer2 = (PacsServer) obj;
                i7.k_2.f("it", pacsServer2);
                return PacsServer.copy$default(pacsServer2, null, null, null, 0, null, null, false, 0, 0, null, CharacterSet.CYRILLIC, false, null, null, null, null, null, null, null, 1046527);
            case 28:
                PacsServer pacsServer3 = (PacsServer) obj;
                i7.k_2.f("it", pacsServer3);
                return PacsServer.copy$default(pacsServer3, null, null, null, 0, null, null, false, 0, 0, null, null, false, CommandType.C_GET, null, null, null, null, null, null, 1040383);
            // Every kind above 28, and any negative kind, lands here and returns a UTF8 copy.
            default:
                PacsServer pacsServer4 = (PacsServer) obj;
                i7.k_2.f("it", pacsServer4);
                return PacsServer.copy$default(pacsServer4, null, null, null, 0, null, null, false, 0, 0, null, CharacterSet.UTF8, false, null, null, null, null, null, null, null, 1046527);
        }
    }

    public SwitchAdapter(DicomWebClient dicomWebClient) {
        // The client argument is not kept; this constructor only fixes kind 20, the key=value
        // encoding case.
        this.kind = 20;
    }
}
