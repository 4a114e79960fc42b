package app.dicom2;

/** Mutable counters handed to [parseInstance] during a source scan. */
public final class ScanCounters {
    /** Entries that were not read as DICOM instances. */
    public int skippedCount;
    /** Entries whose reading failed with an error. */
    public int errorCount;
}
