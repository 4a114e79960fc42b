/*
 * Singleton marker type implementing CreationKey.
 */
package app.scope;

import app.viewmodel.CreationKey;

public final class ScopeKey implements CreationKey {
    public static final ScopeKey INSTANCE = new ScopeKey();
}
