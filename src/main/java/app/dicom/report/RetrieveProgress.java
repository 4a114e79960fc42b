/*
 * Immutable snapshot of retrieve counters: completed, failed and warning counts, plus a remaining
 * count that may be null, with value equality over all four.
 */
package app.dicom.report;

public final class RetrieveProgress {
    public final int completed;
    public final int failed;
    public final Integer remaining;
    public final int warning;

    /**
     * The constructor order is completed, remaining, failed, warning, which differs from the order
     * the fields are declared in.
     */
    public RetrieveProgress(int completed, Integer remaining, int failed, int warning) {
        this.completed = completed;
        this.remaining = remaining;
        this.failed = failed;
        this.warning = warning;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrieveProgress)) {
            return false;
        }
        RetrieveProgress retrieveProgress = (RetrieveProgress) obj;
        return this.completed == retrieveProgress.completed && i7.k_2.a(this.remaining, retrieveProgress.remaining) && this.failed == retrieveProgress.failed && this.warning == retrieveProgress.warning;
    }

    public int hashCode() {
        int completed = Integer.hashCode(this.completed) * 31;
        Integer num = this.remaining;
        // A null remaining adds 0 to the hash, the same as Integer 0 does, but equals still tells
        // the two apart.
        return Integer.hashCode(this.warning) + r.g_2.a(this.failed, (completed + (num == null ? 0 : num.hashCode())) * 31, 31);
    }

    public String toString() {
        return "RetrieveProgress(completed=" + this.completed + ", remaining=" + this.remaining + ", failed=" + this.failed + ", warning=" + this.warning + ")";
    }
}
