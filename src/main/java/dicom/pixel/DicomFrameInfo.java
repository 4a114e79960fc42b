/*
 * Holds one file's parsed DICOM dataset, file meta information, transfer syntax, pixel layout, and
 * pixel data offset and length. It reads single attributes from the dataset defensively: each
 * *OrNull helper turns a missing value, an unparsable value or a RuntimeException from the dataset
 * into null. Several getters first try a top-level tag, then the same tag inside an item nested
 * under the shared functional groups sequence, and then fall back to a fixed default or null. Each
 * getter applies its own check, such as positive, finite, non-zero or at least one.
 */
package dicom.pixel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.Tag;

import q7.q_2;

public final class DicomFrameInfo {
    public final Attributes dataset;
    /**
     * Stream length reported by the reader once it stopped at pixel data; DicomReader passes 0
     * when there is none.
     */
    public final long dataLength;
    /**
     * Stream position reported by the reader once it stopped at pixel data; DicomReader passes -1
     * when there is none.
     */
    public final long dataOffset;
    public final Attributes fileMeta;
    /**
     * Null when the dataset has no pixel data or its rows or columns are not positive.
     */
    public final ImagePixelInfo pixelInfo;
    public final String transferSyntax;

    public DicomFrameInfo(Attributes dataset, Attributes fileMeta, String transferSyntax, ImagePixelInfo pixelInfo, long dataOffset, long dataLength) {
        this.dataset = dataset;
        this.fileMeta = fileMeta;
        this.transferSyntax = transferSyntax;
        this.pixelInfo = pixelInfo;
        this.dataOffset = dataOffset;
        this.dataLength = dataLength;
    }

    public final Integer getIntOrNull(int i) {
        try {
            // Integer.MIN_VALUE marks a missing value, so an attribute that actually holds that
            // value also comes back as null.
            int value = this.dataset.getInt(i, Integer.MIN_VALUE);
            if (value != Integer.MIN_VALUE) {
                return Integer.valueOf(value);
            }
        } catch (RuntimeException unused) {
        }
        return null;
    }

    public final Double getDoubleOrNull(int i) {
        try {
            // NaN marks a missing value, so a stored NaN also reads as null.
            double value = this.dataset.getDouble(i, Double.NaN);
            if (!Double.isNaN(value)) {
                return Double.valueOf(value);
            }
        } catch (RuntimeException unused) {
        }
        return null;
    }

    public final String getStringOrNull(int i) {
        String trimmed;
        try {
            String string = this.dataset.getString(i);
            // Returns null for a missing string, and also when the result of q7.k_2.i0 is empty.
            if (string != null && (trimmed = q7.k_2.i0(string).toString()) != null && trimmed.length() > 0) {
                return trimmed;
            }
        } catch (RuntimeException unused) {
        }
        return null;
    }

    public final double[] getDoubles(int i) {
        try {
            String[] strings = this.dataset.getStrings(i);
            if (strings != null) {
                ArrayList arrayList = new ArrayList();
                for (String str : strings) {
                    // Values that q_2.C cannot parse are dropped instead of failing the whole
                    // read. The array can therefore be shorter than the attribute's value count,
                    // or empty, but it is not null.
                    Double value = q_2.C(q7.k_2.i0(str).toString());
                    if (value != null) {
                        arrayList.add(value);
                    }
                }
                return v6.m_2.c0(arrayList);
            }
        } catch (RuntimeException unused) {
        }
        return null;
    }

    public final Double getNestedDoubleOrNull(int sequenceTag, int i) {
        try {
            // The lookup always starts in Tag.SharedFunctionalGroupsSequence. sequenceTag selects
            // the group item inside it, and i is the attribute read from that item.
            Attributes nestedDataset = this.dataset.getNestedDataset(Tag.SharedFunctionalGroupsSequence);
            if (nestedDataset != null) {
                Attributes attributes = nestedDataset.getNestedDataset(sequenceTag);
                if (attributes != null) {
                    double value = attributes.getDouble(i, Double.NaN);
                    if (!Double.isNaN(value)) {
                        return Double.valueOf(value);
                    }
                }
            }
        } catch (RuntimeException unused) {
        }
        return null;
    }

