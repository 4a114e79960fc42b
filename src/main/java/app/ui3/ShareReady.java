/*
 * Share state carrying the Uri that is ready to share; equality, hash and text are all derived
 * from that uri alone.
 */
package app.ui3;

import android.net.Uri;

public final class ShareReady implements ShareState {
    public final Uri uri;

    public ShareReady(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareReady)) {
            return false;
        }
        ShareReady shareReady = (ShareReady) other;
        // The uris are compared through i7.k_2.a rather than a direct equals call on this.uri.
        if (!i7.k_2.a(this.uri, shareReady.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences uri directly, so a null uri throws NullPointerException here.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareReady(uri=" + this.uri + ")";
    }
}
