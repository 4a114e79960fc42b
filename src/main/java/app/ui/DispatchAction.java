/*
 * Runs one of many small actions behind a single zero-argument callback, chosen by kind, with
 * target and argument holding the two values that action needs. Branches range from forwarding a
 * value to a callback, through updating state cells and view models, to blocking work such as
 * reading a stored object, decrypting a stored credential and verifying a PACS server with C-ECHO.
 * Some branches return a result (a stream, a string, an association, a ratio or a VerifyResult);
 * the rest return VoidResult.INSTANCE. Any Throwable raised inside is rethrown unchanged without
 * being declared.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.j0;

import app.collections.CollectionHelpers;
import app.collections.EmptyItemList;
import app.collections.EmptyValues;
import app.collections.IterableHelpers;
import app.collections.ListHelpers;
import app.core.VoidResult;
import app.coroutines.CoroutineBuilders;
import app.coroutines.EventChannel;
import app.dicom.DicomAppContainer;
import app.dicom.move.CStoreSender;
import app.dicom.move.ContextSpec;
import app.dicom.move.DicomClient;
import app.dicom.move.DicomQueryService;
import app.dicom.move.RetrieveResponseHandler;
import app.dicom.report.ErrorKind;
import app.dicom.report.PacsException;
import app.dicom.report.PacsServer;
import app.dicom.report.SeriesRecord;
import app.dicom.report.VerifyResult;
import app.dicom.retrieve.TaggedHolder;
import app.dispatch.DefaultContext;
import app.download2.ColorPalette;
import app.download2.Tree;
import app.dicom2.DicomInstance;
import app.dicom2.DicomSource;
import app.dicom2.ScanProgress;
import app.flow.StateCell;
import app.frame.DialogController;
import app.frame.TextProvider;
import app.frames.FrameCache;
import app.frames.FrameLoader;
import app.functions.Action;
import app.functions.Callback;
import app.ui3.ClickableItem;
import app.ui3.HomeViewModel;
import app.ui3.ViewerScreens;
import app.host.DownloadHost;
import tasks.NodeDownloadLambda;
import app.listing.FragmentCollapse;
import logging.AppLog;
import app.pacs.PacsSettings;
import app.pacs.PacsStore;
import app.pacs.ReceiverSettings;
import app.pacs.ServerConnection;
import app.pacs.StoredObjectReader;
import app.pacs.StringUpdate;
import app.paywall.PaywallTransferCoroutine;
import app.paywall.PaywallUiState;
import app.paywall.PaywallViewModel;
import dicom.pixel.ImagePixelInfo;
import dicom.pixel.PixelDataReader;
import app.report.ReportInfo;
import app.runtime.MutableValue;
import app.source.ContentUriSource;
import app.pacs.ui.ServerDraftViewModel;
import app.pacs.ui.ServerEditState;
import app.pacs.ui.StudyViewModel;
import app.subscription.Plan;
import app.text.Charsets2;
import app.text.StringHelpers;
import app.theme.ThemeConfig;
import app.transform.CodecRegistry;
import app.ui.util.AppUtils;
import app.ui.util.ViewerComponentsKt;
import app.update.IndexedUpdate;
import app.viewer.presets.InstanceGroup;
import app.viewer.presets.OrientationMap;
import app.viewer.presets.Plane;
import app.viewer.presets.WindowPreset;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.SeriesItem;
import app.viewer.ui.ViewerTool;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

import com.lanrovik.dicomviewer.pacs.PacsReceiveService;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.dcm4che3.net.Association;
import org.dcm4che3.net.DimseRSP;
import org.dcm4che3.net.pdu.AAssociateRQAC;

/**
 * Zero-argument callback whose behaviour is selected by {@code kind}.
 */
public final class DispatchAction implements Action.Impl {
    /**
     * Selects the branch in run. Values 0 to 28 have their own case, and any other value opens a
     * content stream in the default branch.
     */
    public final int kind;
    /**
     * Kind fixes the types of target and argument, which run casts, so a mismatched pair fails
     * with ClassCastException when run is called, not at construction.
     */
    public final Object target;
    public final Object argument;

