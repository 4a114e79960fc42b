/*
 * A two-argument callback whose behaviour is picked by switching_field. Most cases cast the first
 * argument to a composer and re-run a composable with the two stored objects. Cases 7 and 8
 * instead take an HttpURLConnection and its integer status code, and turn the response into either
 * a list of SeriesRecord objects or an h_2 pair of succeeded and failed counts. Any throwable,
 * including checked I/O errors from reading the connection, leaves f unchanged through rethrow.
 */
package telnorio;

import app.dicom.report.SeriesRecord;
import app.dicom.report.StudyRecord;
import app.download.DicomWebClient;
import app.ui2.UiError;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.ServerResult;
import app.paywall.PaywallViewModel;
import app.paywall.PaywallUiState;
import app.viewer.playback.PlaybackSpeed;
import app.theme.ThemeMode;
import app.ui.util.AppDialogs;
import app.compose.AppHelpers;
import app.ui.util.ViewerComponentsKt;
import app.ui3.HomeUiState;
import app.ui3.ViewerScreens;
import app.viewer.ui.ExportProgress;
import app.viewer.ui.DicomTags;
import app.viewer.ui.ViewerPanelsKt;

import d1.b_2;

import h1.q_2;

import h7.a_2;
import h7.c_2;
import h7.e_2;

import r7.y_2;

import t1.f_2;

import u6.h_2;
import kotlin.Result.Failure;
import u6.p_2;

import v0.d_2;
import v0.o_2;

