/*
 * One callback class whose behaviour is picked by mode; its five Object fields hold different
 * things in each mode. Mode 0 sends a C-MOVE and uses the handler passed in as the response
 * handler. Mode 1 handles a storage permission answer: it records the answer, then either requests
 * read permission or opens the all-files-access or app settings screen. Any other mode handles a
 * permission answer for the receiver. A yes asks for notification permission or runs the follow-up
 * action; a no writes disabled settings and stops PacsReceiveService.
 */
package app.dicom.move;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lanrovik.dicomviewer.pacs.PacsReceiveService;

import java.util.Iterator;
import java.util.List;

import org.dcm4che3.net.Association;
import org.dcm4che3.net.DimseRSPHandler;

import app.dicom.report.RetrieveRequest;
import app.dicom.retrieve.TaggedHolder;
import app.pacs.PacsStore;
import app.pacs.ReceiverSettings;
import app.update.IndexedUpdate;
import app.ui3.ViewerScreens;
import logging.AppLog;
import v0.b2_2;
import v0.s0_2;

public final class ConfiguredAction implements h7.c_2 {

  @Override
  public final Object h(Object value) {
    int mode = this.mode;
    kotlin.Unit unit = u6.p_2.a;
    Object flagValue = this.flag;
    Object stateValue = this.state;
    Object callbackValue = this.callback;
    Object requesterValue = this.permissionRequester;
    Object contextValue = this.context;
    // Each case casts the generic fields back to the types its constructor call stored, so a field
    // read in the wrong mode fails with a ClassCastException.
    switch (mode) {
      case 0: {
        Association association = (Association) contextValue;
        String sopClassUid = (String) requesterValue;
        TaggedHolder holder = (TaggedHolder) stateValue;
        RetrieveRequest request = (RetrieveRequest) flagValue;
        String destination = (String) callbackValue;
        try {
          // The identifier comes from holder.buildRetrieveKeys(request), and the instances go to
          // the destination AE title.
          association.cmove(sopClassUid, 0, holder.buildRetrieveKeys(request), null, destination, (DimseRSPHandler) value);
        } catch (Throwable e) {
          // Checked exceptions from cmove are rethrown unchanged, since h cannot declare them.
          throw sneakyThrow(e);
        }
        return unit;
      }
      case 1: {
        Context ctx = (Context) contextValue;
        c.l_2 launcher = (c.l_2) requesterValue;
        s0_2 resultState = (s0_2) callbackValue;
        s0_2 allFilesAccessState = (s0_2) stateValue;
        b2_2 permissionState = (s0_2) flagValue;
        Boolean granted = (Boolean) value;
        boolean grantedValue = granted;
        resultState.setValue(granted);
        // Stays true once one of the settings screens could be opened.
        boolean opened = true;
        // All-files access is recorded as granted only on API 30 and above, even if the answer was
        // true.
        allFilesAccessState.setValue(grantedValue && Build.VERSION.SDK_INT >= 30);
        // Below API 30, when the permission state is false, the runtime read permission is
        // requested instead of opening a settings screen.
        if (!(Boolean) permissionState.getValue() && Build.VERSION.SDK_INT < 30) {
          launcher.S("android.permission.READ_EXTERNAL_STORAGE");
        } else {
          List intents;
          if (Build.VERSION.SDK_INT >= 30) {
            i7.k_2.f("context", ctx);
            // From API 30, two screens are tried in order: this package's own all-files-access
            // page, then the general list as a fallback.
            intents = v6.l_2.k(new Intent[]{
                new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + ctx.getPackageName())), new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")
            });
          } else {
            Intent settingsIntent = ViewerScreens.appSettingsIntent(ctx);
            // Below API 30 the app settings screen is the only candidate.
            intents = u4.i.f(settingsIntent);
          }

          openedOne:
          {
            noneOpened:
            {
              if (!intents.isEmpty()) {
                Iterator iterator = intents.iterator();
                Object outcome;
                // The loop continues while the recorded outcome is a kotlin.Result.Failure. A
                // startActivity that returns records unit and leaves with opened still true, e.g.
                // the first intent throws and the second starts.
                do {
                  if (!iterator.hasNext()) {
                    break noneOpened;
                  }

                  Intent intent = (Intent) iterator.next();

                  try {
                    ctx.startActivity(intent);
                    outcome = unit;
                  } catch (Throwable e) {
                    outcome = u3.b_2.f(e);
                  }
                } while (outcome instanceof kotlin.Result.Failure);
                break openedOne;
              }
            }

            // Reached only when the list is empty or every intent was tried without leaving
            // through the success path.
            opened = false;
          }

          AppLog.info("Storage", "All files access settings opened=" + opened);
        }

        return unit;
      }
      default: {
        Context ctx = (Context) contextValue;
        c.l_2 launcher = (c.l_2) requesterValue;
        h7.a_2 onGranted = (h7.a_2) callbackValue;
        PacsStore store = (PacsStore) stateValue;
        ReceiverSettings settings = (ReceiverSettings) flagValue;
        if ((Boolean) value) {
          if (Build.VERSION.SDK_INT >= 33
                  && d8.a_2.n(ctx, "android.permission.POST_NOTIFICATIONS") != 0) {
            launcher.S("android.permission.POST_NOTIFICATIONS");
          } else {
            onGranted.b();
          }
        } else {
          // On a no, a copy of the settings with false as its first value is stored through
          // IndexedUpdate 2, and then the receive service is stopped.
          ReceiverSettings disabled = ReceiverSettings.copy(settings, false, null, 0, false, 14);
          store.update(new IndexedUpdate(2, disabled));
          i7.k_2.f("context", ctx);
          ctx.stopService(new Intent(ctx, PacsReceiveService.class));
        }

        return unit;
      }
    }
  }

  /**
   * Destination AE title in mode 0, a result state in mode 1, the follow-up action otherwise.
   */
  public final Object callback;

  /**
   * RetrieveRequest in mode 0, a permission state in mode 1, ReceiverSettings otherwise.
   */
  public final Object flag;

  public final int mode;

  /**
   * Association in mode 0, Context in the other modes.
   */
  public final Object context;

  /**
   * SOP class UID in mode 0, the permission launcher in the other modes.
   */
  public final Object permissionRequester;

  /**
   * TaggedHolder in mode 0, the all-files-access state in mode 1, PacsStore otherwise.
   */
  public final Object state;

  /**
   * Used for the non-C-MOVE modes; callers must pass the types that the chosen case casts to.
   */
  public ConfiguredAction(Context context, c.l_2 permissionRequester, Object callback, Object state, Object flag, int mode) {
    this.mode = mode;
    this.context = context;
    this.permissionRequester = permissionRequester;
    this.callback = callback;
    this.state = state;
    this.flag = flag;
  }

  /**
   * Always sets mode 0.
   */
  public ConfiguredAction(Association association, String sopClassUid, TaggedHolder holder, RetrieveRequest request, String destination) {
    this.mode = 0;
    this.context = association;
    this.permissionRequester = sopClassUid;
    this.state = holder;
    this.flag = request;
    this.callback = destination;
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping; the return type only lets callers
   * write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
