/*
 * Builds per-file DicomInstance records from parsed DICOM data and rolls lists of them up into
 * per-series and per-study summaries. toEntry reads one DicomFrameInfo into a DicomInstance and
 * makes up identifiers when UIDs are missing. summarizeSeries and summarizeStudies each group an
 * instance list by a UID in first-seen order, derive one summary per group, and pass the finished
 * list with a comparator to m_2.Z. The only shared state is the constant comparator ORDER, which
 * picks each series' representative instance. joinValues turns the numeric arrays toEntry stores
 * into text.
 */
package app.dicom2;

import app.frame.OrderedComparator;
import app.util.ValueComparator;
import app.study.StudyComparator;
import app.viewer.presets.SortComparator;
import dicom.pixel.DicomFrameInfo;
import dicom.pixel.ImagePixelInfo;
import i7.k_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.dcm4che3.data.Attributes;

import v6.m_2;
import v6.n_2;
import v6.o_2;

abstract public class EntryUtils {

    /**
     * Built once and shared by every call; summarizeSeries takes the smallest instance under this
     * chain as the one whose values stand for the whole series.
     */
    public static final OrderedComparator ORDER = new OrderedComparator(8, new OrderedComparator(7, new SortComparator(new ValueComparator(5), 4)));

    /**
     * Groups instances by seriesInstanceUid and builds one Series per group. Study UID, series
     * number, modality, rows, columns, timing and angles come from the representative instance
     * only. Description and body part take the first non-null value in list order. Counts cover
     * all instances. A null seriesInstanceUid is a valid LinkedHashMap key, so such instances form
     * one group of their own.
     */
    public static List summarizeSeries(List index)
    {
        k_2.f("index", index);
        // LinkedHashMap keeps groups in the order their first instance appears in index, so the
        // list handed to the final sort starts in input order.
        LinkedHashMap groups = new LinkedHashMap();
        Iterator it = index.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String str = ((DicomInstance) element).seriesInstanceUid;
            Object readValue = groups.get(str);
            if (readValue == null) {
                ArrayList list = new ArrayList();
                groups.put(str, list);
                readValue = list;
            }
            ((List) readValue).add(element);
        }
        ArrayList series = new ArrayList(groups.size());
        Iterator it2 = groups.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            String seriesInstanceUid = (String) entry.getKey();
            List list2 = (List) entry.getValue();
            k_2.f("<this>", list2);
            OrderedComparator comparator = ORDER;
            k_2.f("comparator", comparator);
            // The first instance of the series in ORDER supplies the per-series values
            Iterator it3 = list2.iterator();
            // A group is created together with its first add, so every list here holds at least
            // one instance and this throw is not reached.
            if (!it3.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it3.next();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                // Only a strictly smaller element replaces the current one, so on ties the
                // earliest in list order stays; with A before B and the two comparing equal, A is
                // kept.
                if (comparator.compare(next, next2) > 0) {
                    next = next2;
                }
            }
            DicomInstance dicomInstance = (DicomInstance) next;
            String studyInstanceUid = dicomInstance.studyInstanceUid;
            Integer num = dicomInstance.seriesNumber;
            Iterator it4 = list2.iterator();
            String series2 = null;
            // Takes the first non-null seriesDescription in list order rather than the
            // representative's own value; the result is null only if every instance lacks one.
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                String series3 = ((DicomInstance) it4.next()).seriesDescription;
                if (series3 != null) {
                    series2 = series3;
                    break;
                }
            }
            String str2 = dicomInstance.modality;
            // frame is the instance count, and the loop below sums numberOfFrames over all
            // instances; instances with 1, 1 and 30 frames give 3 and 32.
            int frame = list2.size();
            Iterator it5 = list2.iterator();
            int bodyPart = 0;
            while (it5.hasNext()) {
                bodyPart += ((DicomInstance) it5.next()).numberOfFrames;
            }
            Iterator it6 = list2.iterator();
            if (!it6.hasNext()) {
                throw new NoSuchElementException();
            }
            // ratio ends as the largest numberOfFrames in the group; for the 1, 1, 30 example it
            // is 30.
            int ratio = ((DicomInstance) it6.next()).numberOfFrames;
            while (it6.hasNext()) {
                ratio = Math.max(ratio, ((DicomInstance) it6.next()).numberOfFrames);
            }
            // These dimensions, timings and angles are read from the representative alone, so
            // other instances of the series may hold different values.
            int positionerPrimaryAngle = dicomInstance.rows;
            int columns = dicomInstance.columns;
            Double dbl = dicomInstance.frameTimeMs;
            Double positionerSecondaryAngle = dicomInstance.cineRate;
            Double bodyPartExamined = dicomInstance.positionerPrimaryAngle;
            Double negFirst = dicomInstance.positionerSecondaryAngle;
            Iterator it7 = list2.iterator();
            String seriesNumber = null;
            while (true) {
                if (!it7.hasNext()) {
                    break;
                }
                String str3 = ((DicomInstance) it7.next()).bodyPartExamined;
                if (str3 != null) {
                    seriesNumber = str3;
                    break;
                }
            }
            // Null thicknesses are skipped before the list is reduced through m_2.D and m_2.X to
            // the single nullable Double handed to Series.
            ArrayList arrayList = new ArrayList();
            Iterator thicknessIt = list2.iterator();
            while (thicknessIt.hasNext()) {
                Double thickness = ((DicomInstance) thicknessIt.next()).sliceThickness;
                if (thickness != null) {
                    arrayList.add(thickness);
                }
            }
            Double d2 = (Double) m_2.X(m_2.D(arrayList));
            int cA = 0;
            if (!list2.isEmpty()) {
                Iterator it8 = list2.iterator();
                cA = 0;
                while (it8.hasNext()) {
                    // Counts instances whose hasPixels() is true; the check for a negative count
                    // catches int overflow, calling n_2.t() before the throw.
                    if (((DicomInstance) it8.next()).hasPixels() && (cA = cA + 1) < 0) {
                        n_2.t();
                        throw null;
                    }
                }
            }
            // Arguments go by position: bodyPart carries the frame total, ratio the largest frame
            // count, positionerPrimaryAngle the rows value, and seriesNumber the body part found
            // above.
            series.add(new Series(studyInstanceUid, seriesInstanceUid, num, series2, str2, frame, bodyPart, ratio, positionerPrimaryAngle, columns, dbl, positionerSecondaryAngle, bodyPartExamined, negFirst, seriesNumber, d2, cA));
        }
        // Uses a comparator built from its own constants, separate from ORDER, for the order of
        // the returned series.
        return m_2.Z(series, new OrderedComparator(6, new SortComparator(new ValueComparator(5), 3)));
    }

    /**
     * Builds one DicomInstance from a parsed file, with entryKey, size and modification time as
     * given. Missing tags become null. Pixel-derived numbers become 0 when info has no pixelInfo.
     * The identifiers passed in the fourth, sixth and seventh constructor positions always get a
     * value, so grouping never meets them as null.
     */
    public static DicomInstance toEntry(String entryKey, long size, long lastModifiedMillis, DicomFrameInfo info) throws IOException
    {
        k_2.f("entryKey", entryKey);
        ImagePixelInfo pixels = info.pixelInfo;
        // SOP Instance UID, else the Media Storage SOP Instance UID of the file meta information
        String str = null;
        String entry = info.getStringOrNull(524312);
        if (entry != null) {
            str = entry;
        }
        else {
            Attributes meta = info.fileMeta;
            if (meta != null) {
                String uid = meta.getString(131075);
                if (uid != null) {
                    str = uid;
                }
            }
        }
        // postfix starts as "unknown" and serves twice: as the default for postfix2 and as the
        // prefix of the made-up fallback when the same tag is missing.
        Object postfix = "unknown";
        if (str == null) {
            // Builds the identifier from the entry key, so instances lacking both UIDs stay
            // distinct; key "a/b.dcm" gives "entry:a/b.dcm".
            str = "entry:".concat(entryKey);
        }
        String sopUid = info.getStringOrNull(524310);
        Object postfix2 = info.getStringOrNull(2097165);
        if (postfix2 == null) {
            postfix2 = postfix;
        }
        // Without a Series Instance UID, the study UID and the series number make one up
        Object fallback = info.getStringOrNull(2097166);
        if (fallback == null) {
            Object name = info.getStringOrNull(2097165);
            if (name != null) {
                postfix = name;
            }
            Integer number = info.getIntOrNull(2097169);
            fallback = postfix + "." + (number != null ? number.intValue() : 0);
        }
        Object name2 = info.getPersonName();
        Object mrn = info.getStringOrNull(1048608);
        Object birthDate = info.getStringOrNull(1048624);
        Object sex = info.getStringOrNull(1048640);
        Object studyDate = info.getStringOrNull(524320);
        Object studyTime = info.getStringOrNull(524336);
        Object descr = info.getStringOrNull(528432);
        Object accession = info.getStringOrNull(524368);
        Object seriesNumber = info.getIntOrNull(2097169);
        Object seriesDescription = info.getStringOrNull(528446);
        // The value passed as modality is the first tag's string when present, otherwise the
        // second tag's.
        Object modality = seriesDescription != null ? seriesDescription : info.getStringOrNull(1577008);
        Object sopClassUid = info.getStringOrNull(524384);
        Object acquisitionTime = info.getIntOrNull(2097171);
        Object acquisitionDate = info.getStringOrNull(524338);
        // The second tag is read only when the first one is absent.
        if (acquisitionDate == null) {
            acquisitionDate = info.getStringOrNull(524339);
        }
        // With no pixelInfo, frames, rows, columns and bits stored all become 0 and photometric
        // interpretation null, so such entries add nothing to the frame sums in summarizeSeries.
        int numberOfFrames = pixels != null ? pixels.numberOfFrames : 0;
        int rows = pixels != null ? pixels.rows : 0;
        int columns = pixels != null ? pixels.columns : 0;
        int bitsStored = pixels != null ? pixels.bitsStored : 0;
        Object photometricInterpretation = pixels != null ? pixels.photometricInterpretation : null;
        Object seriesModality = info.transferSyntax;
        Object avgFrameTimeMs = info.getAverageFrameTime();
        // Only a positive rate counts; NaN is dropped as well
        Double cineRate = info.getDoubleOrNull(1572928);
        if (cineRate != null && !(cineRate.doubleValue() > 0.0)) {
            cineRate = null;
        }
        Object positionerPrimaryAngle = info.getDoubleOrNull(1578256);
        Object anatomicalRegion = info.getDoubleOrNull(1578257);
        double[] dArr = info.getDoubles(2097202);
        // Arrays of any other length than 3, or 6 just below, become null rather than being stored
        // in part; a 2-value array gives null.
        double[] bodyPartExamined = dArr != null && dArr.length == 3 ? dArr : null;
        String numberOfFrames2 = joinValues(bodyPartExamined);
        double[] dArr2 = info.getDoubles(2097207);
        String rows2 = joinValues(dArr2 != null && dArr2.length == 6 ? dArr2 : null);
        String columns2 = joinValues(info.getPixelSpacing());
        Object sliceThickness = info.getPositiveDouble();
        Double sliceLocation = info.getDoubleOrNull(2101313);
        // Infinite and NaN locations are discarded, so only finite numbers are stored.
        if (sliceLocation != null && (Double.isInfinite(sliceLocation.doubleValue()) || Double.isNaN(sliceLocation.doubleValue()))) {
            sliceLocation = null;
        }
        // Only the last argument is read here; all others are the locals above, in constructor
        // order.
        return new DicomInstance(entryKey, size, lastModifiedMillis, str, sopUid, (String) postfix2, (String) fallback, (String) name2, (String) mrn, (String) birthDate, (String) sex, (String) studyDate, (String) studyTime, (String) descr, (String) accession, (Integer) seriesNumber, (String) modality, (String) sopClassUid, (Integer) acquisitionTime, (String) acquisitionDate, numberOfFrames, rows, columns, bitsStored, (String) photometricInterpretation, (String) seriesModality, (Double) avgFrameTimeMs, cineRate, (Double) positionerPrimaryAngle, (Double) anatomicalRegion, numberOfFrames2, rows2, columns2, (Double) sliceThickness, sliceLocation, (String) info.getStringOrNull(1572885));
    }

    /** Joins the values with a backslash, as DICOM separates multiple values; null for null or empty input. */
    public static String joinValues(double[] values) throws IOException
    {
        if (values != null) {
            double[] dArr = values.length != 0 ? values : null;
            if (dArr != null) {
                StringBuilder sb = new StringBuilder();
                sb.append((CharSequence)  (""));
                int length = dArr.length;
                int i = 0;
                int i2 = 0;
                // i2 counts the values written so far, so a backslash goes before every value but
                // the first: {1.0, 2.5} becomes "1.0\2.5", and a single value gets no separator.
                while (i < length) {
                    double d = dArr[i];
                    i++;
                    i2++;
                    if (i2 > 1) {
                        sb.append((CharSequence)  ("\\"));
                    }
                    sb.append((CharSequence)  (String.valueOf(d)));
                }
                sb.append((CharSequence)  (""));
                String readValue = sb.toString();
                k_2.e("toString(...)", readValue);
                return readValue;
            }
        }
        return null;
    }

    /**
     * Groups instances by studyInstanceUid in first-seen order and builds one StudySummary per
     * group. Patient name, ID, birth date, study date, study time and description take the first
     * non-null value in list order. Sex and accession number come only from the instance m_2.G
     * returns for the group, so they can be null even when another instance has a value.
     */
    public static List summarizeStudies(List index)
    {
        LinkedHashMap groups = new LinkedHashMap();
        Iterator it = index.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String str = ((DicomInstance) element).studyInstanceUid;
            Object readValue = groups.get(str);
            if (readValue == null) {
                ArrayList list = new ArrayList();
                groups.put(str, list);
                readValue = list;
            }
            ((List) readValue).add(element);
        }
        ArrayList studies = new ArrayList(groups.size());
        Iterator it2 = groups.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            String studyInstanceUid = (String) entry.getKey();
            List list2 = (List) entry.getValue();
            DicomInstance dicomInstance = (DicomInstance) m_2.G(list2);
            Iterator it3 = list2.iterator();
            String patientName = null;
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                String value = ((DicomInstance) it3.next()).patientName;
                if (value != null) {
                    patientName = value;
                    break;
                }
            }
            Iterator it4 = list2.iterator();
            String patientId = null;
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                String value = ((DicomInstance) it4.next()).patientId;
                if (value != null) {
                    patientId = value;
                    break;
                }
            }
            Iterator it5 = list2.iterator();
            String patientBirthDate = null;
            while (true) {
                if (!it5.hasNext()) {
                    break;
                }
                String value = ((DicomInstance) it5.next()).patientBirthDate;
                if (value != null) {
                    patientBirthDate = value;
                    break;
                }
            }
            String patientSex = dicomInstance.patientSex;
            Iterator it6 = list2.iterator();
            String studyDate = null;
            while (true) {
                if (!it6.hasNext()) {
                    break;
                }
                String value = ((DicomInstance) it6.next()).studyDate;
                if (value != null) {
                    studyDate = value;
                    break;
                }
            }
            Iterator it7 = list2.iterator();
            String studyTime = null;
            while (true) {
                if (!it7.hasNext()) {
                    break;
                }
                String value = ((DicomInstance) it7.next()).studyTime;
                if (value != null) {
                    studyTime = value;
                    break;
                }
            }
            Iterator it8 = list2.iterator();
            String description = null;
            while (true) {
                if (!it8.hasNext()) {
                    break;
                }
                String studyDescription = ((DicomInstance) it8.next()).studyDescription;
                if (studyDescription != null) {
                    description = studyDescription;
                    break;
                }
            }
            String accessionNumber = dicomInstance.accessionNumber;
            // Collects one series UID per instance, repeats included; seriesCount is the size
            // after m_2.D, while instanceCount counts every instance.
            ArrayList arrayList = new ArrayList(o_2.v(list2, 10));
            Iterator it9 = list2.iterator();
            while (it9.hasNext()) {
                arrayList.add(((DicomInstance) it9.next()).seriesInstanceUid);
            }
            studies.add(new StudySummary(studyInstanceUid, patientName, patientId, patientBirthDate, patientSex, studyDate, studyTime, description, accessionNumber, m_2.D(arrayList).size(), list2.size()));
        }
        // Uses its own comparator, separate from ORDER and from the series one, for the order of
        // the returned studies.
        return m_2.Z(studies, new OrderedComparator(9, new StudyComparator(1)));
    }
}
