/*
 * Immutable outcome of a send job: counts of sent, failed and warning items plus a raw List of
 * failures, with value equality over all four. The constructor keeps the passed list reference, so
 * equals and hashCode reflect that list's contents at the moment they run.
 */
package app.dicom.report;

import java.util.ArrayList;
import java.util.List;

import app.dicom.db.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import viewer.BuilderUtils;

/**
 * Aggregate result of a send job.
 */
public final class SendReport {
    public final int sent;
    public final int failed;
    public final int warnings;
    /**
     * Raw List with an unspecified element type; it must be non-null, because hashCode
     * dereferences it directly.
     */
    public final List failures;

    public SendReport(int sent, int failed, int warnings, List failures) {
        this.sent = sent;
        this.failed = failed;
        this.warnings = warnings;
        this.failures = failures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendReport)) {
            return false;
        }
        SendReport other = (SendReport) obj;
        if (this.sent != other.sent) {
            return false;
        }
        if (this.failed != other.failed) {
            return false;
        }
        if (this.warnings != other.warnings) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failures, other.failures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sent, failed and warnings in equals order, then adds the failures list's own hash.
        return this.failures.hashCode() + HashCombiner.combine(this.warnings, HashCombiner.combine(this.failed, Integer.hashCode(this.sent) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The third label passed to startFields is ", warnings=", and the next line supplies its
        // value.
        StringBuilder sb = BuilderUtils.startFields(this.sent, this.failed, "SendReport(sent=", ", failed=", ", warnings=");
        sb.append(this.warnings);
        sb.append(", failures=");
        sb.append(this.failures);
        sb.append(")");
        return sb.toString();
    }
}
