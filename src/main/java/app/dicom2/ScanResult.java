/*
 * The final outcome of a scan: the instance list, passed through as is, plus the skipped and
 * corrupted counts.
 */
package app.dicom2;

import java.util.ArrayList;

public final class ScanResult {
    public final ArrayList instances;
    public final int skipped;
    public final int corrupted;

    public ScanResult(ArrayList instances, int skipped, int corrupted) {
        this.instances = instances;
        this.skipped = skipped;
        this.corrupted = corrupted;
    }
}
