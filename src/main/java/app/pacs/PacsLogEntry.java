/*
 * Value type for one logged DICOM operation, with hand-written hashCode and toString that take the
 * same ten fields in declaration order.
 */
package app.pacs;

import app.dicom.report.ErrorKind;
import i7.k_2;
import util.StringFormat;

/**
 * Immutable record of one DICOM operation against a server. Equality compares all ten fields. The
 * constructor checks only address and operation. outcome, count,
 * keys, error and detail may be null.
 */
public final class PacsLogEntry {
    public final long time;
    public final String server;
    public final String address;
    public final DicomOperation operation;
    public final TransferStatus outcome;
    public final long durationMillis;
    public final Integer count;
    public final String keys;
    public final ErrorKind error;
    public final String detail;

    public PacsLogEntry(long time, String server, String address, DicomOperation operation, TransferStatus outcome, long durationMillis, Integer count, String keys, ErrorKind error, String detail) {
        k_2.f("address", address);
        k_2.f("operation", operation);
        this.time = time;
        this.server = server;
        this.address = address;
        this.operation = operation;
        this.outcome = outcome;
        this.durationMillis = durationMillis;
        this.count = count;
        this.keys = keys;
        this.error = error;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacsLogEntry)) {
            return false;
        }
        PacsLogEntry pacsLogEntry = (PacsLogEntry) obj;
        // operation, outcome and error are compared by reference with ==, time and durationMillis
        // as longs, and the strings and count through k_2.a.
        return this.time == pacsLogEntry.time && k_2.a(this.server, pacsLogEntry.server) && k_2.a(this.address, pacsLogEntry.address) && this.operation == pacsLogEntry.operation && this.outcome == pacsLogEntry.outcome && this.durationMillis == pacsLogEntry.durationMillis && k_2.a(this.count, pacsLogEntry.count) && k_2.a(this.keys, pacsLogEntry.keys) && this.error == pacsLogEntry.error && k_2.a(this.detail, pacsLogEntry.detail);
    }

    @Override
    public final int hashCode() {
        // Folds time, server and address first through StringFormat.hashString, each step with
        // multiplier 31, and the later fields build on this running value.
        int addressHash = StringFormat.hashString(StringFormat.hashString(Long.hashCode(this.time) * 31, 31, this.server), 31, this.address);
        int operationHash = this.operation.hashCode();
        // A null outcome counts as 0, but operation.hashCode() is called directly, so hashCode
        // needs operation to be non-null.
        int outcomeHash = this.outcome == null ? 0 : this.outcome.hashCode();
        // The value ((addressHash + operationHash) * 31 + outcomeHash) * 31 is the running hash
        // that durationMillis is folded into.
        int durationHash = StringFormat.hashLong((outcomeHash + ((operationHash + addressHash) * 31)) * 31, 31, this.durationMillis);
        int i = (durationHash + (this.count == null ? 0 : this.count.hashCode())) * 31;
        String str = this.keys;
        // count, keys and error each add their hash, or 0 when null, with a multiply by 31 after
        // each one; detail is added last with no further multiply.
        int errorHash = (((i + (str == null ? 0 : str.hashCode())) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31;
        String str2 = this.detail;
        return errorHash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, and null fields print as null.
        return "PacsLogEntry(time=" + this.time + ", server=" + this.server + ", address=" + this.address + ", operation=" + this.operation + ", outcome=" + this.outcome + ", durationMillis=" + this.durationMillis + ", count=" + this.count + ", keys=" + this.keys + ", error=" + this.error + ", detail=" + this.detail + ")";
    }
}
