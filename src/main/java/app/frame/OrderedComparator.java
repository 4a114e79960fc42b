package app.frame;

import app.browser.FileEntry;
import app.dicom2.DicomInstance;
import app.dicom2.Series;
import app.dicom2.StudySummary;

import java.util.Comparator;
import java.util.Locale;

/**
 * A comparator followed by a tie-break, picked by kind: 5 file entries by lowercase name, 6 series by UID, 7 instances by
 * acquisition time (missing last), 8 instances by entry key, 9 studies by UID.
 */
public final class OrderedComparator implements Comparator<Object> {
    public final int kind;
    public final Comparator<Object> first;

    @SuppressWarnings("unchecked")
    public OrderedComparator(int kind, Comparator first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        switch (kind) {
            case 5:
                return ((FileEntry) a).file.getName().toLowerCase(Locale.ROOT).compareTo(((FileEntry) b).file.getName().toLowerCase(Locale.ROOT));
            case 6:
                return ((Series) a).seriesInstanceUid.compareTo(((Series) b).seriesInstanceUid);
            case 7:
                return new app.util.ValueComparator(5).compare(((DicomInstance) a).acquisitionTime, ((DicomInstance) b).acquisitionTime);
            case 8:
                return ((DicomInstance) a).entryKey.compareTo(((DicomInstance) b).entryKey);
            default:
                return ((StudySummary) a).studyInstanceUid.compareTo(((StudySummary) b).studyInstanceUid);
        }
    }
}