    /**
     * Tries three sources in order: 1000 divided by the average frame time, then tag 1572928, then
     * tag 532804. The two tags are used only when positive. Each candidate goes through m0.c_2.o
     * with 1.0 and 120.0, and 15 is returned when no source gives a value. Example: an average
     * frame time of 40 gives 1000 / 40 = 25 before m0.c_2.o.
     */
    public final double getFrameRate() {
        Double averageFrameTime = getAverageFrameTime();
        if (averageFrameTime != null) {
            return m0.c_2.o(1000.0d / averageFrameTime.doubleValue(), 1.0d, 120.0d);
        }
        Double doubleOrNull = getDoubleOrNull(1572928);
        if (doubleOrNull != null) {
            if (!(doubleOrNull.doubleValue() > 0.0d)) {
                doubleOrNull = null;
            }
            if (doubleOrNull != null) {
                return m0.c_2.o(doubleOrNull.doubleValue(), 1.0d, 120.0d);
            }
        }
        Double doubleOrNull2 = getDoubleOrNull(532804);
        if (doubleOrNull2 != null) {
            if (!(doubleOrNull2.doubleValue() > 0.0d)) {
                doubleOrNull2 = null;
            }
            if (doubleOrNull2 != null) {
                return m0.c_2.o(doubleOrNull2.doubleValue(), 1.0d, 120.0d);
            }
        }
        return 15.0d;
    }

