/*
 * Two Compose content bodies sit behind one Function3, and $r8$classId picks between them: one
 * shows the details of a PACS study, the other the whole PACS server edit form. The study body
 * reads PacsUiState from a state holder. It works out whether the study is already cached by
 * checking for a ".complete" file, then hands StudyDetails a set of callbacks built around
 * StudyViewModel and the StudyRecord. The form body lays out a scrolling set of fields whose
 * sections depend on the chosen protocol, auth type and retrieve method. It reads values from
 * PacsServer and ServerDraft, errors from a Set of ValidationError, and status from
 * ServerEditState. Every edit goes back to ServerDraftViewModel through small callback objects,
 * which are created again only when the key check on the view model is true or the slot read back
 * equals empty.
 */
package app.pacs.ui;

import android.content.Context;

import app.compose.AppHelpers;
import app.dicom.report.AuthType;
import app.dicom.report.CertificateInfo;
import app.dicom.report.CharacterSet;
import app.dicom.report.CommandType;
import app.dicom.report.PacsServer;
import app.dicom.report.Protocol;
import app.dicom.report.QueryRetrieveModel;
import app.dicom.report.RetrieveRequest;
import app.dicom.report.StudyRecord;
import app.dicom.report.ValidationError;
import app.pacs.PacsRetriever;
import app.pacs.PacsSettings;
import app.pacs.ReceiverSettings;
import app.ui.actions.ActionTask;
import app.ui.util.ViewerComponentsKt;
import app.ui3.ResetAction2;
import h7.Function0;
import h7.Function1;
import h7.Function3;
import i7.Intrinsics;
import u6.Unit;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.angiografist.viewer.R;

/**
 * Implements Function3, so a caller invokes it with three arguments. Which arguments matter, and
 * how the fields are cast back, depends on the constructor used. Both constructors fill the same
 * seven fields, but with different kinds of object.
 */
