/*
 * Binder interface whose descriptor becomes androidx.room.IMultiInstanceInvalidationCallback, with
 * one call carrying the names of changed tables.
 */
package app.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
