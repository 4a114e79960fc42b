/*
 * Packs one of several deferred actions into one class: the constructor stores a tag and three
 * captured objects, and b() casts those objects as the tag requires and runs the matching branch.
 * Tags 1 and 2 open a DICOM association through a DicomClient and return its result. Tag 3 either
 * requests the notification permission or opens a settings screen. The other tags update state
 * holders and pass a value on to a callback, a view model or PaywallPresenter. Callers must supply
 * objects of the types their tag's branch casts to, or b() throws ClassCastException.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.j0;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.dcm4che3.net.service.DicomServiceRegistry;

import app.dateinput.n3_2;

import v0.b2_2;
import v0.s0_2;

import app.dicom.move.AssociationOptions;
import app.dicom.move.ContextSpec;
import app.dicom.move.DicomClient;
import app.dicom.move.DicomQueryService;
import app.dicom.report.PacsServer;
import app.dicom.report.QueryRetrieveModel;
import app.dicom.retrieve.DatasetEntry;
import app.dicom.retrieve.TaggedHolder;
import app.pacs.ui.PacsComposablesKt;
import app.subscription.SubscriptionState;
import app.ui3.HomeViewModel;
import app.ui3.ViewerScreens;
import app.viewer.playback.PlaybackSpeed;
import app.viewer.presets.WindowPreset;
import app.viewer.ui.ViewerPanelsKt;
import app.viewer.ui.ViewerToolbar;
import app.viewer.ui.ViewerViewModel;
import app.work.ViewModelJob;
import logging.AppLog;

public final class ActionTask implements h7.a_2 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object b() {
        int tag = this.tag;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        // Any tag outside 0 to 8, not only 9, falls through to the default playback-speed branch.
        switch (tag) {
            case 0:
                // Tag 0: the file, the file list and the state holder go straight to
                // PaywallPresenter.openFile.
                PaywallPresenter.openFile((File) first, (List) second, (s0_2) third);
                return u6.p_2.a;
            case 1:
                DicomQueryService service = (DicomQueryService) first;
                PacsServer server = (PacsServer) second;
                QueryRetrieveModel model = (QueryRetrieveModel) third;
                // The service's logger field holds the DicomClient that opens the association.
                DicomClient client = service.logger;
                i7.k_2.f("model", (Object) model);
                // Ordinal 0 is STUDY_ROOT and 1 is PATIENT_ROOT by the enum's declaration order,
                // so a constant added later to QueryRetrieveModel reaches the throw.
                int ordinal = model.ordinal();
                // SOP class UID of the chosen query/retrieve information model
                String sopClassUid;
                if (ordinal == 0) {
                    sopClassUid = "1.2.840.10008.5.1.4.1.2.2.1";
                } else if (ordinal == 1) {
                    sopClassUid = "1.2.840.10008.5.1.4.1.2.1.1";
                } else {
                    throw new k2.e_2();
                }
                // A single presentation context pairs the chosen SOP class with the service's
                // shared transfer syntaxes; unlike tag 2, no service registry is passed.
                List contexts = u4.i.f(new ContextSpec(sopClassUid, DicomQueryService.transferSyntaxes));
                v6.u_2 emptyList = v6.u_2.d;
                return client.openAssociation(server, contexts, emptyList, null);
            case 2:
                // Tag 2: the holder's first value is the client and its second the server, and the
                // retrieve association options and the given registry go along with the prepared
                // contexts.
                TaggedHolder holder = (TaggedHolder) first;
                ArrayList contexts2 = (ArrayList) second;
                DicomServiceRegistry serviceRegistry = (DicomServiceRegistry) third;
                return ((DicomClient) holder.first).openAssociation((PacsServer) holder.second, contexts2, AssociationOptions.retrieveOptions, serviceRegistry);
            case 3:
                final Context context = (Context) first;
                final c.l_2 launcher = (c.l_2) second;
                final s0_2 askedState = (s0_2) third;
                // The permission prompt is used only on API 33 or later, while d8.a_2.n for
                // POST_NOTIFICATIONS is nonzero and the asked flag is still false; on API 32, or
                // once a prompt was already issued, the user is sent to settings instead.
                if (Build.VERSION.SDK_INT < 33 || d8.a_2.n(context, "android.permission.POST_NOTIFICATIONS") == 0 || ((Boolean) askedState.getValue()).booleanValue()) {
                    // The app's notification settings screen is tried first, and the general app
                    // settings intent from ViewerScreens second.
                    Intent[] intentArr = {new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()), ViewerScreens.appSettingsIntent(context)};
                    i7.k_2.e("putExtra(...)", (Object) intentArr[0]);
                    List intents = v6.l_2.k(intentArr);
                    // Stop at the first settings screen that can be started
                    boolean opened = false;
                    Iterator iterator = intents.iterator();
                    while (iterator.hasNext()) {
                        Intent intent = (Intent) iterator.next();
                        try {
                            // startActivity throws when no activity handles the intent, so a
                            // failure moves on to the next candidate; opened stays false only if
                            // both fail.
                            context.startActivity(intent);
                            opened = true;
                            break;
                        } catch (Throwable throwable) {
                            // try the next intent
                        }
                    }
                    AppLog.info("Permissions", "Notification settings opened=" + opened);
                } else {
                    // Setting the flag before launching means the next call goes to settings
                    // rather than prompting again, whatever the user answered.
                    askedState.setValue(Boolean.TRUE);
                    launcher.S("android.permission.POST_NOTIFICATIONS");
                }
                return u6.p_2.a;
            case 4:
                final HomeViewModel viewModel = (HomeViewModel) first;
                final DatasetEntry archive = (DatasetEntry) second;
                s0_2 busyState = (s0_2) third;
                final String[] archiveMimeTypes = ViewerScreens.archiveMimeTypes;
                // Tag 4: the busy holder is cleared to null, then a ViewModelJob for the archive's
                // id is handed to r7.a0_2.r with j0.i(viewModel).
                busyState.setValue(null);
                final long entryId = archive.id;
                r7.a0_2.r(j0.i(viewModel), null, new ViewModelJob(viewModel, entryId, null, 2), 3);
                return u6.p_2.a;
            case 5:
                final b2_2 subscriptionState = (b2_2) first;
                final s0_2 shareMenuExpanded = (s0_2) third;
                s0_2 pendingShareProfile = (s0_2) second;
                final String[] archiveMimeTypes2 = ViewerScreens.archiveMimeTypes;
                // Tag 5, built by the three-argument constructor: an active subscription expands
                // the share menu, otherwise the pending-share flag is raised through
                // ViewerScreens.setBooleanState.
                if (((SubscriptionState) subscriptionState.getValue()).isActive()) {
                    shareMenuExpanded.setValue(Boolean.TRUE);
                } else {
                    ViewerScreens.setBooleanState(pendingShareProfile, true);
                }
                return u6.p_2.a;
            case 6:
                h7.c_2 onSent = (h7.c_2) first;
                PacsServer server2 = (PacsServer) second;
                s0_2 busyState2 = (s0_2) third;
                List modalities = PacsComposablesKt.modalities;
                // Tag 6: the busy flag is lowered before the callback receives the server's id.
                busyState2.setValue(Boolean.FALSE);
                onSent.h(server2.id);
                return u6.p_2.a;
            case 7:
                n3_2 state = (n3_2) first;
                final h7.c_2 onPicked = (h7.c_2) second;
                s0_2 busyState3 = (s0_2) third;
                // Tag 7: a null selection skips the callback but still lowers the busy flag.
                Number timeInMillis = state.b();
                if (timeInMillis != null) {
                    // The millis are read as a UTC date and formatted as zero-padded day, month
                    // and four-digit year, so day 7 and month 11 become 0711 followed by the year.
                    LocalDate localDate = Instant.ofEpochMilli(timeInMillis.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
                    i7.k_2.e("toLocalDate(...)", (Object) localDate);
                    onPicked.h(String.format("%02d%02d%04d", Arrays.copyOf(new Object[]{Integer.valueOf(localDate.getDayOfMonth()), Integer.valueOf(localDate.getMonthValue()), Integer.valueOf(localDate.getYear())}, 3)));
                }
                busyState3.setValue(Boolean.FALSE);
                return u6.p_2.a;
            case 8:
                final ViewerViewModel viewerViewModel = (ViewerViewModel) first;
                WindowPreset pan = (WindowPreset) second;
                s0_2 expandedState = (s0_2) third;
                // Tag 8: the preset menu collapses before the preset is applied to the viewer view
                // model.
                ViewerToolbar.setStateValue(expandedState, false);
                viewerViewModel.applyPreset(pan);
                return u6.p_2.a;
            default:
                final h7.c_2 onApply = (h7.c_2) first;
                PlaybackSpeed pan2 = (PlaybackSpeed) second;
                s0_2 expandedState2 = (s0_2) third;
                final float exportButtonSize = ViewerPanelsKt.barHeight;
                // Default: collapse the menu, then pass the chosen PlaybackSpeed to the callback.
                expandedState2.setValue(Boolean.FALSE);
                onApply.h(pan2);
                return u6.p_2.a;
        }
    }

    /**
     * Fixes the tag at 5 and stores the second argument in third and the third in second, which is
     * how the tag 5 branch reads them.
     */
    public ActionTask(b2_2 subscriptionState, s0_2 shareMenuExpanded, s0_2 pendingShareProfile) {
        this.tag = 5;
        this.first = subscriptionState;
        this.third = shareMenuExpanded;
        this.second = pendingShareProfile;
    }

    /**
     * General form: the tag selects the branch in b(), and the three objects must match the types
     * that branch casts them to.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, int tag) {
        this.tag = tag;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