    /**
     * Kind is the second parameter, between the target and the argument.
     */
    public DispatchAction(Object obj, int i9, Object obj2) {
        this.kind = i9;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object run() {
        // The whole switch sits in this try, so checked exceptions from DICOM, crypto or stream
        // calls leave run without being declared.
        try {
            int i9 = this.kind;
            // Starts as null, so the credential branch returns null whenever no secret is found or
            // decryption fails.
            Object obj = null;
            switch (i9) {
                case 0:
                    ((Callback) this.target).invoke(this.argument);
                    return VoidResult.INSTANCE;
                case 1:
                    DicomSource dicomSource = (DicomSource) this.target;
                    DicomInstance dicomInstance = (DicomInstance) this.argument;
                    // Blocks the calling thread until StoredObjectReader finishes on
                    // DefaultContext, then casts its result to InputStream.
                    return (InputStream) CoroutineBuilders.runBlocking(DefaultContext.INSTANCE, new StoredObjectReader(dicomSource, dicomInstance, null, 0));
                case 2:
                    ServerConnection serverConnection = (ServerConnection) this.target;
                    PacsServer pacsServer = (PacsServer) this.argument;
                    PacsStore pacsStore = serverConnection.store;
                    String str = pacsServer.credentialKey;
                    // A server without a credential key has no stored secret, so null is returned
                    // without touching preferences.
                    if (str != null) {
                        CodecRegistry codecRegistry = pacsStore.keyStore;
                        String string = ((SharedPreferences) codecRegistry.preferences).getString(str, null);
                        if (string != null) {
                            try {
                                // Stored value: 12-byte IV followed by the AES-GCM ciphertext
                                byte[] decode = Base64.decode(string, 2);
                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                // Mode 2 is Cipher.DECRYPT_MODE. The GCM parameters take a 128-bit
                                // tag and use the first 12 decoded bytes as the IV.
                                cipher.init(2, codecRegistry.secretKey(), new GCMParameterSpec(128, decode, 0, 12));
                                // Decrypts everything after the IV. Java's GCM expects the 16-byte
                                // tag at the end, so a 40-byte decoded value gives a 28-byte input
                                // and a 12-byte plaintext.
                                byte[] doFinal = cipher.doFinal(decode, 12, decode.length - 12);
                                obj = new String(doFinal, Charsets2.DEFAULT);
                            } catch (Exception e9) {
                                AppLog.warn("PACS", "Stored secret cannot be decrypted; it has to be entered again", e9);
                            }
                        }
                    }
                    return obj;
                case 3:
                    PaywallViewModel paywallViewModel = (PaywallViewModel) this.target;
                    String str2 = (String) this.argument;
                    StateCell mutableStateFlow = paywallViewModel.state;
                    // If a transfer is already marked busy, a second request returns at once
                    // without launching another coroutine.
                    if (((PaywallUiState) mutableStateFlow.getValue()).transferBusy) {
                        return VoidResult.INSTANCE;
                    }
                    Object value;
                    // Retries until compareAndSet succeeds, so a change made between read and
                    // write is not overwritten. The written copy marks the transfer busy.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, PaywallUiState.copy((PaywallUiState) value, null, null, null, false, false, null, null, true, null, false, 127)));
                    // Launched only after the busy flag is set, so a repeat call during the
                    // transfer hits the early return above.
                    CoroutineBuilders.launch(j0.i(paywallViewModel), null, new PaywallTransferCoroutine(paywallViewModel, str2, null, 0), 3);
                    return VoidResult.INSTANCE;
                case 4:
                    PaywallViewModel paywallViewModel2 = (PaywallViewModel) this.target;
                    String str3 = ((Plan) this.argument).planId;
                    StateCell mutableStateFlow2 = paywallViewModel2.state;
                    Object value2;
                    // The same compare-and-set loop, here writing the chosen plan id into the
                    // state.
                    do {
                        value2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, PaywallUiState.copy((PaywallUiState) value2, null, str3, null, false, false, null, null, false, null, false, 989)));
                    return VoidResult.INSTANCE;
                case 5:
                    DicomAppContainer dicomAppContainer = (DicomAppContainer) this.target;
                    File file = (File) this.argument;
                    StateCell mutableStateFlow3 = dicomAppContainer.openRequest;
                    Uri fromFile = Uri.fromFile(file);
                    Tree tree = new Tree(fromFile);
                    // Publishes the file to the container's open-request cell as a file Uri
                    // wrapped in a Tree.
                    mutableStateFlow3.updateState(null, tree);
                    return VoidResult.INSTANCE;
                case 6:
                    DicomQueryService dicomQueryService = (DicomQueryService) this.target;
                    PacsServer pacsServer2 = (PacsServer) this.argument;
                    // Start time for the round trip. Elapsed nanoseconds are divided by 1,000,000,
                    // so 250,000,000 ns is reported as 250 ms.
                    long nanoTime = System.nanoTime();
                    DicomClient dicomClient = dicomQueryService.logger;
                    List f9 = FragmentCollapse.listOf("1.2.840.10008.1.2");
                    // Proposes one presentation context carrying one transfer syntax, enough for
                    // the echo below.
                    Association openAssociation = dicomClient.openAssociation(pacsServer2, FragmentCollapse.listOf(new ContextSpec("1.2.840.10008.1.1", f9)), EmptyItemList.INSTANCE, null);
                    try {
                        DimseRSP cecho = openAssociation.cecho();
                        // Reads the first response before its command set is inspected.
                        cecho.next();
                        // (0000,0900) Status of the C-ECHO response
                        int i10 = cecho.getCommand().getInt(2304, -1);
                        // Any non-zero status counts as failure and is thrown. The catch below
                        // then turns it into a connection error like any other fault.
                        if (i10 != 0) {
                            ErrorKind errorKind = ErrorKind.SERVICE_NOT_SUPPORTED;
                            List list = DicomQueryService.transferSyntaxes;
                            throw new PacsException(errorKind, "C-ECHO status " + ViewerComponentsKt.describeDicomStatus(i10, cecho.getCommand()), null);
                        }
                        dicomClient.log("C-ECHO-RSP Success");
                        AAssociateRQAC aAssociateAC = openAssociation.getAAssociateAC();
                        String implVersionName = aAssociateAC != null ? aAssociateAC.getImplVersionName() : null;
                        // Each detail part is null when absent, so listOfNotNull keeps only the
                        // parts that are present. A blank implementation name counts as absent.
                        String v9 = (implVersionName == null || StringHelpers.isBlank(implVersionName)) ? null : "Implementation: ".concat(implVersionName);
                        String implClassUID = aAssociateAC != null ? aAssociateAC.getImplClassUID() : null;
                        String str4 = implClassUID != null ? "Class UID: ".concat(implClassUID) : null;
                        String maxPdu = null;
                        if (aAssociateAC != null) {
                            int maxPDULength = aAssociateAC.getMaxPDULength();
                            // A zero or negative maximum PDU length is left out.
                            if (maxPDULength > 0) {
                                maxPdu = "Max PDU: " + maxPDULength;
                            }
                        }
                        // Joins the present parts with "; ". For example, name X, class UID U and
                        // max PDU 16384 give "Implementation: X; Class UID: U; Max PDU: 16384".
                        String n9 = CollectionHelpers.joinToString(ListHelpers.listOfNotNull(new String[]{v9, str4, maxPdu}), "; ", null, null, null, 62);
                        // On success the association is aborted asynchronously, after all response
                        // data has been read.
                        dicomClient.abortAsync(openAssociation);
                        return new VerifyResult(n9, (System.nanoTime() - nanoTime) / 1000000);
                    } catch (Throwable th) {
                        // On any failure, including the status exception above, the association is
                        // aborted and AppUtils.toConnectionError maps the cause before it is
                        // thrown.
                        DicomClient.abortQuietly(openAssociation);
                        int i11 = PacsException.serialVersionUID;
                        throw AppUtils.toConnectionError(th, false);
                    }
                case 7:
                    ((Callback) this.target).invoke((RetrieveResponseHandler) this.argument);
                    return VoidResult.INSTANCE;
                case 8:
                    // The holder pairs a client with the server it should reach. The argument
                    // names the abstract syntax, proposed with the query service's transfer
                    // syntaxes.
                    TaggedHolder taggedHolder = (TaggedHolder) this.target;
                    String str5 = (String) this.argument;
                    DicomClient dicomClient2 = (DicomClient) taggedHolder.first;
                    PacsServer pacsServer3 = (PacsServer) taggedHolder.second;
                    List list2 = DicomQueryService.transferSyntaxes;
                    return dicomClient2.openAssociation(pacsServer3, FragmentCollapse.listOf(new ContextSpec(str5, list2)), EmptyItemList.INSTANCE, null);
                case 9:
                    CStoreSender cStoreSender = (CStoreSender) this.target;
                    ArrayList arrayList = (ArrayList) this.argument;
                    // Opens the association against the sender's own server, using the
                    // presentation contexts the caller built.
                    return cStoreSender.getContext().openAssociation(cStoreSender.getServer(), arrayList, EmptyItemList.INSTANCE, null);
                case 10:
                    ((Callback) this.target).invoke((List) this.argument);
                    return VoidResult.INSTANCE;
                case 11:
                    DownloadHost downloadHost = (DownloadHost) this.target;
                    ((MutableValue) this.argument).setValue(Boolean.FALSE);
                    downloadHost.finish(null);
                    return VoidResult.INSTANCE;
                case 12:
                    ((MutableValue) this.target).setValue(Boolean.FALSE);
                    ((MutableValue) this.argument).setValue(Boolean.TRUE);
                    return VoidResult.INSTANCE;
                case 13:
                    HomeViewModel homeViewModel = (HomeViewModel) this.target;
                    MutableValue snapshotMutableStateImpl = (MutableValue) this.argument;
                    // The notice is dismissed before the flag is set true.
                    homeViewModel.dismissNotice();
                    String[] strArr = ViewerScreens.archiveMimeTypes;
                    snapshotMutableStateImpl.setValue(Boolean.TRUE);
                    return VoidResult.INSTANCE;
                case 14:
                    ClickableItem clickableItem = (ClickableItem) this.target;
                    MutableValue snapshotMutableStateImpl2 = (MutableValue) this.argument;
                    String[] strArr2 = ViewerScreens.archiveMimeTypes;
                    // The flag is cleared before the item's own click handler runs.
                    snapshotMutableStateImpl2.setValue(Boolean.FALSE);
                    clickableItem.onClick.invoke();
                    return VoidResult.INSTANCE;
                case 15:
                    ScanProgress scanProgress = (ScanProgress) this.target;
                    Integer num = (Integer) this.argument;
                    // The processed count is cast to float before dividing, so 30 of 120 gives
                    // 0.25 rather than 0. A total of 0 yields Infinity or NaN instead of throwing.
                    return (float) scanProgress.processed / num.intValue();
                case 16:
                    DialogController dialogController = (DialogController) this.target;
                    MutableValue snapshotMutableStateImpl3 = (MutableValue) this.argument;
                    ReportInfo reportInfo = ((TextProvider) dialogController).read();
                    // Nothing is written when the provider has no report or the report has no
                    // text. Otherwise the text is stored trimmed.
                    if (reportInfo != null) {
                        String str6 = reportInfo.text;
                        if (str6 != null) {
                            String obj2 = StringHelpers.trim(str6).toString();
                            if (obj2 != null) {
                                String[] strArr3 = ViewerScreens.archiveMimeTypes;
                                snapshotMutableStateImpl3.setValue(obj2);
                            }
                        }
                    }
                    return VoidResult.INSTANCE;
                case 17:
                    Callback function1 = (Callback) this.target;
                    Callback function12 = (Callback) this.argument;
                    // The palette entries go to the first callback before the second receives the
                    // empty values.
                    function1.invoke(ColorPalette.entries);
                    function12.invoke(EmptyValues.INSTANCE);
                    return VoidResult.INSTANCE;
                case 18:
                    ((Callback) this.target).invoke(((SeriesRecord) this.argument).seriesInstanceUid);
                    return VoidResult.INSTANCE;
                case 19:
                    StudyViewModel studyViewModel = (StudyViewModel) this.target;
                    Action action = (Action) this.argument;
                    // Loading is reset before the action runs.
                    studyViewModel.resetLoading();
                    action.run();
                    return VoidResult.INSTANCE;
                case 20:
                    ((Callback) this.target).invoke(((PacsServer) this.argument).id);
                    return VoidResult.INSTANCE;
                case 21:
                    ThemeConfig themeConfig = (ThemeConfig) this.target;
                    StudyViewModel studyViewModel2 = (StudyViewModel) this.argument;
                    ((androidx.compose.ui.focus.b_2) themeConfig).a(8, false, true);
                    // The study refresh comes after the call on the theme target.
                    studyViewModel2.refreshStudy(false);
                    return VoidResult.INSTANCE;
                case 22:
                    ((Callback) this.target).invoke(new StringUpdate((String) this.argument, 9));
                    return VoidResult.INSTANCE;
                case 23:
                    ServerDraftViewModel serverDraftViewModel = (ServerDraftViewModel) this.target;
                    MutableValue snapshotMutableStateImpl4 = (MutableValue) this.argument;
                    snapshotMutableStateImpl4.setValue(Boolean.FALSE);
                    PacsServer pacsServer4 = serverDraftViewModel.initialServer;
                    if (pacsServer4 != null) {
                        PacsStore configStore = serverDraftViewModel.configStore;
                        String str7 = pacsServer4.id;
                        // Looks the server up again by id, so the credential removed is the one in
                        // the saved entry rather than the one on initialServer.
                        PacsServer server = configStore.findServer(str7);
                        if (server != null) {
                            String str8 = server.credentialKey;
                            if (str8 != null) {
                                CodecRegistry codecRegistry2 = configStore.keyStore;
                                SharedPreferences.Editor edit = ((SharedPreferences) codecRegistry2.preferences).edit().remove(str8);
                                // apply() writes the removal asynchronously and reports no
                                // failure.
                                edit.apply();
                            }
                        }
                        // The store update is sent with the id even when no saved entry or
                        // credential key was found.
                        configStore.update(new StringUpdate(str7, 0));
                    }
                    StateCell mutableStateFlow4 = serverDraftViewModel.mutableState;
                    Object value3;
                    // The same compare-and-set loop, applied to the edit state after the dialog
                    // flag is cleared and any removal is done.
                    do {
                        value3 = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value3, ServerEditState.copy((ServerEditState) value3, null, null, null, false, 191)));
                    return VoidResult.INSTANCE;
                case 24:
                    PacsStore pacsStore2 = (PacsStore) this.target;
                    Context context = (Context) this.argument;
                    // Copies the current receiver settings with the first copy argument set true,
                    // and writes them back before the service is started.
                    ReceiverSettings receiverSettings = ReceiverSettings.copy(((PacsSettings) pacsStore2.settings.state.getValue()).receiver, true, null, 0, false, 14);
                    pacsStore2.update(new IndexedUpdate(2, receiverSettings));
                    int i12 = PacsReceiveService.DEFAULT_FLAGS;
                    context.startForegroundService(new Intent(context, PacsReceiveService.class));
                    return VoidResult.INSTANCE;
                case 25:
                    ((ViewerViewModel) this.target).selectPlane((Plane) this.argument);
                    return VoidResult.INSTANCE;
                case 26:
                    ((ViewerViewModel) this.target).setTool((ViewerTool) this.argument);
                    return VoidResult.INSTANCE;
                case 27:
                    ((ViewerViewModel) this.target).applyPreset((WindowPreset) this.argument);
                    return VoidResult.INSTANCE;
                case 28:
                    ViewerUiState viewerUiState = (ViewerUiState) this.target;
                    MutableValue snapshotMutableStateImpl5 = (MutableValue) this.argument;
                    Iterable<SeriesItem> iterable = viewerUiState.series;
                    // Sizes the list from the series collection, with 10 passed as the fallback,
                    // then copies each uid in series order.
                    ArrayList arrayList2 = new ArrayList(IterableHelpers.sizeOrDefault(iterable, 10));
                    for (SeriesItem seriesItem : iterable) {
                        arrayList2.add(seriesItem.uid);
                    }
                    // A new list is stored on every call, so the state always receives a fresh
                    // object.
                    snapshotMutableStateImpl5.setValue(arrayList2);
                    return VoidResult.INSTANCE;
                default:
                    // Every kind outside 0 to 28 lands here and opens a stream for the Uri.
                    return ((ContentUriSource) this.target).openStream((Uri) this.argument);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword is there only to satisfy the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the original Throwable is thrown
        // as is while the compiler infers an unchecked type at the call site.
        throw (T) thrown;
    }
}
