/*
 * Immutable snapshot of a send job's done, total and failed counters, compared and hashed by value
 * over all three; the constructor applies no checks, so nothing bounds done by total or relates
 * failed to either.
 */
package app.dicom.report;

import app.dicom.db.HashCombiner;

import viewer.BuilderUtils;

/**
 * Progress of a send job.
 */
public final class SendProgress {
    public final int done;
    public final int total;
    public final int failed;

    public SendProgress(int done, int total, int failed) {
        this.done = done;
        this.total = total;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendProgress)) {
            return false;
        }
        SendProgress sendProgress = (SendProgress) obj;
        if (this.done != sendProgress.done) {
            return false;
        }
        if (this.total != sendProgress.total) {
            return false;
        }
        if (this.failed != sendProgress.failed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order: done is scaled by 31, total is combined in, and failed
        // is added last.
        return Integer.hashCode(this.failed) + HashCombiner.combine(this.total, Integer.hashCode(this.done) * 31, 31);
    }

    @Override
    public final String toString() {
        return BuilderUtils.finishFields(")", this.failed, BuilderUtils.startFields(this.done, this.total, "SendProgress(done=", ", total=", ", failed="));
    }
}