    /**
     * Returns tag 1577059 when it is positive. Otherwise it averages the positive values of the
     * multi-valued tag 1577061, leaving out its first entry. Example: values 0, 33, 0, 35 keep 33,
     * 0 and 35 after the first entry is skipped, and the positive ones average to (33 + 35) / 2 =
     * 34.
     */
    public final Double getAverageFrameTime() {
        Double doubleOrNull = getDoubleOrNull(1577059);
        if (doubleOrNull != null) {
            Double positive = doubleOrNull.doubleValue() > 0.0d ? doubleOrNull : null;
            if (positive != null) {
                return positive;
            }
        }
        String[] strArr = null;
        try {
            strArr = this.dataset.getStrings(1577061);
        } catch (RuntimeException unused) {
        }
        if (strArr == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int length = strArr.length;
        for (int index = 0; index < length; index++) {
            String str = strArr[index];
            // Unparsable strings are removed before the first entry is skipped, so the skipped
            // entry is the first one that parsed.
            Double value = q_2.C(q7.k_2.i0(str).toString());
            if (value != null) {
                arrayList.add(value);
            }
        }
        // the first entry of the vector is skipped
        Iterable rest = v6.m_2.E(arrayList, 1);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = rest.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Number) next).doubleValue() > 0.0d) {
                arrayList2.add(next);
            }
        }
        // A vector with a single entry, or with no positive values after the first, yields null
        // instead of an average.
        List list = arrayList2.isEmpty() ? null : arrayList2;
        if (list == null) {
            return null;
        }
        double sum = 0.0d;
        int count = 0;
        for (Object obj : list) {
            sum += ((Number) obj).doubleValue();
            count++;
            if (count < 0) {
                v6.n_2.t();
                throw null;
            }
        }
        if (count == 0) {
            return Double.valueOf(Double.NaN);
        }
        return Double.valueOf(sum / count);
    }

    public final String getPersonName() {
        String stringOrNull = getStringOrNull(1048592);
        if (stringOrNull == null) {
            return null;
        }
        // keeps the first '='-separated group and joins its '^' components with spaces
        String beforeEquals = q7.k_2.g0(stringOrNull, '=');
        char[] separators = {'^'};
        ArrayList arrayList = new ArrayList();
        for (Object obj : q7.k_2.b0(beforeEquals, separators)) {
            String str = (String) obj;
            if (!q7.k_2.V(str)) {
                arrayList.add(obj);
            }
        }
        // Example: the value A^B=C^D keeps the group A^B and returns A B.
        return q7.k_2.i0(v6.m_2.N(arrayList, " ", null, null, null, 62)).toString();
    }

    /**
     * Reads top-level tag 2621488 first. If that gives no array, it reads the same tag from item
     * 2658576 under the shared functional groups sequence. Only the first two values are returned:
     * 0.5, 0.5, 1.0 gives [0.5, 0.5], while 0.5, 0 gives null.
     */
    public final double[] getPixelSpacing() {
        double[] spacing = getDoubles(2621488);
        // If every top-level value fails to parse, getDoubles returns an empty array, not null.
        // The nested lookup is then skipped, and the length check below returns null.
        if (spacing == null) {
            try {
                Attributes nestedDataset = this.dataset.getNestedDataset(Tag.SharedFunctionalGroupsSequence);
                spacing = null;
                if (nestedDataset != null) {
                    Attributes pixelMeasures = nestedDataset.getNestedDataset(2658576);
                    if (pixelMeasures != null) {
                        String[] strings = pixelMeasures.getStrings(2621488);
                        if (strings != null) {
                            ArrayList arrayList = new ArrayList();
                            for (String str : strings) {
                                Double value = q_2.C(q7.k_2.i0(str).toString());
                                if (value != null) {
                                    arrayList.add(value);
                                }
                            }
                            spacing = v6.m_2.c0(arrayList);
                        }
                    }
                }
            } catch (RuntimeException unused) {
                spacing = null;
            }
        }
        if (spacing == null) {
            return null;
        }
        // both spacings must be positive and finite
        if (spacing.length < 2 || !(spacing[0] > 0.0d) || !(spacing[1] > 0.0d)
                || Double.isInfinite(spacing[0]) || Double.isNaN(spacing[0])
                || Double.isInfinite(spacing[1]) || Double.isNaN(spacing[1])) {
            return null;
        }
        double[] copyOf = Arrays.copyOf(spacing, 2);
        return copyOf;
    }

    /**
     * Uses top-level tag 2625618, then the same tag in group 2658629, and returns 0.0 when both
     * are absent.
     */
    public final double getNominalValue() {
        Double doubleOrNull = getDoubleOrNull(2625618);
        if (doubleOrNull != null) {
            return doubleOrNull.doubleValue();
        }
        Double nestedDoubleOrNull = getNestedDoubleOrNull(2658629, 2625618);
        return nestedDoubleOrNull != null ? nestedDoubleOrNull.doubleValue() : 0.0d;
    }

    /**
     * Zero counts as missing and gives 1.0. A zero at top level is still non-null, so it does not
     * trigger the nested lookup and goes straight to the 1.0 default.
     */
    public final double getScaleFactor() {
        Double doubleOrNull = getDoubleOrNull(2625619);
        if (doubleOrNull == null) {
            doubleOrNull = getNestedDoubleOrNull(2658629, 2625619);
        }
        if (doubleOrNull != null) {
            double doubleValue = doubleOrNull.doubleValue();
            if (doubleValue == 0.0d) {
                doubleOrNull = null;
            }
            if (doubleOrNull != null) {
                return doubleOrNull.doubleValue();
            }
        }
        return 1.0d;
    }

    /**
     * Uses top-level tag 1572944 first, then the same tag in group 2658576. A non-positive
     * top-level value does not fall back to the nested one; it returns null.
     */
    public final Double getPositiveDouble() {
        Double doubleOrNull = getDoubleOrNull(1572944);
        if (doubleOrNull == null) {
            doubleOrNull = getNestedDoubleOrNull(2658576, 1572944);
        }
        if (doubleOrNull == null) {
            return null;
        }
        double doubleValue = doubleOrNull.doubleValue();
        if (doubleValue > 0.0d && !Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue)) {
            return doubleOrNull;
        }
        return null;
    }

    /**
     * Applies no range check, so zero or a negative value is returned as is; only absence from
     * both places gives null.
     */
    public final Double getFallbackDouble() {
        Double doubleOrNull = getDoubleOrNull(2625616);
        return doubleOrNull == null ? getNestedDoubleOrNull(2658610, 2625616) : doubleOrNull;
    }

    /**
     * Uses top-level tag 2625617, then the same tag in group 2658610. Any value below 1 from the
     * source used gives null.
     */
    public final Double getAtLeastOneDouble() {
        Double doubleOrNull = getDoubleOrNull(2625617);
        if (doubleOrNull == null) {
            doubleOrNull = getNestedDoubleOrNull(2658610, 2625617);
        }
        if (doubleOrNull == null || doubleOrNull.doubleValue() < 1.0d) {
            return null;
        }
        return doubleOrNull;
    }
}