public final /* synthetic */ class PacsFormContent implements Function3 {
    /**
     * Set to 0 by the study constructor and to 1 by the server constructor, then switched on in
     * invoke. Any value other than 0 runs the server form body.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds a StudyRecord in the study variant and a PacsServer in the form variant. invoke casts
     * it back to the matching type.
     */
    public final /* synthetic */ Object config;
    /**
     * Holds the DialogController in the study variant and the ServerDraft in the form. In the
     * form, the ServerDraft supplies the raw text of port, timeout, max results and secret.
     */
    public final /* synthetic */ Object formHandler;
    /**
     * Holds the w7.c_2 permission checker in the study variant. In the form it holds the Function0
     * passed unchanged to both CertificateSection calls.
     */
    public final /* synthetic */ Object listener;
    /**
     * Holds an Android Context in the study variant. In the form it holds the Set of validation
     * errors that every findValidationErrorRes lookup searches.
     */
    public final /* synthetic */ Object context;
    /**
     * Declared as androidx.lifecycle.p0_2 but holds either StudyViewModel or ServerDraftViewModel.
     * Both types must therefore be assignable to it.
     */
    public final /* synthetic */ androidx.lifecycle.p0_2 state;
    /**
     * In the study variant its value is cast to PacsUiState on every read. In the form it is used
     * only as the key and target of the reset action.
     */
    public final /* synthetic */ v0.s0_2 stateHolder;
    /**
     * Holds the q0.b8_2 gate handed to ReceiverLauncher in the study variant. In the form it is
     * the holder whose value is cast to ServerEditState.
     */
    public final /* synthetic */ Object settings;

    /**
     * Builds the form variant. mutableState becomes stateHolder (used for reset), set becomes
     * context (the error set), and mutableState2 becomes settings (the ServerEditState source).
     */
    public /* synthetic */ PacsFormContent(PacsServer pacsServer, ServerDraftViewModel serverDraftViewModel, ServerDraft serverDraft, Function0 action, v0.s0_2 mutableState, Set set, v0.s0_2 mutableState2) {
        this.$r8$classId = 1;
        this.config = pacsServer;
        this.state = serverDraftViewModel;
        this.formHandler = serverDraft;
        this.listener = action;
        this.stateHolder = mutableState;
        this.context = set;
        this.settings = mutableState2;
    }

    /**
     * Builds the study variant. mutableState must hold a PacsUiState, because invoke casts its
     * value to that type four times.
     */
    public /* synthetic */ PacsFormContent(StudyRecord studyRecord, StudyViewModel studyViewModel, app.frame.DialogController dialogController, w7.c_2 permissionChecker, Context context, v0.s0_2 mutableState, q0.b8_2 serialRequestGate) {
        this.$r8$classId = 0;
        this.config = studyRecord;
        this.state = studyViewModel;
        this.formHandler = dialogController;
        this.listener = permissionChecker;
        this.context = context;
        this.stateHolder = mutableState;
        this.settings = serialRequestGate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.a;
        // Every value read back through H() is compared with empty. A match means nothing has been
        // stored in that slot yet, so the value is built and stored now.
        final v0.n0 empty = v0.l_2.a;
        // Case 0 is the study details; the default case is the server form, whose constructor sets
        // 1.
        switch (this.$r8$classId) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                final StudyRecord studyRecord = (StudyRecord) this.config;
                final StudyViewModel studyViewModel = (StudyViewModel) this.state;
                app.frame.DialogController dialogController = (app.frame.DialogController) this.formHandler;
                w7.c_2 permissionChecker = (w7.c_2) this.listener;
                Context context = (Context) this.context;
                v0.b2_2 composeState = this.stateHolder;
                q0.b8_2 serialRequestGate = (q0.b8_2) this.settings;
                List list = PacsComposablesKt.modalities;
                // series and selectedSeries are both maps keyed by the study's instance UID. A
                // study with no series entry gets a null SeriesState, which is passed to
                // StudyDetails as is.
                Map seriesByStudy = ((PacsUiState) composeState.getValue()).series;
                String studyUid = studyRecord.studyInstanceUid;
                SeriesState seriesState = (SeriesState) seriesByStudy.get(studyUid);
                Set set = (Set) ((PacsUiState) composeState.getValue()).selectedSeries.get(studyUid);
                // With no selection stored for this UID, the set falls back to v6.w_2.d, so
                // StudyDetails never gets a null set.
                if (set == null) {
                    set = v6.w_2.d;
                }
                Map selectedSeries = ((PacsUiState) composeState.getValue()).selectedSeries;
                TransferState transferState = ((PacsUiState) composeState.getValue()).transfer;
                composer.R(-294326027);
                // The file check below is redone whenever the study UID, the selection map or the
                // transfer state is reported as changed. A transfer that finishes therefore
                // changes a key and causes the marker to be checked again.
                boolean keysChanged = composer.f(studyUid) | composer.f(selectedSeries) | composer.f(transferState);
                Object completeFlag = composer.H();
                if (keysChanged || completeFlag == empty) {
                    // Without a resolvable PACS server there is no cache folder to look in, so the
                    // study is treated as not downloaded and false is stored.
                    PacsServer pacsServer = studyViewModel.resolvePacs();
                    if (pacsServer == null) {
                        completeFlag = Boolean.FALSE;
                    } else {
                        PacsRetriever pacsRetriever = studyViewModel.container.syncManager;
                        RetrieveRequest retrieveRequest = studyViewModel.buildRequest(studyRecord);
                        // a study counts as downloaded once its cache folder holds the ".complete" marker
                        completeFlag = Boolean.valueOf(new File(pacsRetriever.cacheDirFor(pacsServer, retrieveRequest), ".complete").exists());
                    }
                    composer.b0(completeFlag);
                }
                // The cast holds because this slot only ever receives a Boolean from the branch
                // above.
                boolean booleanValue = ((Boolean) completeFlag).booleanValue();
                composer.p(false);
                composer.R(-294321520);
                // The three QueueTask callbacks and the UidSetUpdater all use the same key pair,
                // studyViewModel and studyRecord. Picking another study therefore replaces all
                // four together.
                boolean changed = composer.h(studyViewModel) | composer.h(studyRecord);
                Object remembered = composer.H();
                if (changed || remembered == empty) {
                    // QueueTask takes a trailing integer (1, 2 or 3 here) that selects which
                    // action it runs for the study. The three instances reach StudyDetails as
                    // action, action2 and action3, in that order.
                    remembered = new QueueTask(studyViewModel, studyRecord, 1);
                    composer.b0(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.p(false);
                composer.R(-294319106);
                boolean changed2 = composer.h(studyViewModel) | composer.h(studyRecord);
                Object remembered2 = composer.H();
                if (changed2 || remembered2 == empty) {
                    // UidSetUpdater is the only Function1 in this body. StudyDetails receives it
                    // right after the first QueueTask.
                    remembered2 = new UidSetUpdater(studyViewModel, studyRecord);
                    composer.b0(remembered2);
                }
                Function1 function1 = (Function1) remembered2;
                composer.p(false);
                composer.R(-294316294);
                boolean changed3 = composer.h(studyViewModel) | composer.h(studyRecord);
                Object remembered3 = composer.H();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new QueueTask(studyViewModel, studyRecord, 2);
                    composer.b0(remembered3);
                }
                Function0 action2 = (Function0) remembered3;
                composer.p(false);
                composer.R(-294313835);
                boolean changed4 = composer.h(studyViewModel) | composer.h(studyRecord);
                Object remembered4 = composer.H();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new QueueTask(studyViewModel, studyRecord, 3);
                    composer.b0(remembered4);
                }
                Function0 action3 = (Function0) remembered4;
                composer.p(false);
                composer.R(-294311214);
                // ReceiverLauncher bundles the dialog controller, study, permission checker, gate
                // and Context, so StudyDetails only needs one Function0. This key check covers
                // four of those five inputs; the gate is not part of it.
                boolean changed5 = composer.h(dialogController) | composer.h(studyRecord) | composer.h(permissionChecker) | composer.h(context);
                Object remembered5 = composer.H();
                if (changed5 || remembered5 == empty) {
                    ReceiverLauncher receiverLauncher = new ReceiverLauncher(dialogController, studyRecord, permissionChecker, serialRequestGate, context);
                    composer.b0(receiverLauncher);
                    remembered5 = receiverLauncher;
                }
                composer.p(false);
                // Every value gathered above flows into StudyDetails in one call. The order is the
                // record, series state, selected set, downloaded flag, then the five callbacks.
                PacsComposablesKt.StudyDetails(studyRecord, seriesState, set, booleanValue, action, function1, action2, action3, (Function0) remembered5, composer, 0);
                return unit;
            default:
                // In the form branch, obj must be the padding values, obj2 the composer and obj3 a
                // Number carrying flags.
                x.k0 paddingValues = (x.k0) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // When those low bits are clear, they are filled from whether composer2.f reports
                // paddingValues as changed. This gives the test below its input.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(paddingValues) ? 4 : 2;
                }
                // If the masked flags equal 18 and composer2.y() is true, none of the form is
                // built in this call and only composer2.M() runs.
                if ((intValue2 & 19) == 18 && composer2.y()) {
                    composer2.M();
                } else {
                    PacsServer pacsServer2 = (PacsServer) this.config;
                    // The modifier is built inside out: c_2.c with paddingValues applied, then
                    // x.e1_2(3, 0), then the scroll state from rememberScrollState, then b_2.h
                    // with 16 and 8.
                    h1.q_2 modifier2 = androidx.compose.foundation.layout.b_2.h(app.compose.AppHelpers.decorateModifierEnabled(h1.a_2.a(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues), new x.e1_2(3, 0)), app.compose.AppHelpers.rememberScrollState(composer2)), 16, 8);
                    // Every child of the form is spaced by the value built from 10 and laid out
                    // with h1.b_2.p.
                    x.h_2 spacing = x.k_2.g(10);
                    x.t_2 measurePolicy = x.s_2.a(spacing, h1.b_2.p, composer2, 6);
                    int keyHash = composer2.P;
                    v0.c1_2 localMap = composer2.m();
                    h1.q_2 materialized = h1.a_2.c(modifier2, composer2);
                    f2.i nodeFactory = f2.j_2.b;
                    // composer2.V() here is matched by the single composer2.p(true) at the end of
                    // this branch, and every field below is emitted between the two. composer2.O
                    // decides between composer2.l(nodeFactory) and composer2.e0().
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.e0();
                    }
                    v0.d_2.S(f2.j_2.f, measurePolicy, composer2);
                    v0.d_2.S(f2.j_2.e, localMap, composer2);
                    f2.h_2 nodeSetter = f2.j_2.g;
                    // keyHash is written through a0.u_2.r when composer2.O is set, or when the
                    // value read back differs from keyHash.
                    if (composer2.O || !Intrinsics.a(composer2.H(), keyHash)) {
                        a0.u_2.r(keyHash, composer2, keyHash, nodeSetter);
                    }
                    v0.d_2.S(f2.j_2.d, materialized, composer2);
                    // These casts mirror the form constructor. Note that context is the error Set
                    // here, and settings is the ServerEditState holder.
                    ServerDraftViewModel serverDraftViewModel = (ServerDraftViewModel) this.state;
                    v0.s0_2 composeState2 = this.stateHolder;
                    Function0 action4 = (Function0) this.listener;
                    ServerDraft serverDraft = (ServerDraft) this.formHandler;
                    Set set2 = (Set) this.context;
                    v0.b2_2 composeState3 = (v0.s0_2) this.settings;
                    // Name, host, AE titles, URL and user are read from pacsServer2. Port,
                    // timeout, max results and secret are read as Strings from serverDraft
                    // instead.
                    String nameLabel = AppHelpers.stringResource(R.string.pacs_field_name, composer2);
                    String serverName = pacsServer2.name;
                    // findValidationErrorRes searches set2 for the listed ValidationError values
                    // and returns an Integer that may be null. Only NAME_EMPTY can mark the name
                    // field.
                    Integer nameError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.NAME_EMPTY);
                    String namePlaceholder = AppHelpers.stringResource(R.string.pacs_field_name_placeholder, composer2);
                    // Each callback below is created inside its own composer2.R(...) and
                    // composer2.p(false) pair. Every R in this form meets its p(false) on every
                    // path, including the nested TLS, auth and HTTP groups.
                    composer2.R(1572526641);
                    boolean nameChanged = composer2.h(serverDraftViewModel);
                    Object nameUpdater = composer2.H();
                    if (nameChanged || nameUpdater == empty) {
                        // FormFieldUpdater's integer selects the field it writes: 0 name, 1 Latin
                        // names, 2 move AE, 3 host, 4 port, 5 called AE, 6 calling AE, 7 TLS, 8
                        // web URL, 9 web user, 10 secret, 11 timeout, 12 max results.
                        nameUpdater = new FormFieldUpdater(serverDraftViewModel, 0);
                        composer2.b0(nameUpdater);
                    }
                    composer2.p(false);
                    ViewerComponentsKt.FormTextField(nameLabel, serverName, nameError, null, namePlaceholder, 0, false, true, (Function1) nameUpdater, composer2, 12582912, 104);
                    ViewerComponentsKt.SectionHeader(AppHelpers.stringResource(R.string.pacs_protocol, composer2), composer2, 0);
                    String stringResource = AppHelpers.stringResource(R.string.pacs_protocol_dimse, composer2);
                    Protocol protocol = pacsServer2.protocol;
                    Protocol protocol2 = Protocol.DIMSE;
                    composer2.R(1572534053);
                    boolean dimseChanged = composer2.h(serverDraftViewModel);
                    Object dimseSelect = composer2.H();
                    if (dimseChanged || dimseSelect == empty) {
                        // ActionDispatcher's integer selects the choice it applies: 0 Cyrillic, 1
                        // DIMSE, 2 Latin-1, 3 C-GET, 4 C-MOVE, 5 DICOMweb, 6 Basic, 7 None, 8
                        // Bearer, 9 study root, 10 patient root, 11 UTF-8. The numbers don't
                        // follow screen order.
                        dimseSelect = new ActionDispatcher(serverDraftViewModel, 1);
                        composer2.b0(dimseSelect);
                    }
                    composer2.p(false);
                    // Each radio is selected by comparing pacsServer2.protocol with DIMSE or
                    // DICOMWEB. A protocol equal to neither leaves both radios unselected and
                    // still takes the non-DIMSE branch below.
                    ViewerComponentsKt.RadioOption(stringResource, protocol == protocol2, null, (Function0) dimseSelect, composer2, 0, 4);
                    String dicomwebLabel = AppHelpers.stringResource(R.string.pacs_protocol_dicomweb, composer2);
                    composer2.R(1572539368);
                    boolean dicomwebChanged = composer2.h(serverDraftViewModel);
                    Object dicomwebSelect = composer2.H();
                    if (dicomwebChanged || dicomwebSelect == empty) {
                        dicomwebSelect = new ActionDispatcher(serverDraftViewModel, 5);
                        composer2.b0(dicomwebSelect);
                    }
                    composer2.p(false);
                    ViewerComponentsKt.RadioOption(dicomwebLabel, protocol == Protocol.DICOMWEB, null, (Function0) dicomwebSelect, composer2, 0, 4);
                    h1.n_2 modifier3 = h1.n_2.a;
                    // DIMSE shows host, port, both AE titles and TLS. Any other protocol gets the
                    // DICOMweb note, URL, certificate and auth fields. Each branch opens its own
                    // group and closes it before the shared timeout field.
                    if (protocol == protocol2) {
                        composer2.R(1504253258);
                        ViewerComponentsKt.SectionHeader(AppHelpers.stringResource(R.string.pacs_section_remote, composer2), composer2, 0);
                        String hostLabel = AppHelpers.stringResource(R.string.pacs_field_host, composer2);
                        String host = pacsServer2.host;
                        Integer hostError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.HOST_EMPTY, ValidationError.HOST_INVALID);
                        composer2.R(1572551744);
                        boolean hostChanged = composer2.h(serverDraftViewModel);
                        Object hostUpdater = composer2.H();
                        if (hostChanged || hostUpdater == empty) {
                            hostUpdater = new FormFieldUpdater(serverDraftViewModel, 3);
                            composer2.b0(hostUpdater);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.FormTextField(hostLabel, host, hostError, null, "192.168.1.100", 5, false, false, (Function1) hostUpdater, composer2, 221184, 200);
                        String portLabel = AppHelpers.stringResource(R.string.pacs_field_port, composer2);
                        // The port shown is serverDraft.port, a String rather than a PacsServer
                        // field. Only PORT_INVALID from set2 can flag it.
                        String port = serverDraft.port;
                        Integer portError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.PORT_INVALID);
                        composer2.R(1572559761);
                        boolean portChanged = composer2.h(serverDraftViewModel);
                        Object portUpdater = composer2.H();
                        if (portChanged || portUpdater == empty) {
                            portUpdater = new FormFieldUpdater(serverDraftViewModel, 4);
                            composer2.b0(portUpdater);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.FormTextField(portLabel, port, portError, null, "104", 3, false, false, (Function1) portUpdater, composer2, 221184, 200);
                        String calledAeLabel = AppHelpers.stringResource(R.string.pacs_field_called_ae, composer2);
                        String remoteAeTitle = pacsServer2.remoteAeTitle;
                        // SAME_AE is looked up for both the called and the calling AE field, so
                        // one such error marks both fields at once.
                        Integer calledAeError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.REMOTE_AE_EMPTY, ValidationError.REMOTE_AE_INVALID, ValidationError.SAME_AE);
                        String calledAeHint = AppHelpers.stringResource(R.string.pacs_field_called_ae_hint, composer2);
                        composer2.R(1572574695);
                        boolean calledAeChanged = composer2.h(serverDraftViewModel);
                        Object calledAeUpdater = composer2.H();
                        if (calledAeChanged || calledAeUpdater == empty) {
                            calledAeUpdater = new FormFieldUpdater(serverDraftViewModel, 5);
                            composer2.b0(calledAeUpdater);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.FormTextField(calledAeLabel, remoteAeTitle, calledAeError, calledAeHint, "PACS", 0, true, false, (Function1) calledAeUpdater, composer2, 1597440, 160);
                        ViewerComponentsKt.SectionHeader(AppHelpers.stringResource(R.string.pacs_section_local, composer2), composer2, 0);
                        String callingAeLabel = AppHelpers.stringResource(R.string.pacs_field_calling_ae, composer2);
                        String localAeTitle = pacsServer2.localAeTitle;
                        Integer callingAeError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.LOCAL_AE_EMPTY, ValidationError.LOCAL_AE_INVALID, ValidationError.SAME_AE);
                        String callingAeHint = AppHelpers.stringResource(R.string.pacs_field_calling_ae_hint, composer2);
                        composer2.R(1572591174);
                        boolean callingAeChanged = composer2.h(serverDraftViewModel);
                        Object callingAeUpdater = composer2.H();
                        if (callingAeChanged || callingAeUpdater == empty) {
                            callingAeUpdater = new FormFieldUpdater(serverDraftViewModel, 6);
                            composer2.b0(callingAeUpdater);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.FormTextField(callingAeLabel, localAeTitle, callingAeError, callingAeHint, "CORONARY", 0, true, false, (Function1) callingAeUpdater, composer2, 1597440, 160);
                        // A q0.y4_2.h call with b_2.i(modifier3, 0.0f, 4, 1) sits between the AE
                        // fields and the TLS switch. The same call appears again before the save
                        // button.
                        q0.y4_2.h(androidx.compose.foundation.layout.b_2.i(modifier3, 0.0f, 4, 1), 0.0f, 0L, composer2, 6, 6);
                        String stringResource2 = AppHelpers.stringResource(R.string.pacs_field_tls, composer2);
                        String stringResource3 = AppHelpers.stringResource(R.string.pacs_field_tls_hint, composer2);
                        boolean useTls = pacsServer2.useTls;
                        composer2.R(1572599255);
                        boolean tlsChanged = composer2.h(serverDraftViewModel);
                        Object tlsUpdater = composer2.H();
                        if (tlsChanged || tlsUpdater == empty) {
                            tlsUpdater = new FormFieldUpdater(serverDraftViewModel, 7);
                            composer2.b0(tlsUpdater);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.SwitchField(stringResource2, stringResource3, useTls, (Function1) tlsUpdater, composer2, 0);
                        // The certificate section is emitted only while pacsServer2.useTls is
                        // true. With TLS off, only the switch is shown.
                        if (useTls) {
                            // parseCertificate() runs on every pass through this branch.
                            // certificateError is read from a second getValue() on the same
                            // holder.
                            CertificateInfo certificate = ((ServerEditState) composeState3.getValue()).parseCertificate();
                            boolean certificateError = ((ServerEditState) composeState3.getValue()).certificateError;
                            composer2.R(1572604798);
                            boolean removeChanged = composer2.h(serverDraftViewModel);
                            Object removeCertificate = composer2.H();
                            if (removeChanged || removeCertificate == empty) {
                                // Here removeCertificate is wrapped in ServerActionRunner; the
                                // DICOMweb branch uses ActionTask with 27 instead. Both name
                                // ServerDraftViewModel.removeCertificate().
                                removeCertificate = new ServerActionRunner(0, serverDraftViewModel, ServerDraftViewModel.class, "removeCertificate", "removeCertificate()V", 0, 0, 0);
                                composer2.b0(removeCertificate);
                            }
                            composer2.p(false);
                            PacsCertificateCard.CertificateSection(certificate, certificateError, action4, (Function0) ((i7.i) removeCertificate), composer2, 0);
                        }
                        composer2.p(false);
                    } else {
                        // The DICOMweb group starts with a note drawn with the typography entry l
                        // and the colour field s_3 from q0.o1_2.a.
                        composer2.R(1506229663);
                        String dicomwebNote = AppHelpers.stringResource(R.string.pacs_dicomweb_note, composer2);
                        v0.c2 typographyLocal = q0.c9.a;
                        o2.k0 noteStyle = ((q0.b9) composer2.k(typographyLocal)).l;
                        v0.c2 colorLocal = q0.o1_2.a;
                        q0.w8.b(dicomwebNote, null, ((q0.m1_2) composer2.k(colorLocal)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer2, 0, 0, 65530);
                        String stringResource4 = AppHelpers.stringResource(R.string.pacs_field_web_url, composer2);
                        String dicomwebUrl = pacsServer2.dicomwebUrl;
                        Integer urlError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.URL_EMPTY, ValidationError.URL_INVALID);
                        composer2.R(1572618567);
                        boolean urlChanged = composer2.h(serverDraftViewModel);
                        Object urlUpdater = composer2.H();
                        if (urlChanged || urlUpdater == empty) {
                            urlUpdater = new FormFieldUpdater(serverDraftViewModel, 8);
                            composer2.b0(urlUpdater);
                        }
                        composer2.p(false);
                        // URL errors come from URL_EMPTY or URL_INVALID. The sample address is a
                        // placeholder only, and the value comes from pacsServer2.dicomwebUrl.
                        ViewerComponentsKt.FormTextField(stringResource4, dicomwebUrl, urlError, null, "https://pacs.local/dicom-web", 5, false, false, (Function1) urlUpdater, composer2, 221184, 200);
                        // plain HTTP gets a warning instead of the certificate section
                        if (q7.r_2.H(q7.k_2.i0(pacsServer2.dicomwebUrl).toString(), "http://", true)) {
                            composer2.R(1506714348);
                            String httpWarning = AppHelpers.stringResource(R.string.pacs_http_warning, composer2);
                            o2.k0 warningStyle = ((q0.b9) composer2.k(typographyLocal)).l;
                            q0.w8.b(httpWarning, null, ((q0.m1_2) composer2.k(colorLocal)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer2, 0, 0, 65530);
                            composer2.p(false);
                        } else {
                            composer2.R(1506891482);
                            // Any URL that the test above does not match gets the certificate
                            // section, fed from the same ServerEditState as in the DIMSE branch.
                            CertificateInfo webCertificate = ((ServerEditState) composeState3.getValue()).parseCertificate();
                            boolean webCertificateError = ((ServerEditState) composeState3.getValue()).certificateError;
                            composer2.R(1572633726);
                            boolean webRemoveChanged = composer2.h(serverDraftViewModel);
                            Object webRemoveCertificate = composer2.H();
                            if (webRemoveChanged || webRemoveCertificate == empty) {
                                webRemoveCertificate = new ActionTask(0, serverDraftViewModel, ServerDraftViewModel.class, "removeCertificate", "removeCertificate()V", 0, 0, 27);
                                composer2.b0(webRemoveCertificate);
                            }
                            composer2.p(false);
                            PacsCertificateCard.CertificateSection(webCertificate, webCertificateError, action4, (Function0) ((i7.i) webRemoveCertificate), composer2, 0);
                            composer2.p(false);
                        }
                        // The three auth radios compare pacsServer2.dicomwebAuth with NONE, BASIC
                        // and BEARER, dispatched by 7, 6 and 8.
                        ViewerComponentsKt.SectionHeader(AppHelpers.stringResource(R.string.pacs_field_web_auth, composer2), composer2, 0);
                        String authNoneLabel = AppHelpers.stringResource(R.string.pacs_auth_none, composer2);
                        composer2.R(1572640552);
                        boolean authNoneChanged = composer2.h(serverDraftViewModel);
                        Object authNoneSelect = composer2.H();
                        if (authNoneChanged || authNoneSelect == empty) {
                            authNoneSelect = new ActionDispatcher(serverDraftViewModel, 7);
                            composer2.b0(authNoneSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(authNoneLabel, pacsServer2.dicomwebAuth == AuthType.NONE, null, (Function0) authNoneSelect, composer2, 0, 4);
                        String authBasicLabel = AppHelpers.stringResource(R.string.pacs_auth_basic, composer2);
                        composer2.R(1572645897);
                        boolean authBasicChanged = composer2.h(serverDraftViewModel);
                        Object authBasicSelect = composer2.H();
                        if (authBasicChanged || authBasicSelect == empty) {
                            authBasicSelect = new ActionDispatcher(serverDraftViewModel, 6);
                            composer2.b0(authBasicSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(authBasicLabel, pacsServer2.dicomwebAuth == AuthType.BASIC, null, (Function0) authBasicSelect, composer2, 0, 4);
                        String authBearerLabel = AppHelpers.stringResource(R.string.pacs_auth_bearer, composer2);
                        composer2.R(1572651338);
                        boolean authBearerChanged = composer2.h(serverDraftViewModel);
                        Object authBearerSelect = composer2.H();
                        if (authBearerChanged || authBearerSelect == empty) {
                            authBearerSelect = new ActionDispatcher(serverDraftViewModel, 8);
                            composer2.b0(authBearerSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(authBearerLabel, pacsServer2.dicomwebAuth == AuthType.BEARER, null, (Function0) authBearerSelect, composer2, 0, 4);
                        composer2.R(1572654105);
                        // The user field appears only for BASIC, and no validation error is looked
                        // up for it.
                        if (pacsServer2.dicomwebAuth == AuthType.BASIC) {
                            String userLabel = AppHelpers.stringResource(R.string.pacs_field_web_user, composer2);
                            String dicomwebUser = pacsServer2.dicomwebUser;
                            composer2.R(1572658365);
                            boolean userChanged = composer2.h(serverDraftViewModel);
                            Object userUpdater = composer2.H();
                            if (userChanged || userUpdater == empty) {
                                userUpdater = new FormFieldUpdater(serverDraftViewModel, 9);
                                composer2.b0(userUpdater);
                            }
                            composer2.p(false);
                            ViewerComponentsKt.FormTextField(userLabel, dicomwebUser, null, null, null, 0, false, false, (Function1) userUpdater, composer2, 384, 248);
                        }
                        composer2.p(false);
                        // Any auth type other than NONE gets the secret field. For example, BASIC
                        // shows user then secret, BEARER shows the secret alone, and NONE shows
                        // neither.
                        if (pacsServer2.dicomwebAuth != AuthType.NONE) {
                            String secret = serverDraft.secret;
                            // When ServerEditState reports hasSavedSecret,
                            // ButtonStyles.savedSecretContent is passed as trailing content;
                            // otherwise null is passed.
                            d1.b_2 secretTrailing = ((ServerEditState) composeState3.getValue()).hasSavedSecret ? ButtonStyles.savedSecretContent : null;
                            u2.t_2 secretTransformation = new u2.t_2();
                            e0.u0_2 keyboardOptions = new e0.u0_2(0, 7, 0, 121);
                            h1.q_2 secretModifier = androidx.compose.foundation.layout.c_2.d(modifier3, 1.0f);
                            composer2.R(1572666385);
                            boolean secretChanged = composer2.h(serverDraftViewModel);
                            Object secretUpdater = composer2.H();
                            if (secretChanged || secretUpdater == empty) {
                                secretUpdater = new FormFieldUpdater(serverDraftViewModel, 10);
                                composer2.b0(secretUpdater);
                            }
                            composer2.p(false);
                            // The secret goes through q0.p6_2.a directly rather than
                            // FormTextField. A content block is built from
                            // DialogTextContent(pacsServer2, 0), and secretTransformation and
                            // keyboardOptions are applied. Edits go through FormFieldUpdater 10
                            // into the draft.
                            q0.p6_2.a(secret, (Function1) secretUpdater, secretModifier, false, null, d1.g_2.b(-1007406374, new DialogTextContent(pacsServer2, 0), composer2), null, null, null, secretTrailing, false, secretTransformation, keyboardOptions, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8204216);
                        }
                        composer2.p(false);
                    }
                    // From here on the form is shared by both protocols: timeout, connection
                    // check, search options, Latin-name search, retrieve options, save, reset and
                    // the privacy note.
                    String timeoutLabel = AppHelpers.stringResource(R.string.pacs_field_timeout, composer2);
                    String timeout = serverDraft.timeout;
                    Integer timeoutError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.TIMEOUT_INVALID);
                    composer2.R(1572693676);
                    boolean timeoutChanged = composer2.h(serverDraftViewModel);
                    Object timeoutUpdater = composer2.H();
                    if (timeoutChanged || timeoutUpdater == empty) {
                        timeoutUpdater = new FormFieldUpdater(serverDraftViewModel, 11);
                        composer2.b0(timeoutUpdater);
                    }
                    composer2.p(false);
                    ViewerComponentsKt.FormTextField(timeoutLabel, timeout, timeoutError, null, null, 3, false, false, (Function1) timeoutUpdater, composer2, 196608, 216);
                    // check is the latest connection result in ServerEditState. ConnectionCheck
                    // gets it together with an ActionTask (28) naming
                    // ServerDraftViewModel.check().
                    ServerResult serverResult = ((ServerEditState) composeState3.getValue()).check;
                    composer2.R(1572700562);
                    boolean checkChanged = composer2.h(serverDraftViewModel);
                    Object checkAction = composer2.H();
                    if (checkChanged || checkAction == empty) {
                        checkAction = new ActionTask(0, serverDraftViewModel, ServerDraftViewModel.class, "check", "check()V", 0, 0, 28);
                        composer2.b0(checkAction);
                    }
                    composer2.p(false);
                    ViewerComponentsKt.ConnectionCheck(serverResult, (Function0) ((i7.i) checkAction), composer2, 0);
                    ViewerComponentsKt.SectionHeader(AppHelpers.stringResource(R.string.pacs_section_search, composer2), composer2, 0);
                    String maxResultsLabel = AppHelpers.stringResource(R.string.pacs_field_max_results, composer2);
                    // Max results is draft text with its hint. MAX_RESULTS_INVALID is its only
                    // error, and edits go through FormFieldUpdater 12.
                    String maxResults = serverDraft.maxResults;
                    Integer maxResultsError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.MAX_RESULTS_INVALID);
                    String maxResultsHint = AppHelpers.stringResource(R.string.pacs_field_max_results_hint, composer2);
                    composer2.R(1572711603);
                    boolean maxResultsChanged = composer2.h(serverDraftViewModel);
                    Object maxResultsUpdater = composer2.H();
                    if (maxResultsChanged || maxResultsUpdater == empty) {
                        maxResultsUpdater = new FormFieldUpdater(serverDraftViewModel, 12);
                        composer2.b0(maxResultsUpdater);
                    }
                    composer2.p(false);
                    ViewerComponentsKt.FormTextField(maxResultsLabel, maxResults, maxResultsError, maxResultsHint, null, 3, false, false, (Function1) maxResultsUpdater, composer2, 196608, 208);
                    composer2.R(1572715367);
                    // Query model and character set radios are emitted only when the protocol is
                    // DIMSE. For DICOMweb this group stays empty.
                    if (protocol == protocol2) {
                        ViewerComponentsKt.SubsectionLabel(AppHelpers.stringResource(R.string.pacs_field_model, composer2), composer2, 0);
                        String studyRootLabel = AppHelpers.stringResource(R.string.pacs_model_study, composer2);
                        composer2.R(1572721098);
                        boolean studyRootChanged = composer2.h(serverDraftViewModel);
                        Object studyRootSelect = composer2.H();
                        if (studyRootChanged || studyRootSelect == empty) {
                            studyRootSelect = new ActionDispatcher(serverDraftViewModel, 9);
                            composer2.b0(studyRootSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(studyRootLabel, pacsServer2.queryModel == QueryRetrieveModel.STUDY_ROOT, null, (Function0) studyRootSelect, composer2, 0, 4);
                        String patientRootLabel = AppHelpers.stringResource(R.string.pacs_model_patient, composer2);
                        composer2.R(1572726700);
                        boolean patientRootChanged = composer2.h(serverDraftViewModel);
                        Object patientRootSelect = composer2.H();
                        if (patientRootChanged || patientRootSelect == empty) {
                            patientRootSelect = new ActionDispatcher(serverDraftViewModel, 10);
                            composer2.b0(patientRootSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(patientRootLabel, pacsServer2.queryModel == QueryRetrieveModel.PATIENT_ROOT, null, (Function0) patientRootSelect, composer2, 0, 4);
                        ViewerComponentsKt.SubsectionLabel(AppHelpers.stringResource(R.string.pacs_field_charset, composer2), composer2, 0);
                        String utf8Label = AppHelpers.stringResource(R.string.pacs_charset_utf8, composer2);
                        composer2.R(1572734344);
                        boolean utf8Changed = composer2.h(serverDraftViewModel);
                        Object utf8Select = composer2.H();
                        if (utf8Changed || utf8Select == empty) {
                            utf8Select = new ActionDispatcher(serverDraftViewModel, 11);
                            composer2.b0(utf8Select);
                        }
                        composer2.p(false);
                        // The charset radios compare pacsServer2.queryCharset with UTF8, CYRILLIC
                        // and LATIN1 in screen order, dispatched by 11, 0 and 2.
                        ViewerComponentsKt.RadioOption(utf8Label, pacsServer2.queryCharset == CharacterSet.UTF8, null, (Function0) utf8Select, composer2, 0, 4);
                        String cyrillicLabel = AppHelpers.stringResource(R.string.pacs_charset_cyrillic, composer2);
                        composer2.R(1572739980);
                        boolean cyrillicChanged = composer2.h(serverDraftViewModel);
                        Object cyrillicSelect = composer2.H();
                        if (cyrillicChanged || cyrillicSelect == empty) {
                            cyrillicSelect = new ActionDispatcher(serverDraftViewModel, 0);
                            composer2.b0(cyrillicSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(cyrillicLabel, pacsServer2.queryCharset == CharacterSet.CYRILLIC, null, (Function0) cyrillicSelect, composer2, 0, 4);
                        String latin1Label = AppHelpers.stringResource(R.string.pacs_charset_latin, composer2);
                        composer2.R(1572745578);
                        boolean latin1Changed = composer2.h(serverDraftViewModel);
                        Object latin1Select = composer2.H();
                        if (latin1Changed || latin1Select == empty) {
                            latin1Select = new ActionDispatcher(serverDraftViewModel, 2);
                            composer2.b0(latin1Select);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(latin1Label, pacsServer2.queryCharset == CharacterSet.LATIN1, null, (Function0) latin1Select, composer2, 0, 4);
                    }
                    composer2.p(false);
                    String latinLabel = AppHelpers.stringResource(R.string.pacs_field_latin, composer2);
                    String latinHint = AppHelpers.stringResource(R.string.pacs_field_latin_hint, composer2);
                    // The Latin-name checkbox is shown for every protocol and writes through
                    // FormFieldUpdater 1.
                    boolean searchLatinNames = pacsServer2.searchLatinNames;
                    composer2.R(1572752413);
                    boolean latinChanged = composer2.h(serverDraftViewModel);
                    Object latinUpdater = composer2.H();
                    if (latinChanged || latinUpdater == empty) {
                        latinUpdater = new FormFieldUpdater(serverDraftViewModel, 1);
                        composer2.b0(latinUpdater);
                    }
                    composer2.p(false);
                    ViewerComponentsKt.CheckboxField(latinLabel, latinHint, searchLatinNames, (Function1) latinUpdater, composer2, 0);
                    composer2.R(1572757123);
                    // Retrieve method radios, and the move destination that depends on them, exist
                    // only for DIMSE.
                    if (protocol == protocol2) {
                        ViewerComponentsKt.SectionHeader(AppHelpers.stringResource(R.string.pacs_section_retrieve, composer2), composer2, 0);
                        String cgetLabel = AppHelpers.stringResource(R.string.pacs_retrieve_cget, composer2);
                        String cgetHint = AppHelpers.stringResource(R.string.pacs_retrieve_cget_hint, composer2);
                        composer2.R(1572764273);
                        boolean cgetChanged = composer2.h(serverDraftViewModel);
                        Object cgetSelect = composer2.H();
                        if (cgetChanged || cgetSelect == empty) {
                            cgetSelect = new ActionDispatcher(serverDraftViewModel, 3);
                            composer2.b0(cgetSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(cgetLabel, pacsServer2.retrieveMethod == CommandType.C_GET, cgetHint, (Function0) cgetSelect, composer2, 0, 0);
                        String cmoveLabel = AppHelpers.stringResource(R.string.pacs_retrieve_cmove, composer2);
                        String cmoveHint = AppHelpers.stringResource(R.string.pacs_retrieve_cmove_hint, composer2);
                        composer2.R(1572772850);
                        boolean cmoveChanged = composer2.h(serverDraftViewModel);
                        Object cmoveSelect = composer2.H();
                        if (cmoveChanged || cmoveSelect == empty) {
                            cmoveSelect = new ActionDispatcher(serverDraftViewModel, 4);
                            composer2.b0(cmoveSelect);
                        }
                        composer2.p(false);
                        ViewerComponentsKt.RadioOption(cmoveLabel, pacsServer2.retrieveMethod == CommandType.C_MOVE, cmoveHint, (Function0) cmoveSelect, composer2, 0, 0);
                        // The move destination field and hint appear only when C_MOVE is selected.
                        // C_GET shows just the two radios with their hints.
                        if (pacsServer2.retrieveMethod == CommandType.C_MOVE) {
                            String moveAeLabel = AppHelpers.stringResource(R.string.pacs_field_move_ae, composer2);
                            String moveDestinationAe = pacsServer2.moveDestinationAe;
                            Integer moveAeError = ViewerComponentsKt.findValidationErrorRes(set2, ValidationError.MOVE_AE_INVALID);
                            String moveAeHint = AppHelpers.stringResource(R.string.pacs_field_move_ae_hint, composer2);
                            // The receiver's AE title from PacsSettings is the placeholder. This
                            // matches the fallback used below when the field is blank.
                            String receiverAeTitle = ((PacsSettings) serverDraftViewModel.configStore.settings.state.getValue()).receiver.aeTitle;
                            composer2.R(1572788395);
                            boolean moveAeChanged = composer2.h(serverDraftViewModel);
                            Object moveAeUpdater = composer2.H();
                            if (moveAeChanged || moveAeUpdater == empty) {
                                moveAeUpdater = new FormFieldUpdater(serverDraftViewModel, 2);
                                composer2.b0(moveAeUpdater);
                            }
                            composer2.p(false);
                            ViewerComponentsKt.FormTextField(moveAeLabel, moveDestinationAe, moveAeError, moveAeHint, receiverAeTitle, 0, true, false, (Function1) moveAeUpdater, composer2, 1572864, 160);
                            // The settings are read a second time through
                            // configStore.settings.state, here to get the receiver's AE title and
                            // port for the hint.
                            ReceiverSettings receiverSettings = ((PacsSettings) serverDraftViewModel.configStore.settings.state.getValue()).receiver;
                            String moveAe = pacsServer2.moveDestinationAe;
                            // a blank move destination falls back to the local receiver's AE title
                            if (q7.k_2.V(moveAe)) {
                                moveAe = receiverSettings.aeTitle;
                            }
                            // localIpAddress() may return null, and then the hint shows "—". For
                            // example, a blank move AE, receiver AE "VIEWER", no address and port
                            // 11112 give pacs_move_hint the arguments ("VIEWER", "—", 11112).
                            String localAddress = serverDraftViewModel.container.sessionManager.localIpAddress();
                            String stringResourceFormatted = AppHelpers.stringResourceFormatted(R.string.pacs_move_hint, new Object[]{moveAe, localAddress == null ? "—" : localAddress, Integer.valueOf(receiverSettings.port)}, composer2);
                            o2.k0 hintStyle = ((q0.b9) composer2.k(q0.c9.a)).l;
                            q0.w8.b(stringResourceFormatted, null, ((q0.m1_2) composer2.k(q0.o1_2.a)).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer2, 0, 0, 65530);
                        }
                    }
                    composer2.p(false);
                    q0.y4_2.h(androidx.compose.foundation.layout.b_2.i(modifier3, 0.0f, 4, 1), 0.0f, 0L, composer2, 6, 6);
                    composer2.R(1572811953);
                    boolean saveChanged = composer2.h(serverDraftViewModel);
                    Object saveAction = composer2.H();
                    if (saveChanged || saveAction == empty) {
                        // Save wraps ServerDraftViewModel.save() in ActionTask 29. The button gets
                        // a modifier from c_2.d with 1.0f and c_2.e with 48.
                        saveAction = new ActionTask(0, serverDraftViewModel, ServerDraftViewModel.class, "save", "save()V", 0, 0, 29);
                        composer2.b0(saveAction);
                    }
                    composer2.p(false);
                    q0.y4_2.g((Function0) ((i7.i) saveAction), androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier3, 1.0f), 48), false, null, null, null, null, ButtonStyles.saveButtonContent, composer2, 805306416, 508);
                    composer2.R(1572816090);
                    // Reset appears only when ServerEditState says the server is not new, so a new
                    // server shows the save button alone.
                    if (!((ServerEditState) composeState3.getValue()).isNew) {
                        composer2.R(1572817665);
                        boolean resetChanged = composer2.f(composeState2);
                        Object resetAction = composer2.H();
                        if (resetChanged || resetAction == empty) {
                            // The reset action is keyed on composeState2, the stateHolder from the
                            // constructor, not on the view model. ResetAction2 gets it together
                            // with 20.
                            resetAction = new ResetAction2(composeState2, 20);
                            composer2.b0(resetAction);
                        }
                        composer2.p(false);
                        q0.y4_2.k((Function0) resetAction, androidx.compose.foundation.layout.c_2.d(modifier3, 1.0f), false, null, null, null, null, ButtonStyles.outlinedButtonContent, composer2, 805306416, 508);
                    }
                    composer2.p(false);
                    // The privacy note is the last child, placed after save and reset with
                    // b_2.k(modifier3, 0, 0, 0, 24, 7).
                    String privacyNote = AppHelpers.stringResource(R.string.pacs_privacy, composer2);
                    o2.k0 privacyStyle = ((q0.b9) composer2.k(q0.c9.a)).l;
                    long privacyColor = ((q0.m1_2) composer2.k(q0.o1_2.a)).s_3;
                    q0.w8.b(privacyNote, androidx.compose.foundation.layout.b_2.k(modifier3, 0.0f, 0.0f, 0.0f, 24, 7), privacyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, privacyStyle, composer2, 48, 0, 65528);
                    // Pairs with the composer2.V() that opened the form. Every field above is
                    // emitted before this call.
                    composer2.p(true);
                }
                // The form branch returns the same Unit.a as the study branch, whether or not the
                // body was skipped.
                return unit;
        }
    }
}
