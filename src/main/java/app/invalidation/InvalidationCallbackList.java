/*
 * Registry of remote callbacks for MultiInstanceInvalidationService that drops a client's entry
 * once that client's process has died.
 */
package app.invalidation;

import android.os.IInterface;
import android.os.RemoteCallbackList;
import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object o) {
        i7.Intrinsics.f("callback", (MultiInstanceInvalidationCallback)iInterface);
        i7.Intrinsics.f("cookie", o);
        this.service.e.remove((Integer)o);
    }
}
