/*
 * Immutable value that pairs a ConnectionState with a checkedAt long and an optional ErrorKind,
 * with equals, hashCode and toString over all three fields.
 */
package app.pacs;

import app.dicom.report.ErrorKind;
import util.StringFormat;

public final class PacsStatus {
    public final ConnectionState state;
    public final long checkedAt;
    public final ErrorKind error;

    public PacsStatus(ConnectionState connectionState, long j, ErrorKind errorKind) {
        this.state = connectionState;
        this.checkedAt = j;
        this.error = errorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacsStatus)) {
            return false;
        }
        PacsStatus pacsStatus = (PacsStatus) obj;
        // state and error are compared by reference with ==.
        return this.state == pacsStatus.state && this.checkedAt == pacsStatus.checkedAt && this.error == pacsStatus.error;
    }

    @Override
    public final int hashCode() {
        // state.hashCode() is called with no null guard, so hashCode needs a non-null state, while
        // a null error adds 0.
        int checkedAtHash = StringFormat.hashLong(this.state.hashCode() * 31, 31, this.checkedAt);
        return checkedAtHash + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "PacsStatus(state=" + this.state + ", checkedAt=" + this.checkedAt + ", error=" + this.error + ")";
    }
}
