package volumes;

import java.io.File;

/** A readable storage root of the file browser: its directory, its label (if the system gives one) and whether it is the internal one. */
public final class StorageEntry {
    public final File file;
    public final String label;
    public final boolean isInternal;

    public StorageEntry(File file, String label, boolean isInternal) {
        this.file = file;
        this.label = label;
        this.isInternal = isInternal;
    }
}