import v6.u_2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchLambda implements e_2 {

    public final int switching_field;

    public final Object secondArg;

    public final Object axisMap;

    /**
     * i is not stored; size selects the case, collection goes to axisMap and second goes to
     * secondArg. ModeTheme builds it as (i, 0, mode, content), which lands in case 0.
     */
    public DispatchLambda(int i, int size, Object collection, Object second) {

        this.switching_field = size;
        this.axisMap = collection;
        this.secondArg = second;

    }

    /**
     * Fixed to case 7, which reads a response holding series for this study.
     */
    public DispatchLambda(DicomWebClient client, StudyRecord study) {
        this.switching_field = 7;
        this.axisMap = client;
        this.secondArg = study;
    }

    /**
     * Fixed to case 8, holding the item list whose size sets the totals and the client used to
     * build errors.
     */
    public DispatchLambda(List items, y_2 scope, DicomWebClient client) {
        this.switching_field = 8;
        this.axisMap = items;
        this.secondArg = client;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        try {
            kotlin.Unit unit = p_2.a;
            switch (this.switching_field) {
                case 0:
                    {
                        o_2 composer = (o_2) obj;
                        // Cases 0 and 9 pass the constant 49 through d_2.W; the other composable
                        // cases pass 1.
                        ThemeKt.ModeTheme((ThemeMode) this.axisMap, (b_2) this.secondArg, composer, d_2.W(49));
                        return unit;
                    }
                case 1:
                    {
                        o_2 composer = (o_2) obj;
                        // If the stored objects do not match a case's parameter types, the
                        // resulting ClassCastException passes through rethrow like any other
                        // throwable.
                        ViewerComponentsKt.TransferScreen((PaywallUiState) this.axisMap, (PaywallViewModel) this.secondArg, composer, d_2.W(1));
                        return unit;
                    }
                case 2:
                    {
                        o_2 composer = (o_2) obj;
                        AppDialogs.dismissableDialog((UiError) this.axisMap, (a_2) this.secondArg, composer, d_2.W(1));
                        return unit;
                    }
                case 3:
                    {
                        o_2 composer = (o_2) obj;
                        AppHelpers.SectionText((f_2) this.axisMap, (String) this.secondArg, composer, d_2.W(1));
                        return unit;
                    }
                case 4:
                    {
                        o_2 composer = (o_2) obj;
                        ViewerScreens.SearchField((c_2) this.axisMap, (a_2) this.secondArg);
                        return unit;
                    }
                case 5:
                    {
                        o_2 composer = (o_2) obj;
                        ViewerScreens.ProgressIndicator((h_2) this.axisMap, (a_2) this.secondArg);
                        return unit;
                    }
                case 6:
                    {
                        o_2 composer = (o_2) obj;
                        ViewerScreens.OpenStatusDialog((HomeUiState) this.axisMap, (a_2) this.secondArg);
                        return unit;
                    }
                case 7:
                    {
                        DicomWebClient client = (DicomWebClient) this.axisMap;
                        StudyRecord study = (StudyRecord) this.secondArg;
                        HttpURLConnection conn2 = (HttpURLConnection) obj;
                        int code2 = (Integer) obj2;
                        // On 200 the body is parsed into a list of maps, and each map with a value
                        // for tag 0020000E becomes one SeriesRecord, in list order.
                        if (code2 == 200) {
                            InputStream inputStream = conn2.getInputStream();
                            Iterable items = AppHelpers.parseMapList(d8.a_2.F(inputStream));
                            ArrayList series = new ArrayList<>();
                            for (Map item : (Iterable<Map>) items) {
                                String studyUid = study.studyInstanceUid;
                                String seriesUid = AppHelpers.getFirstStringValue(item, "0020000E");
                                SeriesRecord record;
                                // A map without that tag yields no record, so it is dropped from
                                // the result instead of failing the whole list.
                                if (seriesUid == null) {
                                    record = null;
                                } else {
                                    // fall back to the queried study when the series omits its own study UID
                                    String itemStudyUid = AppHelpers.getFirstStringValue(item, "0020000D");
                                    record = new SeriesRecord(seriesUid, itemStudyUid == null ? studyUid : itemStudyUid,
                                            AppHelpers.getIntegerValue(item, "00200011"), AppHelpers.getFirstStringValue(item, "0008103E"),
                                            AppHelpers.getFirstStringValue(item, "00080060"), AppHelpers.getFirstStringValue(item, "00180015"),
                                            AppHelpers.getFirstStringValue(item, "00080021"), AppHelpers.getFirstStringValue(item, "00080031"),
                                            AppHelpers.getIntegerValue(item, "00201209"));
                                }
                                if (record != null) {
                                    series.add(record);
                                }
                            }
                            return series;
                        }
                        // A 204 response has no body, so the shared value u_2.d is returned
                        // without reading the stream.
                        if (code2 == 204) {
                            return u_2.d;
                        }
                        // Every other status is passed to toErrorResult, and the result is thrown.
                        throw DicomWebClient.toErrorResult(client, code2, conn2);
                    }
                case 8:
                    {
                        List items = (List) this.axisMap;
                        DicomWebClient client = (DicomWebClient) this.secondArg;
                        HttpURLConnection conn = (HttpURLConnection) obj;
                        int code = (Integer) obj2;
                        // 200 counts every item as succeeded, giving h_2(size, 0).
                        if (code == 200) {
                            return new h_2(items.size(), 0);
                        }
                        // Only 202 and 409 go on to read a failure count from the body; any other
                        // status throws.
                        if (code != 202 && code != 409) {
                            throw DicomWebClient.toErrorResult(client, code, conn);
                        }
                        Object countResult;
                        try {
                            List tags = DicomWebClient.studyLevelTags;
                            // HttpURLConnection returns null from getErrorStream when there is no
                            // error body, so the normal input stream is read instead.
                            InputStream errorStream = conn.getErrorStream();
                            if (errorStream == null) {
                                errorStream = conn.getInputStream();
                            }
                            countResult = AppHelpers.parseCount(d8.a_2.F(errorStream));
                        } catch (Throwable th) {
                            // Any read or parse failure is captured instead of thrown, so the
                            // fallback count below can replace it.
                            countResult = u3.b_2.f(th);
                        }
                        // when the body can't be parsed, a conflict counts every item as failed
                        Integer fallbackCount = code == 409 ? items.size() : 0;
                        // Example with 5 items: a parsed count of 2 gives h_2(3, 2), while an
                        // unreadable body gives h_2(0, 5) on 409 and h_2(5, 0) on 202.
                        int failedCount = ((Number) (countResult instanceof Failure ? fallbackCount : countResult)).intValue();
                        return new h_2(items.size() - failedCount, failedCount);
                    }
                case 9:
                    {
                        o_2 composer = (o_2) obj;
                        PacsComposablesKt.ModalityLabel((String) this.axisMap, (q_2) this.secondArg, composer, d_2.W(49));
                        return unit;
                    }
                case 10:
                    {
                        o_2 composer = (o_2) obj;
                        ViewerComponentsKt.ConnectionCheck((ServerResult) this.axisMap, (a_2) this.secondArg, composer, d_2.W(1));
                        return unit;
                    }
                case 11:
                    {
                        o_2 composer = (o_2) obj;
                        DicomTags.showTagDialog((List) this.axisMap, (h7.Action) this.secondArg, composer, d_2.W(1));
                        return unit;
                    }
                case 12:
                    {
                        o_2 composer = (o_2) obj;
                        ViewerPanelsKt.ExportDialog((ExportProgress) this.axisMap, (a_2) this.secondArg, composer, d_2.W(1));
                        return unit;
                    }
                default:
                    {
                        o_2 composer = (o_2) obj;
                        ViewerPanelsKt.PlaybackSpeedRow((PlaybackSpeed) this.axisMap, (c_2) this.secondArg, composer, d_2.W(1));
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Re-raises the original throwable unwrapped, so callers see the same exception type
            // that was thrown inside.
            throw rethrow(thrown);
        }
    }

    // rethrows checked I/O exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked exception here. The
        // RuntimeException return type lets callers write throw rethrow(...), which marks the call
        // as ending the method.
        throw (T) thrown;
    }
}
