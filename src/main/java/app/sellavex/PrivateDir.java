/*
 * Export destination naming a directory; equality, hash and text form depend only on dir.
 */
package app.sellavex;

import app.runtime.Intrinsics;

import java.io.File;

public final class PrivateDir implements ExportDestination {
    public final File dir;

    public PrivateDir(File file) {
        this.dir = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateDir)) {
            return false;
        }
        return Intrinsics.areEqual(this.dir, ((PrivateDir) obj).dir);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through Intrinsics.areEqual, this calls dir.hashCode()
        // directly.
        return this.dir.hashCode();
    }

    @Override
    public final String toString() {
        return "PrivateDir(dir=" + this.dir + ")";
    }
}
