/*
 * Tracks a count per table and reports which tables started or stopped being counted since the
 * last report. collectChanges compares each count with the stored previous flag, records a change
 * code, updates the flag, clears pending and returns a copy of the codes. The first constructor
 * leaves pending false, so a report is produced only after other code sets it. The casts in
 * collectChanges need the arrays made by that constructor.
 */
package app.invalidation;

import java.util.ArrayList;

public final class TableChangeTracker {
    public Object previous;
    public Object changes;
    public final Object counts;
    public boolean pending;

    public TableChangeTracker(int tableCount) {
        this.counts = new long[tableCount];
        this.previous = new boolean[tableCount];
        this.changes = new int[tableCount];
    }

    public TableChangeTracker() {
        this.counts = new Object();
        this.previous = new ArrayList();
        this.changes = new ArrayList();
        this.pending = true;
    }

    /**
     * Returns null when nothing is pending. Example: counts {2,0,0} with previous
     * {false,true,false} give {1,2,0}, and previous becomes {true,false,false}.
     */
    public final int[] collectChanges() {
        // Holding the lock on this makes the pending check, the array updates and the clearing of
        // pending one step for other code that synchronizes on this tracker.
        synchronized (this) {
            if (!this.pending) {
                return null;
            }

            long[] counts = (long[])this.counts;
            int length = counts.length;
            int change = 0;

            for (int j = 0; j < length; ++j) {
                boolean observed;
                if (counts[j] > 0) {
                    observed = true;
                } else {
                    observed = false;
                }

                boolean[] previous = (boolean[])this.previous;
                boolean wasObserved = previous[j];
                if (observed != wasObserved) {
                    int[] changes = (int[])this.changes;
                    // 1 = started observing, 2 = stopped observing
                    if (observed) {
                        change = 1;
                    } else {
                        change = 2;
                    }

                    changes[j] = change;
                } else {
                    ((int[])this.changes)[j] = 0;
                }

                previous[j] = observed;
            }

            this.pending = false;
            // Returns a clone because the changes array is reused and overwritten by the next
            // call.
            return (int[]) ((int[])this.changes).clone();
        }

    }
}
