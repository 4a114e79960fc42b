/*
 * A single Comparator class that handles five object types, chosen by kind. Kind 0 compares
 * InstanceGroups by what v6.m_2.R derives from each group's non-null instance numbers, kinds 1 and
 * 2 compare SeriesRecord.seriesNumber, kind 3 compares Series.number, and every other kind
 * compares DicomInstance.instanceNumber. The order itself, including how null numbers rank, comes
 * from the ValueComparator. Passing objects that do not match kind ends in a ClassCastException.
 */
package app.viewer.presets;

import app.dicom.report.SeriesRecord;
import app.dicom2.DicomInstance;
import app.dicom2.Series;
import app.util.ValueComparator;

import java.util.ArrayList;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    // selects which kind of object and key is compared
    public final int kind;
    public final ValueComparator comparator;

    public SortComparator(ValueComparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                // Instances without a number are skipped, so a group whose numbers are all null
                // hands v6.m_2.R an empty list.
                ArrayList list = new ArrayList();
                for (DicomInstance instance : ((InstanceGroup) o1).instances) {
                    Integer number = instance.instanceNumber;
                    if (number != null) {
                        list.add(number);
                    }
                }
                Integer first = (Integer) v6.m_2.R(list);
                ArrayList list2 = new ArrayList();
                for (DicomInstance instance : ((InstanceGroup) o2).instances) {
                    Integer number = instance.instanceNumber;
                    if (number != null) {
                        list2.add(number);
                    }
                }
                Integer second = (Integer) v6.m_2.R(list2);
                return this.comparator.compare(first, second);
            }
            // Cases 1 and 2 run the same comparison.
            case 1: {
                Integer first = ((SeriesRecord) o1).seriesNumber;
                Integer second = ((SeriesRecord) o2).seriesNumber;
                return this.comparator.compare(first, second);
            }
            case 2: {
                Integer first = ((SeriesRecord) o1).seriesNumber;
                Integer second = ((SeriesRecord) o2).seriesNumber;
                return this.comparator.compare(first, second);
            }
            case 3: {
                Integer first = ((Series) o1).number;
                Integer second = ((Series) o2).number;
                return this.comparator.compare(first, second);
            }
            // Catches every kind outside 0 to 3, including negative ones.
            default: {
                Integer first = ((DicomInstance) o1).instanceNumber;
                Integer second = ((DicomInstance) o2).instanceNumber;
                return this.comparator.compare(first, second);
            }
        }
    }
}
