/*
 * Refreshes permission-related compose state each time the lifecycle owner resumes, such as after
 * returning from system settings. It rereads storage access and notification status, then consumes
 * a pending flag and calls onReady when storage access is now granted.
 */
package app.ui3;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class PermissionObserver implements LifecycleEventObserver {
    public final Context context;
    public final Function0 onReady;
    public final v0.s0_2 permissionGranted;
    public final v0.s0_2 notificationsEnabled;
    public final v0.s0_2 pendingNotice;

    public PermissionObserver(Context context, Function0 onReady, v0.s0_2 permissionGranted, v0.s0_2 notificationsEnabled, v0.s0_2 pendingNotice) {
        this.context = context;
        this.onReady = onReady;
        this.permissionGranted = permissionGranted;
        this.notificationsEnabled = notificationsEnabled;
        this.pendingNotice = pendingNotice;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Context context = this.context;
            i7.k_2.f("context", context);
            // From Android 11 (API 30), storage access means all-files access via
            // isExternalStorageManager; earlier versions test READ_EXTERNAL_STORAGE, where 0 means
            // granted.
            this.permissionGranted.setValue(Boolean.valueOf(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0));
            this.notificationsEnabled.setValue(Boolean.valueOf(new h3.d_2(context).a.areNotificationsEnabled()));
            v0.s0_2 pending = this.pendingNotice;
            if (((Boolean) pending.getValue()).booleanValue()) {
                // The flag is cleared before the grant check, so a request fires onReady at most
                // once, and the request is dropped even when the user returned without granting.
                pending.setValue(Boolean.FALSE);
                if (((Boolean) this.permissionGranted.getValue()).booleanValue()) {
                    this.onReady.invoke();
                }
            }
        }
    }
}
