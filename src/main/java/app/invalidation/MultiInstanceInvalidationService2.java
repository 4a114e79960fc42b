/*
 * Binder interface with no methods that carries the
 * androidx.room.IMultiInstanceInvalidationService descriptor.
 */
package app.invalidation;

import android.os.IInterface;

public interface MultiInstanceInvalidationService2 extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
